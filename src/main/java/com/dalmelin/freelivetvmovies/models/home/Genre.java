/*
 * Public fields that Gson fills for one home-feed genre, keyed by genre_id, with name, description
 * and image URL.
 */
package com.dalmelin.freelivetvmovies.models.home;

import com.google.gson.annotations.SerializedName;

/** A genre of the home feed. */
public class Genre {
    @SerializedName("genre_id")
    public String genreId;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("image_url")
    public String imageUrl;
}
