// Stand-in for the VPN SDK (a service that cannot be had here): called members only; login, session and state live in memory.
package f.a.i.p;

/** A VPN error. */
public class o extends Exception {
    public o(String message) {
        super(message);
    }
}
