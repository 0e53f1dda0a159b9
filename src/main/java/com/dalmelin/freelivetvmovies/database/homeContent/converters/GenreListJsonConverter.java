/*
 * Encodes a List of Genre as JSON with a default Gson and decodes it again, building a new Gson
 * for each call.
 */
package com.dalmelin.freelivetvmovies.database.homeContent.converters;

import com.dalmelin.freelivetvmovies.models.home.Genre;

import java.lang.reflect.Type;
import java.util.List;

public class GenreListJsonConverter {
    public static String toJson(List<Genre> list) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.toJson(list);
    }

    public static List<Genre> fromJson(String str) {
        // TypeToken preserves List<Genre> through erasure so each element becomes a Genre. A null
        // string produces a null list.
        Type typ = new com.google.gson.reflect.TypeToken<List<Genre>>() {
        }.getType();
        return new com.google.gson.Gson().fromJson(str, typ);
    }
}
