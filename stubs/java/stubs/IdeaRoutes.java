/*
 * Stand-in for the app's server, ideas part: keeps the ideas, their comments, the votes and the rooms
 * of the data file's "ideas" object in memory. It pages comments, counts votes (one vote per user and
 * idea; the app's user is "currentUser"), stores new comments and takes multipart creates and updates.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class IdeaRoutes implements StubServer.Route {

    private static final Pattern PATH = Pattern.compile("/api/v1/ideas(?:/([^/]+)(?:/(comments|votes)(?:/([^/]+))?)?)?");

    private final JsonObject currentUser;
    private final int commentsPerPage;
    private final JsonArray ideas;
    private final JsonArray comments;
    private final JsonArray votes;
    private final JsonArray rooms;
    private int lastId;

    public IdeaRoutes(JsonObject data) {
        JsonObject all = data.has("ideas") ? data.getAsJsonObject("ideas").deepCopy() : new JsonObject();
        currentUser = all.has("currentUser") ? all.getAsJsonObject("currentUser") : new JsonObject();
        commentsPerPage = all.has("commentsPerPage") ? all.get("commentsPerPage").getAsInt() : 10;
        ideas = array(all, "items");
        comments = array(all, "comments");
        votes = array(all, "votes");
        rooms = array(all, "rooms");
    }

    @Override
    public synchronized MockResponse handle(String method, HttpUrl url, RecordedRequest request) {
        if ("GET".equals(method) && url.encodedPath().equals("/api/v1/rooms")) {
            return StubServer.json(rooms);
        }
        Matcher path = PATH.matcher(url.encodedPath());
        if (!path.matches()) {
            return null;
        }
        String ideaId = path.group(1);
        if (ideaId == null) {
            return "POST".equals(method) ? create(request) : status(405);
        }
        JsonObject idea = find(ideas, ideaId);
        if (idea == null) {
            return status(404);
        }
        if ("comments".equals(path.group(2))) {
            return comments(method, url, request, ideaId, path.group(3));
        }
        if ("votes".equals(path.group(2))) {
            return vote(method, request, ideaId);
        }
        switch (method) {
            case "GET":
                return StubServer.json(view(idea));
            case "PUT":
                write(idea, multipart(request));
                return StubServer.json(view(idea));
            case "DELETE":
                ideas.remove(idea);
                removeWhere(comments, ideaId, null);
                removeWhere(votes, ideaId, null);
                return status(204);
            default:
                return status(405);
        }
    }

    /** POST api/v1/ideas (multipart title, content, roomId, videoUrl, image): the new idea, the app's user's. */
    private MockResponse create(RecordedRequest request) {
        Map<String, String> parts = multipart(request);
        JsonObject room = find(rooms, parts.get("roomId"));
        if (room == null || parts.get("title") == null) {
            return status(422);
        }
        JsonObject idea = new JsonObject();
        idea.addProperty("id", "idea" + (++lastId));
        idea.add("user", currentUser);
        idea.add("room", room);
        idea.addProperty("createdAt", now());
        idea.addProperty("creatorType", 1);
        idea.addProperty("createdByUser", true);
        idea.addProperty("commentsAllowed", true);
        idea.addProperty("likesAllowed", true);
        idea.addProperty("dislikesAllowed", true);
        write(idea, parts);
        ideas.add(idea);
        return StubServer.json(view(idea)).setResponseCode(201);
    }

    /** A user's video link is an external video; an uploaded picture gets its URLs here. */
    private void write(JsonObject idea, Map<String, String> parts) {
        if (parts.containsKey("title")) {
            idea.addProperty("title", parts.get("title"));
        }
        if (parts.containsKey("content")) {
            idea.addProperty("content", parts.get("content"));
        }
        if (parts.containsKey("videoUrl")) {
            idea.addProperty("externalVideoUrl", parts.get("videoUrl"));
        }
        if (parts.containsKey("image")) {
            JsonObject image = new JsonObject();
            for (String size : new String[]{"smallUrl", "mediumUrl", "bigUrl"}) {
                image.addProperty(size, "http://localhost/img/uploads/" + size + "/" + parts.get("image"));
            }
            idea.add("image", image);
        }
    }

    /** The idea with its counts and the app's user's vote as they stand now. */
    private JsonObject view(JsonObject idea) {
        JsonObject view = idea.deepCopy();
        String ideaId = idea.get("id").getAsString();
        view.addProperty("commentsCount", ideaComments(ideaId).size());
        JsonObject counts = voteOf(ideaId);
        view.addProperty("positiveVotesCount", counts.get("positiveVotesCount").getAsInt());
        view.addProperty("negativeVotesCount", counts.get("negativeVotesCount").getAsInt());
        view.addProperty("currentUserVote", counts.get("value").getAsInt());
        return view;
    }

    /**
     * GET ?page=N (1-based, oldest first) with pagination; POST (form content) stores a comment by
     * the app's user; DELETE .../comments/{id} removes one.
     */
    private MockResponse comments(String method, HttpUrl url, RecordedRequest request, String ideaId, String commentId) {
        if ("GET".equals(method) && commentId == null) {
            int page;
            try {
                page = Integer.parseInt(url.queryParameter("page"));
            } catch (NumberFormatException e) {
                return status(400);
            }
            JsonArray all = ideaComments(ideaId);
            JsonArray onPage = new JsonArray();
            for (int i = Math.max(0, (page - 1) * commentsPerPage); i < Math.min(page * commentsPerPage, all.size()); i++) {
                onPage.add(all.get(i));
            }
            JsonObject pagination = new JsonObject();
            pagination.addProperty("prevPage", page > 1 ? page - 1 : null);
            pagination.addProperty("nextPage", page * commentsPerPage < all.size() ? page + 1 : null);
            pagination.addProperty("totalCount", all.size());
            JsonObject body = new JsonObject();
            body.add("comments", onPage);
            body.add("pagination", pagination);
            return StubServer.json(body);
        }
        if ("POST".equals(method) && commentId == null) {
            String content = form(request).get("content");
            if (content == null || content.trim().isEmpty()) {
                return status(422);
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", "comment" + (++lastId));
            comment.addProperty("ideaId", ideaId);
            comment.addProperty("content", content);
            comment.add("user", currentUser);
            comment.addProperty("createdAt", now());
            comments.add(comment);
            return StubServer.json(comment).setResponseCode(201);
        }
        if ("DELETE".equals(method) && commentId != null) {
            return status(removeWhere(comments, ideaId, commentId) ? 204 : 404);
        }
        return status(405);
    }

    /** GET the app's user's vote with the counts; POST (form value 1 or -1) replaces it; DELETE removes it. */
    private MockResponse vote(String method, RecordedRequest request, String ideaId) {
        String userId = currentUser.get("id").getAsString();
        if ("POST".equals(method)) {
            String value = form(request).get("value");
            if (!"1".equals(value) && !"-1".equals(value)) {
                return status(422);
            }
            removeVote(ideaId, userId);
            JsonObject vote = new JsonObject();
            vote.addProperty("ideaId", ideaId);
            vote.addProperty("userId", userId);
            vote.addProperty("value", Integer.parseInt(value));
            votes.add(vote);
        } else if ("DELETE".equals(method)) {
            removeVote(ideaId, userId);
        } else if (!"GET".equals(method)) {
            return status(405);
        }
        return StubServer.json(voteOf(ideaId));
    }

    private JsonObject voteOf(String ideaId) {
        int positive = 0;
        int negative = 0;
        int mine = 0;
        for (JsonElement element : votes) {
            JsonObject vote = element.getAsJsonObject();
            if (vote.get("ideaId").getAsString().equals(ideaId)) {
                int value = vote.get("value").getAsInt();
                positive += value > 0 ? 1 : 0;
                negative += value < 0 ? 1 : 0;
                if (vote.get("userId").getAsString().equals(currentUser.get("id").getAsString())) {
                    mine = value;
                }
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("value", mine);
        body.addProperty("positiveVotesCount", positive);
        body.addProperty("negativeVotesCount", negative);
        return body;
    }

    private void removeVote(String ideaId, String userId) {
        for (Iterator<JsonElement> it = votes.iterator(); it.hasNext(); ) {
            JsonObject vote = it.next().getAsJsonObject();
            if (vote.get("ideaId").getAsString().equals(ideaId) && vote.get("userId").getAsString().equals(userId)) {
                it.remove();
            }
        }
    }

    private JsonArray ideaComments(String ideaId) {
        JsonArray found = new JsonArray();
        for (JsonElement comment : comments) {
            if (comment.getAsJsonObject().get("ideaId").getAsString().equals(ideaId)) {
                found.add(comment);
            }
        }
        return found;
    }

    /** Removes the idea's entries (with this id, when given); true when one went. */
    private static boolean removeWhere(JsonArray array, String ideaId, String id) {
        boolean removed = false;
        for (Iterator<JsonElement> it = array.iterator(); it.hasNext(); ) {
            JsonObject entry = it.next().getAsJsonObject();
            if (entry.get("ideaId").getAsString().equals(ideaId) && (id == null || entry.get("id").getAsString().equals(id))) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    private static JsonObject find(JsonArray array, String id) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The form fields of an application/x-www-form-urlencoded body. */
    private static Map<String, String> form(RecordedRequest request) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
            }
        }
        return fields;
    }

    /** The parts of a multipart/form-data body: a text part's value, or a file part's file name. */
    private static Map<String, String> multipart(RecordedRequest request) {
        Map<String, String> parts = new HashMap<>();
        String type = request.getHeader("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = "--" + type.substring(at + "boundary=".length());
        String body = request.getBody().readString(StandardCharsets.UTF_8);
        Pattern name = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");
        for (String part : body.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            Matcher header = name.matcher(part.substring(0, split));
            if (header.find()) {
                String value = part.substring(split + 4, part.length() - 2);
                parts.put(header.group(1), header.group(2) != null ? header.group(2) : value);
            }
        }
        return parts;
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static JsonArray array(JsonObject all, String key) {
        return all.has(key) ? all.getAsJsonArray(key) : new JsonArray();
    }

    private static MockResponse status(int code) {
        return new MockResponse().setResponseCode(code);
    }
}
