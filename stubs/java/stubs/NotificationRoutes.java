/*
 * Stand-in for the app's server, which can't be had here: answers the notifications list from the
 * data file's "notifications" array, newest first as stored, twenty to a page.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class NotificationRoutes implements StubServer.Route {

    private static final int PAGE_SIZE = 20;

    private final JsonArray notifications;

    NotificationRoutes(JsonObject data) {
        notifications = data.has("notifications") ? data.getAsJsonArray("notifications") : new JsonArray();
    }

    /** GET api/v1/notifications?page=N (1-based): that page, empty past the end. */
    @Override
    public MockResponse handle(String method, HttpUrl url, RecordedRequest request) {
        if (!"GET".equals(method) || !"/api/v1/notifications".equals(url.encodedPath())) {
            return null;
        }
        int page;
        try {
            page = Integer.parseInt(url.queryParameter("page"));
        } catch (NumberFormatException e) {
            return new MockResponse().setResponseCode(400);
        }
        JsonArray result = new JsonArray();
        for (int i = Math.max(0, (page - 1) * PAGE_SIZE); i < Math.min(page * PAGE_SIZE, notifications.size()); i++) {
            result.add(notifications.get(i));
        }
        return StubServer.json(result);
    }
}
