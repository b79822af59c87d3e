/*
 * Lazily builds one Retrofit with a Gson converter whose callbacks are posted to the main looper,
 * and hands out service proxies from it. setBaseUrl drops the cached instance, so the next create
 * call rebuilds it for the new URL. Proxies returned earlier keep their old server. Both methods
 * lock the class, so a rebuild never interleaves with a create.
 */
package com.welmelio.guudjob.data.network;

import android.os.Handler;
import android.os.Looper;

import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.Guudjob;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's Retrofit services against the server named by the base_url setting.
 * Callbacks are delivered on the main thread.
 */
public final class ApiClient {

    private static String baseUrl;
    private static Retrofit retrofit;

    private ApiClient() {
    }

    /**
     * Points the app at another server; null goes back to the base_url setting.
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        retrofit = null;
    }

    public static synchronized <T> T create(Class<T> service) {
        if (retrofit == null) {
            // Guudjob.getContext works only after Application.onCreate has run.
            String url = baseUrl != null ? baseUrl : Guudjob.getContext().getString(R.string.base_url);
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit.create(service);
    }
}
