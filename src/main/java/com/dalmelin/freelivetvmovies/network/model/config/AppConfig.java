/*
 * Gson reads the app_config object into eight private strings that have getters and no setters, so
 * values change only by parsing new JSON. rate and alt_rate stay strings, so any number parsing
 * falls to the reader. SharedConfig has static fields with the same eight names. This class shares
 * its simple name with the backend-URL class in the app's root package, so an import must choose
 * between the two.
 */
package com.dalmelin.freelivetvmovies.network.model.config;

import com.google.gson.annotations.SerializedName;

/** The app part of the configuration: service keys and rates. */
public class AppConfig {
    @SerializedName("tmdb_key")
    private String tmdbKey;
    @SerializedName("api_key")
    private String apiKey;
    @SerializedName("vpn_data_cache")
    private String vpnDataCache;
    @SerializedName("server_url")
    private String serverUrl;
    @SerializedName("code")
    private String code;
    @SerializedName("key")
    private String key;
    @SerializedName("rate")
    private String rate;
    @SerializedName("alt_rate")
    private String altRate;

    public String getTmdbKey() {
        return tmdbKey;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getVpnDataCache() {
        return vpnDataCache;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getCode() {
        return code;
    }

    public String getKey() {
        return key;
    }

    public String getRate() {
        return rate;
    }

    public String getAltRate() {
        return altRate;
    }
}
