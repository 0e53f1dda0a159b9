/*
 * Turns a List of Banner into a JSON array string with a default Gson instance and parses such a
 * string back into the list.
 */
package com.dalmelin.freelivetvmovies.database.homeContent.converters;

import com.dalmelin.freelivetvmovies.models.home.Banner;

import java.lang.reflect.Type;
import java.util.List;

public class BannerListJsonConverter {
    public static String toJson(List<Banner> list) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        return gson.toJson(list);
    }

    public static List<Banner> fromJson(String str) {
        // The anonymous TypeToken keeps the List<Banner> element type that erasure drops, so
        // elements parse as Banner objects. A null string yields null.
        Type typ = new com.google.gson.reflect.TypeToken<List<Banner>>() {
        }.getType();
        return new com.google.gson.Gson().fromJson(str, typ);
    }
}
