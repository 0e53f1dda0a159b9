package com.gardevel.adsdk;

/**
 * Ad settings shared across the app: the app-config backend's type ("corephp" or REST) and URL,
 * settings that default to the stand-in backend on this machine, and the ids and flags that
 * fetchConfig takes from the AppNext or custom-ad placement.
 */
public class AdConfig {
    public static String apiType = System.getProperty("adsdk.apiType", "rest");
    /**
     * Both settings read system properties once, when the class loads.
     */
    public static String baseUrl = System.getProperty("adsdk.baseUrl", "http://127.0.0.1:8765/app-config.json");

    /**
     * These start empty and are filled from the panel's placements.
     */
    public static String bannerPrimary = "";
    public static String bannerThird = "";
    public static String bannerFive = "";
    public static String bannerAlt = "";
    public static String bannerAltThird = "";
    public static String interstitialSecond = "";
    public static String interstitialThird = "";
    public static String interstitialFourth = "";
}
