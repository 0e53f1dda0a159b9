package com.dalmelin.freelivetvmovies.models.home;

import com.google.gson.annotations.SerializedName;

/** The one featured item of the home feed. */
public class SingleItem {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    /**
     * type is kept as a raw string, and nothing here checks its values.
     */
    @SerializedName("type")
    public String type;
    @SerializedName("image_url")
    public String imageUrl;
}
