// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk.storage;

/** Strings kept under a group and a key. */
public interface Storage {
    /** Saves the value; now, or in the background when synchronous is false. */
    void putString(String group, String key, String value, boolean synchronous);

    String getString(String group, String key);

    boolean contains(String group, String key);
}
