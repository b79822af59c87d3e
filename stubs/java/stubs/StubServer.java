/*
 * Stand-in for the app's REST backend, which can't be had here: a small working replacement on
 * okhttp's MockWebServer. It keeps the app's data in memory, loaded from a JSON data file
 * (stubs/data.json), and each area of the API answers from it through its own Route.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StubServer {

    public static final Path DATA_FILE = Paths.get("stubs", "data.json");
    static final Gson GSON = new Gson();

    /** One area of the API: answers the requests it knows, null for the others. */
    public interface Route {
        MockResponse handle(String method, HttpUrl url, RecordedRequest request);
    }

    private final MockWebServer server = new MockWebServer();
    private final List<Route> routes = new ArrayList<>();
    private volatile int failNextWith;

    public StubServer(JsonObject data) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return StubServer.this.dispatch(request);
            }
        });
        // each area of the API registers its route here
        routes.add(new PushSurveyRoutes(data));
        routes.add(new NotificationRoutes(data));
        routes.add(new ProfileRoutes(data));
        routes.add(new IdeaRoutes(data));
    }

    public static StubServer fromFile(Path file) throws IOException {
        return new StubServer(JsonParser.parseString(
                new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** Starts on a free local port and returns the base URL. */
    public String start() throws IOException {
        server.start();
        return server.url("/").toString();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The next request is answered with this HTTP status and no body. */
    public void failNextWith(int status) {
        failNextWith = status;
    }

    MockResponse dispatch(RecordedRequest request) {
        int status = failNextWith;
        if (status != 0) {
            failNextWith = 0;
            return new MockResponse().setResponseCode(status);
        }
        for (Route route : routes) {
            MockResponse response = route.handle(request.getMethod(), request.getRequestUrl(), request);
            if (response != null) {
                return response;
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    static MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(GSON.toJson(body));
    }
}
