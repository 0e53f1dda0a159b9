// Stand-in for the VPN SDK (a service that cannot be had here): called members only; login, session and state live in memory.
package f.a.i.n;

import f.a.i.p.o;

/** A result callback: a() the error, b() the value. */
public abstract class b_2<T> {
    public abstract void a(o error);

    public abstract void b(T value);
}
