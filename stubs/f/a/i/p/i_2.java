// Stand-in for the VPN SDK (a service that cannot be had here): called members only; login, session and state live in memory.
package f.a.i.p;

/** A network error: the backend cannot be reached. */
public class i_2 extends o {
    public i_2(String message) {
        super(message);
    }
}
