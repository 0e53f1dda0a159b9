/*
 * Holds one playback server. The JSON key label is read into name and file_type into type, so the
 * JSON names differ from the getters. DetailsActivity passes getUrl and getType to selectServer
 * when a row is clicked.
 */
package com.dalmelin.freelivetvmovies.models;

import com.google.gson.annotations.SerializedName;

/** A server that plays a title. */
public class Server {
    @SerializedName("label")
    private String name;
    @SerializedName("url")
    private String url;
    @SerializedName("file_type")
    private String type;

    public Server(String name, String url, String type) {
        this.name = name;
        this.url = url;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }
}
