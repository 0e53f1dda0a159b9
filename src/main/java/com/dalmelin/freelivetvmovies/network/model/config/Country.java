package com.dalmelin.freelivetvmovies.network.model.config;

import com.google.gson.annotations.SerializedName;

/** A country that content can be filtered by. */
public class Country {
    /**
     * Ids stay strings as sent, and AppSettings holds the current list of these.
     */
    @SerializedName("country_id")
    private String countryId;
    @SerializedName("name")
    private String name;

    public String getCountryId() {
        return countryId;
    }

    public String getName() {
        return name;
    }
}
