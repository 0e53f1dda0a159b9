package com.dalmelin.freelivetvmovies.utils;

/** Service keys and rates of the current configuration. */
public class SharedConfig {
    public static String tmdbKey;
    public static String apiKey;
    public static String vpnDataCache;
    public static String serverUrl;
    public static String code;
    public static String key;
    public static String rate;
    public static String altRate;
}
