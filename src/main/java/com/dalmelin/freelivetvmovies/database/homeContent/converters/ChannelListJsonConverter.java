/*
 * Maps a List of Channel to a JSON string and back with Gson; the two methods are inverses for any
 * list Gson can round-trip.
 */
package com.dalmelin.freelivetvmovies.database.homeContent.converters;

import com.dalmelin.freelivetvmovies.models.home.Channel;

import java.lang.reflect.Type;
import java.util.List;

public class ChannelListJsonConverter {
    public static String toJson(List<Channel> list) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.toJson(list);
    }

    public static List<Channel> fromJson(String str) {
        // The captured generic type makes Gson create Channel elements instead of maps. Passing
        // null returns null, and malformed JSON throws Gson's syntax exception.
        Type typ = new com.google.gson.reflect.TypeToken<List<Channel>>() {
        }.getType();
        return new com.google.gson.Gson().fromJson(str, typ);
    }
}
