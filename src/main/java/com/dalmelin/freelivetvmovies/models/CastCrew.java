/*
 * Holds one cast or crew member, filled by Gson from star_id, star_name and image_url or by the
 * constructor. The getters return the fields unchanged, and nothing in the class sets them after
 * construction.
 */
package com.dalmelin.freelivetvmovies.models;

import com.google.gson.annotations.SerializedName;

/** A member of a title's cast or crew. */
public class CastCrew {
    @SerializedName("star_id")
    private String id;
    @SerializedName("star_name")
    private String name;
    @SerializedName("image_url")
    private String imageUrl;

    public CastCrew(String id, String name, String imageUrl) {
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
