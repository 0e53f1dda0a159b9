/*
 * Gson parses the whole backend configuration into this object: nested app_config and
 * login_settings, the category, country and channel-group lists, and three top-level keys.
 * AppSettings has static fields with matching names for those keys and lists. ConfigStore saves
 * the whole object as one JSON row keyed by getId().
 */
package com.dalmelin.freelivetvmovies.network.model.config;

import com.dalmelin.freelivetvmovies.models.home.Category;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The app configuration that the backend returns. */
public class ConfigResponse {
    /**
     * Has no SerializedName, so Gson reads it from an "id" key. When the JSON lacks that key it
     * stays 0 unless setId changes it.
     */
    private int id;
    @SerializedName("app_config")
    private AppConfig appConfig;
    @SerializedName("login_settings")
    private LoginSettings loginSettings;
    /**
     * Null, not an empty list, when the JSON has no categories key; the same holds for countries
     * and channel_groups.
     */
    @SerializedName("categories")
    private List<Category> categories;
    @SerializedName("countries")
    private List<Country> countries;
    @SerializedName("channel_groups")
    private List<ChannelGroup> channelGroups;
    @SerializedName("profile_name_key")
    private String profileNameKey;
    @SerializedName("translate_key")
    private String translateKey;
    @SerializedName("stripe_publish_key")
    private String stripePublishKey;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public LoginSettings getLoginSettings() {
        return loginSettings;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public List<ChannelGroup> getChannelGroups() {
        return channelGroups;
    }

    public String getProfileNameKey() {
        return profileNameKey;
    }

    public String getTranslateKey() {
        return translateKey;
    }

    public String getStripePublishKey() {
        return stripePublishKey;
    }
}
