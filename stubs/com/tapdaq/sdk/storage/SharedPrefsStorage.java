// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** Storage in SharedPreferences, one file a group. */
public class SharedPrefsStorage implements Storage {
    private final Context context;

    public SharedPrefsStorage(Context context) {
        this.context = context;
    }

    private SharedPreferences group(String group) {
        return context.getSharedPreferences(group, Context.MODE_PRIVATE);
    }

    @Override
    public void putString(String group, String key, String value, boolean synchronous) {
        SharedPreferences.Editor editor = group(group).edit().putString(key, value);
        if (synchronous) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    @Override
    public String getString(String group, String key) {
        return group(group).getString(key, null);
    }

    @Override
    public boolean contains(String group, String key) {
        return group(group).contains(key);
    }
}
