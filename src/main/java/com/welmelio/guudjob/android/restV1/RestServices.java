/*
 * Sends idea create and update multipart requests through ApiClient and turns each reply into
 * exactly one ISuccessInterface call: onSuccess for any 2xx, the dedicated handlers for 401 and
 * 403, onNetworkFailure for I/O errors and onUnknownFailure otherwise. The singleton holds no
 * state. Each call builds a fresh service proxy and a fresh SuccessCallback, and ApiClient
 * delivers the callback on the main thread.
 */
package com.welmelio.guudjob.android.restV1;

import com.welmelio.guudjob.android.restV1.interfaces.ISuccessInterface;
import com.welmelio.guudjob.data.network.ApiClient;

import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Requests whose outcome is only success or a kind of failure, reported to an ISuccessInterface.
 */
public class RestServices {

    /**
     * Paths are resolved against ApiClient's base URL.
     */
    interface IdeaService {
        @POST("api/v1/ideas")
        Call<ResponseBody> createIdea(@Body MultipartBody body);

        @PUT("api/v1/ideas/{id}")
        Call<ResponseBody> updateIdea(@Path("id") String ideaId, @Body MultipartBody body);
    }

    private static RestServices instance;

    /**
     * It is synchronized, so two threads racing on the first call cannot create two instances.
     */
    public static synchronized RestServices getInstance() {
        if (instance == null) {
            instance = new RestServices();
        }
        return instance;
    }

    public void createIdea(MultipartBody multipart, ISuccessInterface listener) {
        ApiClient.create(IdeaService.class).createIdea(multipart).enqueue(new SuccessCallback(listener));
    }

    public void updateIdea(String ideaId, MultipartBody multipart, ISuccessInterface listener) {
        ApiClient.create(IdeaService.class).updateIdea(ideaId, multipart).enqueue(new SuccessCallback(listener));
    }

    private static class SuccessCallback implements Callback<ResponseBody> {

        private final ISuccessInterface listener;

        SuccessCallback(ISuccessInterface listener) {
            this.listener = listener;
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // isSuccessful covers codes 200 to 299, so a 204 with no body still counts as success.
            if (response.isSuccessful()) {
                listener.onSuccess();
            } else if (response.code() == 401) {
                listener.onAuthenticationFailure();
            } else if (response.code() == 403) {
                listener.onForbiddenFailure();
            } else {
                // For example, a 500 reply reaches onUnknownFailure as an Exception with the
                // message "HTTP 500". onNeedToConfirmMail, onUserNoLongerExists and onUserBanned
                // are never called from this class.
                listener.onUnknownFailure(new Exception("HTTP " + response.code()));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Retrofit reports an unreachable host or a timeout as an IOException; any other
            // throwable becomes the cause of a new Exception.
            if (t instanceof IOException) {
                listener.onNetworkFailure();
            } else {
                listener.onUnknownFailure(new Exception(t));
            }
        }
    }
}
