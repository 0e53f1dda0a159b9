package com.dalmelin.freelivetvmovies.network;

import android.os.Handler;
import android.os.Looper;

import com.dalmelin.freelivetvmovies.AppConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit is shared by the whole app.
 */
public class ApiClient {
    private static Retrofit retrofit;

    /** Retrofit with Gson, on the backend that AppConfig names; callbacks run on the main thread. */
    public static Retrofit getRetrofitInstance() {
        // It is built on first use, so changing AppConfig.backendUrl afterwards does not affect
        // it.
        if (retrofit == null) {
            // Retrofit needs a base URL that ends in "/", which the default backendUrl has.
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppConfig.backendUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
