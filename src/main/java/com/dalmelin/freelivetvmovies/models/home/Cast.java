package com.dalmelin.freelivetvmovies.models.home;

import com.google.gson.annotations.SerializedName;

/** A star of the home feed's cast row. */
public class Cast {
    /**
     * These are the same keys as CastCrew, read into public fields.
     */
    @SerializedName("star_id")
    public String starId;
    @SerializedName("star_name")
    public String name;
    @SerializedName("image_url")
    public String imageUrl;
}
