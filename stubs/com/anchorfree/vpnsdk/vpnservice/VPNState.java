// Stand-in for the VPN SDK (a service that cannot be had here): called members only; login, session and state live in memory.
package com.anchorfree.vpnsdk.vpnservice;

public enum VPNState {
    IDLE,
    CONNECTED
}
