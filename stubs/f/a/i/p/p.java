// Stand-in for the VPN SDK (a service that cannot be had here): called members only; login, session and state live in memory.
package f.a.i.p;

/** The user refused the VPN permission. */
public class p extends o {
    public p(String message) {
        super(message);
    }
}
