// Stand-in for the VPN SDK (a service that cannot be had here): called members only; login, session and state live in memory.
package com.anchorfree.sdk.rules;

import java.util.List;

/** Domains that bypass the VPN. */
public class TrafficRule {
    public final List<String> domains;

    TrafficRule(List<String> domains) {
        this.domains = domains;
    }

    public static class b_2 {
        public static b_2 a() {
            return new b_2();
        }

        /** The rule for these domains. */
        public TrafficRule b(List<String> domains) {
            return new TrafficRule(domains);
        }
    }
}
