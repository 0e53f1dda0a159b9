/*
 * Gson fills a group's id and title from group_id and title; the class has getters and no setters.
 */
package com.dalmelin.freelivetvmovies.network.model.config;

import com.google.gson.annotations.SerializedName;

/** A group of live TV channels. */
public class ChannelGroup {
    @SerializedName("group_id")
    private String groupId;
    @SerializedName("title")
    private String title;

    public String getGroupId() {
        return groupId;
    }

    public String getTitle() {
        return title;
    }
}
