// Stand-in for the VPN SDK (a service that cannot be had here): called members only; login, session and state live in memory.
package com.anchorfree.sdk;

import com.anchorfree.sdk.rules.TrafficRule;

import java.util.List;

/** A VPN session's settings, built by b_2. */
public class SessionConfig {
    public String reason, country, location, transport;
    public List<String> transports;
    public TrafficRule rule;

    public static class b_2 {
        private final SessionConfig config = new SessionConfig();

        public b_2 v(String reason) {
            config.reason = reason;
            return this;
        }

        public b_2 x(List<String> transports) {
            config.transports = transports;
            return this;
        }

        public b_2 y(String country) {
            config.country = country;
            return this;
        }

        public b_2 r(String location) {
            config.location = location;
            return this;
        }

        public b_2 w(String transport) {
            config.transport = transport;
            return this;
        }

        public b_2 p(TrafficRule rule) {
            config.rule = rule;
            return this;
        }

        public SessionConfig q() {
            return config;
        }
    }
}
