/*
 * Converts a List of Series to JSON text and back with a default Gson; a null list serializes as
 * the text null.
 */
package com.dalmelin.freelivetvmovies.database.homeContent.converters;

import com.dalmelin.freelivetvmovies.models.home.Series;

import java.lang.reflect.Type;
import java.util.List;

public class SeriesListJsonConverter {
    public static String toJson(List<Series> list) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.toJson(list);
    }

    public static List<Series> fromJson(String str) {
        // The TypeToken carries List<Series> so Gson creates Series elements. A null string yields
        // null, and malformed text throws.
        Type typ = new com.google.gson.reflect.TypeToken<List<Series>>() {
        }.getType();
        return new com.google.gson.Gson().fromJson(str, typ);
    }
}
