package com.dalmelin.freelivetvmovies;

/**
 * Where the app finds its configuration. The backend root is a setting (system property
 * "backend.url"); by default it is the stand-in backend on this machine.
 */
public class AppConfig {
    public static String backendUrl = System.getProperty("backend.url", "http://127.0.0.1:8765/");
    /**
     * These are built once, when the class loads, so a later change to backendUrl leaves them on
     * the old root.
     */
    public static String primaryConfigUrl = backendUrl + "primary.json";
    public static String fallbackConfigUrl = backendUrl + "fallback.json";
    public static String defaultPanelUrl = backendUrl + "panel.json";
}
