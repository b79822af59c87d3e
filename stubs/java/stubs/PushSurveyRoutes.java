/*
 * Stand-in for the app's server, push-survey part: keeps the push surveys of the data file in memory
 * and answers the app's request for the available ones.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class PushSurveyRoutes implements StubServer.Route {

    private final JsonArray pushSurveys;

    public PushSurveyRoutes(JsonObject data) {
        pushSurveys = data.has("pushSurveys") ? data.getAsJsonArray("pushSurveys").deepCopy() : new JsonArray();
    }

    @Override
    public MockResponse handle(String method, HttpUrl url, RecordedRequest request) {
        if (!"GET".equals(method) || !url.encodedPath().equals("/api/v1/push_surveys/available")) {
            return null;
        }
        JsonObject body = new JsonObject();
        body.add("pushSurveys", pushSurveys);
        return StubServer.json(body);
    }
}
