/*
 * Public fields that Gson fills for a home-feed channel. is_paid is kept as a string, not a
 * boolean, so callers compare its text themselves.
 */
package com.dalmelin.freelivetvmovies.models.home;

import com.google.gson.annotations.SerializedName;

/** A live TV channel of the home feed. */
public class Channel {
    @SerializedName("live_tv_id")
    public String liveTvId;
    @SerializedName("tv_name")
    public String tvName;
    @SerializedName("description")
    public String description;
    @SerializedName("thumbnail_url")
    public String thumbnailUrl;
    @SerializedName("is_paid")
    public String isPaid;
}
