/*
 * Serializes one SingleItem to a JSON object string with Gson and parses it back; unlike the list
 * converters, it handles a single object.
 */
package com.dalmelin.freelivetvmovies.database.homeContent.converters;

import com.dalmelin.freelivetvmovies.models.home.SingleItem;

import java.lang.reflect.Type;

public class SingleItemJsonConverter {
    public static String toJson(SingleItem item) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.toJson(item);
    }

    public static SingleItem fromJson(String str) {
        // For this non-generic type, the TypeToken is equivalent to passing SingleItem.class. A
        // null string returns null.
        Type typ = new com.google.gson.reflect.TypeToken<SingleItem>() {
        }.getType();
        return new com.google.gson.Gson().fromJson(str, typ);
    }
}
