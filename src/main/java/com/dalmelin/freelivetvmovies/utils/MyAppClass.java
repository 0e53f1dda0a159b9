package com.dalmelin.freelivetvmovies.utils;

import android.app.Application;

import com.anchorfree.sdk.UnifiedSdk;

/** The application: holds the VPN SDK once the panel turns the VPN on. */
public class MyAppClass extends Application {
    private static MyAppClass instance;
    public static UnifiedSdk vpnSdk;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set in onCreate, so getInstance returns null before the application is created.
        instance = this;
    }

    public static MyAppClass getInstance() {
        return instance;
    }

    /** Creates the VPN SDK for the carrier; the package names the VPN app's client. */
    public void initVpn(String carrierId, String packageName) {
        // Each call replaces the shared vpnSdk with one made for this carrier.
        vpnSdk = new UnifiedSdk(carrierId);
    }
}
