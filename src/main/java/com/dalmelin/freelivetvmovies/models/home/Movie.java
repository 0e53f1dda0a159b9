/*
 * Public fields that Gson fills for a home-feed movie. Every value, including release,
 * video_quality and is_paid, stays a string, so any date or flag parsing is left to the code that
 * reads it.
 */
package com.dalmelin.freelivetvmovies.models.home;

import com.google.gson.annotations.SerializedName;

/** A movie of the home feed. */
public class Movie {
    @SerializedName("videos_id")
    public String videosId;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("release")
    public String release;
    @SerializedName("thumbnail_url")
    public String thumbnailUrl;
    @SerializedName("poster_url")
    public String posterUrl;
    @SerializedName("video_quality")
    public String videoQuality;
    @SerializedName("is_paid")
    public String isPaid;
}
