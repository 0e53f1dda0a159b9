/*
 * Holds one live TV channel, filled either by Gson from the JSON keys live_tv_id, tv_name and
 * thumbnail_url or by the constructor. It has getters and no setters, so values never change after
 * creation.
 */
package com.dalmelin.freelivetvmovies.data.items;

import com.google.gson.annotations.SerializedName;

/** A live TV channel. */
public class LiveTv {
    @SerializedName("live_tv_id")
    private String id;
    @SerializedName("tv_name")
    private String name;
    @SerializedName("thumbnail_url")
    private String imageUrl;

    public LiveTv(String id, String name, String imageUrl) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
