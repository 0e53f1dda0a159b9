package com.gardevel.adsdk;

/** A house ad from the panel's Advertise_List. */
public class AdItem {
    /**
     * A plain holder filled through its setters. Every field is null, or 0 for adId, until it is
     * set.
     */
    private int adId;
    private String appName;
    /**
     * This holds either a package name or an http link, and CustomAdDialog's install button
     * handles both.
     */
    private String packageName;
    private String logo;
    /**
     * banner and logo are image URLs that CustomAdDialog loads with Glide.
     */
    private String banner;
    private String shortDescription;
    /**
     * rating and download are shown as text as they are, never parsed.
     */
    private String rating;
    private String download;
    private String adFormat;

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getAdFormat() {
        return adFormat;
    }

    public void setAdFormat(String adFormat) {
        this.adFormat = adFormat;
    }
}
