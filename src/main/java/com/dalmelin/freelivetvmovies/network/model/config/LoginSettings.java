package com.dalmelin.freelivetvmovies.network.model.config;

import com.google.gson.annotations.SerializedName;

/** Whether the app asks users to sign in. */
public class LoginSettings {
    /**
     * When the key is missing from the JSON this stays false, so login is not required.
     */
    @SerializedName("login_required")
    private boolean loginRequired;

    public boolean isLoginRequired() {
        return loginRequired;
    }
}
