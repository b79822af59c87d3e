/*
 * getNotifications builds a Retrofit call for one page, records it as the shared pending call and
 * enqueues it. A successful body is parsed by hand into one UserNotification per array element via
 * UserNotificationTypes. Each outcome becomes a list, a network error for IOException failures, or
 * a generic error for everything else.
 */
package interactor;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.welmelio.guudjob.android.models.notification.UserNotification;
import com.welmelio.guudjob.android.models.notification.UserNotificationTypes;
import com.welmelio.guudjob.data.network.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads pages of the user's notifications from the server. The request in flight is shared by
 * all instances, so any instance can cancel it; a cancelled request reports nothing.
 */
public class NotificationsInteractor {

    /**
     * Holds only the latest call: each getNotifications overwrites it, so an earlier call can no
     * longer be cancelled through it.
     */
    private static Call<ResponseBody> pendingCall;

    public void getNotifications(int page, final Callback callback) {
        final Call<ResponseBody> call = ApiClient.create(NotificationsApi.class).getNotifications(page);
        pendingCall = call;
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                List<UserNotification> notifications;
                try {
                    // The body is read here rather than by a converter, so a bad body is told
                    // apart from a lost connection.
                    notifications = response.isSuccessful() ? parse(response.body().string()) : null;
                } catch (RuntimeException | IOException e) {
                    notifications = null;
                }
                // Example: a 500 status gives onGenericError, while a body of [] gives onSuccess
                // with an empty list.
                if (notifications == null) {
                    callback.onGenericError();
                } else {
                    callback.onSuccess(notifications);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                // Connection failures arrive as IOException; any other throwable counts as a
                // generic error.
                if (t instanceof IOException) {
                    callback.onNetworkError();
                } else {
                    callback.onGenericError();
                }
            }
        });
    }

    /**
     * Clearing the field after cancelling makes a second call do nothing.
     */
    public void cancelLoading() {
        if (pendingCall != null) {
            pendingCall.cancel();
            pendingCall = null;
        }
    }

    /**
     * getAsJsonArray and getAsJsonObject throw on any other shape, and onResponse catches that as
     * a RuntimeException.
     */
    private static List<UserNotification> parse(String body) {
        List<UserNotification> notifications = new ArrayList<>();
        for (JsonElement element : JsonParser.parseString(body).getAsJsonArray()) {
            notifications.add(UserNotificationTypes.fromJson(element.getAsJsonObject()));
        }
        return notifications;
    }

    public interface Callback {
        void onNetworkError();

        void onGenericError();

        void onSuccess(List<UserNotification> notifications);
    }
}
