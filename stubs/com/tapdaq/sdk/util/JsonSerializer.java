// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk.util;

import com.google.gson.Gson;

/** The SDK's JSON mapping, through Gson. */
public class JsonSerializer {
    private static final JsonSerializer instance = new JsonSerializer();
    private final Gson gson = new Gson();

    public static JsonSerializer getInstance() {
        return instance;
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
