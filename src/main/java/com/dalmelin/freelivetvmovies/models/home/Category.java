package com.dalmelin.freelivetvmovies.models.home;

import com.google.gson.annotations.SerializedName;

/** A live TV category of the home feed. */
public class Category {
    /**
     * ConfigResponse reuses this class for its categories list.
     */
    @SerializedName("live_tv_category_id")
    public String liveTvCategoryId;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
}
