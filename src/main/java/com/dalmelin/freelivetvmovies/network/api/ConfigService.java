package com.dalmelin.freelivetvmovies.network.api;

import com.dalmelin.freelivetvmovies.network.model.config.ConfigResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/** The app configuration, from a REST backend or a core-PHP one, at the URL given. */
public interface ConfigService {
    @GET
    Call<ConfigResponse> getConfig(@Url String url);

    /**
     * Both calls GET the full URL passed in place of the base URL, and differ only in name.
     */
    @GET
    Call<ConfigResponse> getCorePhpConfig(@Url String url);
}
