/*
 * Retrofit interface that returns the raw body, which NotificationsInteractor parses itself.
 */
package interactor;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The server's notifications: one page (1-based) as a JSON array of notifications.
 */
interface NotificationsApi {

    @GET("api/v1/notifications")
    Call<ResponseBody> getNotifications(@Query("page") int page);
}
