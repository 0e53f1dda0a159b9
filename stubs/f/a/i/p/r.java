// Stand-in for the VPN SDK (a service that cannot be had here): called members only; login, session and state live in memory.
package f.a.i.p;

/** The user revoked the VPN permission. */
public class r extends o {
    public r(String message) {
        super(message);
    }
}
