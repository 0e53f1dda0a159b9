/*
 * Plain public fields that Gson fills from a home-feed banner. image_link lands in imageUrl, and
 * the action comes as three unchecked strings: actionType, actionId and actionUrl.
 */
package com.dalmelin.freelivetvmovies.models.home;

import com.google.gson.annotations.SerializedName;

/** A slider banner of the home feed. */
public class Banner {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("image_link")
    public String imageUrl;
    @SerializedName("action_type")
    public String actionType;
    @SerializedName("action_id")
    public String actionId;
    @SerializedName("action_url")
    public String actionUrl;
}
