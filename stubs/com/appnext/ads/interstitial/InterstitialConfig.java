// Stand-in for the Appnext SDK (an ad service that cannot be had here): called members only.
package com.appnext.ads.interstitial;

public class InterstitialConfig {
    public Boolean backButtonCanClose;
    public String creativeType;
    public String orientation;
}
