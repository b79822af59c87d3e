/*
 * Stand-in for the app's server, profile part: keeps the main company's profiles of the data file in
 * memory and answers the app's search for them by name.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class ProfileRoutes implements StubServer.Route {

    private final JsonArray profiles;

    public ProfileRoutes(JsonObject data) {
        profiles = data.has("profiles") ? data.getAsJsonArray("profiles").deepCopy() : new JsonArray();
    }

    /** GET api/v1/companies/main/profiles?query=: the profiles whose name holds the query, in any case. */
    @Override
    public MockResponse handle(String method, HttpUrl url, RecordedRequest request) {
        if (!"GET".equals(method) || !url.encodedPath().equals("/api/v1/companies/main/profiles")) {
            return null;
        }
        String query = url.queryParameter("query");
        query = query == null ? "" : query.toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement profile : profiles) {
            JsonElement name = profile.getAsJsonObject().get("name");
            if (name != null && !name.isJsonNull() && name.getAsString().toLowerCase(Locale.ROOT).contains(query)) {
                found.add(profile);
            }
        }
        return StubServer.json(found);
    }
}
