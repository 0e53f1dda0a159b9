package com.gardevel.adsdk;

/**
 * Ad settings shared across the app: the panel's API type and URL, and the ids and flags that
 * fetchConfig takes from the AppNext or custom-ad placement.
 */
public class AdConfig {
    public static String apiType = "";
    public static String baseUrl = "";

    public static String bannerPrimary = "";
    public static String bannerThird = "";
    public static String bannerFive = "";
    public static String bannerAlt = "";
    public static String bannerAltThird = "";
    public static String interstitialSecond = "";
    public static String interstitialThird = "";
    public static String interstitialFourth = "";
}
