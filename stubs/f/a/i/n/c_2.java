// Stand-in for the VPN SDK (a service that cannot be had here): called members only; login, session and state live in memory.
package f.a.i.n;

import f.a.i.p.o;

/** A completion callback: a() the error, complete() done. */
public abstract class c_2 {
    public abstract void a(o error);

    public abstract void complete();
}
