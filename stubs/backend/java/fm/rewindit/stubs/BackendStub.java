// Stand-in for the rewindit app's backend (a local HTTP server working on its own data), for running and testing here; not part of the app.
package fm.rewindit.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * A small replacement for the rewindit backend: the 26 endpoints the app calls (see the app's
 * Retrofit interfaces under fm.rewindit.api), served on 127.0.0.1 from data loaded at start and
 * kept in memory. Errors answer with their status code and an ApiError body
 * {@code {"error": "...", "action": null}}. Paged lists take skip and limit; the reply's skip is
 * the start index plus the number of items returned, a negative skip means "from the start".
 */
public final class BackendStub {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final int DEFAULT_LIMIT = 20;
    private static final List<String> INTERNAL_PODCAST_FIELDS = Arrays.asList("artistId", "categoryIds");

    private final HttpServer server;
    private final ExecutorService pool;
    private final List<ObjectNode> categories = new ArrayList<>();
    private final List<ObjectNode> artists = new ArrayList<>();
    private final List<ObjectNode> podcasts = new ArrayList<>();
    private final Map<String, List<ObjectNode>> comments = new HashMap<>();
    private final List<ObjectNode> users = new ArrayList<>();
    private final Map<String, String> sessions = new HashMap<>(); // session token -> user id
    private final List<String[]> log = new ArrayList<>(); // {method, path?query, body}
    private long seq = 1000;
    private final Map<String, Failure> failNext = new HashMap<>(); // path prefix -> one failure to answer
    private boolean held; // answers wait while this is set

    /** An answer other than 2xx; turned into an ApiError body. */
    private static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    // ------------------------------------------------------------------ start / stop / access

    /** Starts on a free port with the data given as JSON text. */
    public static BackendStub start(String json) {
        return start(parse(json), 0);
    }

    /** Starts on a free port with the data read from a file. */
    public static BackendStub start(Path dataFile) {
        return start(readData(dataFile), 0);
    }

    /** Starts on a free port with stubs/backend/data.json, looked up from the working directory upwards. */
    public static BackendStub start() {
        return start(defaultDataFile());
    }

    /** Usage: BackendStub [port (0 = free port)] [data file]. Prints the base URL and keeps serving. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = args.length > 1 ? Paths.get(args[1]) : defaultDataFile();
        BackendStub stub = start(readData(data), port);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println(stub.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** "METHOD /path?query" of each request received, oldest first (raw, still URL-encoded). */
    public List<String> requests() {
        synchronized (log) {
            List<String> out = new ArrayList<>(log.size());
            for (String[] r : log) {
                out.add(r[0] + " " + r[1]);
            }
            return out;
        }
    }

    /** Body of the last request with this method whose path starts with pathPrefix, or null if none ("" if it had no body). */
    public String lastBody(String method, String pathPrefix) {
        synchronized (log) {
            for (int i = log.size() - 1; i >= 0; i--) {
                String[] r = log.get(i);
                if (r[0].equalsIgnoreCase(method) && r[1].startsWith(pathPrefix)) {
                    return r[2];
                }
            }
            return null;
        }
    }

    /** While held, requests are taken but not answered, as on a slow network; releasing answers them. */
    public synchronized void holdAnswers(boolean hold) {
        held = hold;
        notifyAll();
    }

    /** Makes the next request whose path starts with pathPrefix answer this status and ApiError message (a server failure, for tests). */
    public synchronized void failNext(String pathPrefix, int status, String message) {
        failNext.put(pathPrefix, new Failure(status, message));
    }

    /** The pending password-reset token of that user (made by POST /user/reset/password/), or null. */
    public synchronized String resetTokenFor(String email) {
        ObjectNode u = findUser(x -> email != null && email.equalsIgnoreCase(text(x, "emailAddress")));
        return u == null ? null : text(u, "resetPasswordToken");
    }

    /** The pending activation token of that user (made at sign-up), or null. */
    public synchronized String activationTokenFor(String email) {
        ObjectNode u = findUser(x -> email != null && email.equalsIgnoreCase(text(x, "emailAddress")));
        return u == null ? null : text(u, "activationToken");
    }

    private static BackendStub start(JsonNode data, int port) {
        try {
            return new BackendStub(data, port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private BackendStub(JsonNode data, int port) throws IOException {
        load(data);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 16);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    private static Path defaultDataFile() {
        Path dir = Paths.get("").toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path p = d.resolve("stubs/backend/data.json");
            if (Files.isRegularFile(p)) {
                return p;
            }
        }
        throw new IllegalStateException("stubs/backend/data.json not found from " + dir);
    }

    private static JsonNode readData(Path file) {
        try {
            return parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonNode parse(String json) {
        try {
            return JSON.readTree(json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ------------------------------------------------------------------ data loading

    private void load(JsonNode data) {
        categories.addAll(objects(data, "categories"));
        artists.addAll(objects(data, "artists"));
        for (ObjectNode p : objects(data, "podcasts")) {
            if (p.hasNonNull("artistId")) {
                ObjectNode a = byId(artists, p.get("artistId").asText());
                ObjectNode ref = p.putObject("artist");
                ref.put("id", text(a, "id")).put("name", text(a, "name")).put("imgUrl", text(a, "imgUrl"));
            }
            for (String side : new String[] {"Start", "End"}) {
                String date = text(p, "liveSchedule" + side + "Date");
                if (date != null) {
                    ZonedDateTime z = ZonedDateTime.parse(date);
                    if (!p.has("liveSchedule" + side + "Time")) {
                        p.put("liveSchedule" + side + "Time", z.toInstant().toEpochMilli());
                    }
                    if (!p.has("liveScheduleTimeZone")) {
                        p.put("liveScheduleTimeZone", z.getOffset().getTotalSeconds() / 3600);
                    }
                }
            }
            podcasts.add(p);
        }
        for (ObjectNode c : objects(data, "comments")) {
            comments.computeIfAbsent(text(c, "podcastId"), k -> new ArrayList<>()).add(c);
        }
        for (List<ObjectNode> list : comments.values()) {
            list.sort(Comparator.comparingLong((ObjectNode c) -> c.path("dateCreated").asLong()).reversed());
        }
        for (ObjectNode u : objects(data, "users")) {
            if (!u.has("preferences")) {
                u.set("preferences", preferences(true, true));
            }
            if (!u.has("subscriptions")) {
                u.putArray("subscriptions");
            }
            users.add(u);
        }
    }

    private static List<ObjectNode> objects(JsonNode data, String key) {
        List<ObjectNode> out = new ArrayList<>();
        for (JsonNode n : data.path(key)) {
            out.add((ObjectNode) n);
        }
        return out;
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void handle(HttpExchange x) throws IOException {
        try {
            String method = x.getRequestMethod().toUpperCase(Locale.ROOT);
            String rawPath = x.getRequestURI().getRawPath();
            String rawQuery = x.getRequestURI().getRawQuery();
            int status = 200;
            JsonNode answer;
            try {
                String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                synchronized (log) {
                    log.add(new String[] {method, rawPath + (rawQuery == null ? "" : "?" + rawQuery), body});
                }
                List<String> seg = new ArrayList<>();
                for (String s : rawPath.split("/")) {
                    if (!s.isEmpty()) {
                        seg.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
                    }
                }
                Map<String, String> query = parseQuery(rawQuery);
                String token = x.getRequestHeaders().getFirst("X-Token");
                synchronized (this) {
                    if (rawPath.startsWith("/img/")) {
                        throw new Failure(404, "No image here");
                    }
                    for (Map.Entry<String, Failure> f : failNext.entrySet()) {
                        if (rawPath.startsWith(f.getKey())) {
                            throw failNext.remove(f.getKey());
                        }
                    }
                    answer = route(method, seg, query, token, body);
                }
            } catch (Failure f) {
                status = f.status;
                answer = error(f.getMessage());
            } catch (RuntimeException e) {
                status = 500;
                answer = error("Internal error: " + e);
            }
            synchronized (this) {
                while (held) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
            if (answer == null) {
                x.sendResponseHeaders(204, -1);
                return;
            }
            // Images in the data are served from here (none is held: 404), so nothing leaves the machine.
            byte[] out = JSON.writeValueAsString(answer).replace("https://img.rewindit.example/", baseUrl() + "img/")
                    .getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            x.sendResponseHeaders(status, out.length);
            try (OutputStream os = x.getResponseBody()) {
                os.write(out);
            }
        } finally {
            x.close();
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static ObjectNode error(String message) {
        ObjectNode e = JSON.createObjectNode();
        e.put("error", message);
        e.putNull("action");
        return e;
    }

    private static ObjectNode body(String body) {
        if (body == null || body.trim().isEmpty()) {
            throw new Failure(400, "Missing JSON body");
        }
        try {
            JsonNode n = JSON.readTree(body);
            if (n == null || !n.isObject()) {
                throw new Failure(400, "The body must be a JSON object");
            }
            return (ObjectNode) n;
        } catch (IOException e) {
            throw new Failure(400, "Malformed JSON body");
        }
    }

    private static String field(ObjectNode body, String name) {
        String v = text(body, name);
        if (v == null || v.trim().isEmpty()) {
            throw new Failure(400, "Missing \"" + name + "\"");
        }
        return v;
    }

    private static String text(JsonNode n, String field) {
        JsonNode v = n.get(field);
        return v == null || v.isNull() ? null : v.asText();
    }

    private static void expect(String method, String... allowed) {
        if (!Arrays.asList(allowed).contains(method)) {
            throw new Failure(405, "Method " + method + " not allowed here");
        }
    }

    private static Failure notFound(String what) {
        return new Failure(404, what + " not found");
    }

    private String newId(String prefix) {
        return prefix + (++seq);
    }

    // ------------------------------------------------------------------ routing

    private JsonNode route(String m, List<String> s, Map<String, String> q, String token, String body) {
        int n = s.size();
        String root = n == 0 ? "" : s.get(0);
        switch (root) {
            case "mobile":
                if (n == 2 && s.get(1).equals("aggregation")) {
                    return aggregation();
                }
                break;
            case "podcast":
                if (n == 2) {
                    if (s.get(1).equals("released")) {
                        return page("podcasts", podcastViews(released()), q);
                    }
                    if (s.get(1).equals("upcoming")) {
                        return page("podcasts", podcastViews(upcoming()), q);
                    }
                    return podcastView(podcast(s.get(1)));
                }
                if (n == 3) {
                    String arg = s.get(2);
                    switch (s.get(1)) {
                        case "name":
                            return podcastView(one(podcasts, "niceLink", arg, "Podcast"));
                        case "artist":
                            one(artists, "id", arg, "Artist");
                            return page("podcasts", podcastViews(byDate(p -> arg.equals(p.path("artist").path("id").asText()), false)), q);
                        case "category":
                            one(categories, "id", arg, "Category");
                            return page("podcasts", podcastViews(byDate(p -> hasCategory(p, arg), false)), q);
                        default:
                            break;
                    }
                }
                break;
            case "artist":
                if (n == 1) {
                    return page("artists", artists, q);
                }
                if (n == 2) {
                    return one(artists, "id", s.get(1), "Artist");
                }
                if (n == 3 && s.get(1).equals("name")) {
                    return one(artists, "niceLink", s.get(2), "Artist");
                }
                break;
            case "category":
                if (n == 1) {
                    return page("categories", categories, q);
                }
                if (n == 2) {
                    return one(categories, "id", s.get(1), "Category");
                }
                break;
            case "comment":
                if (n == 3 && s.get(1).equals("podcast")) {
                    expect(m, "GET", "POST");
                    String podcastId = text(podcast(s.get(2)), "id");
                    if (m.equals("GET")) {
                        return page("comments", comments.getOrDefault(podcastId, List.of()), q);
                    }
                    return postComment(podcastId, token, body);
                }
                break;
            case "user":
                return routeUser(m, String.join("/", s), token, body);
            case "subscription":
                if (n == 1) {
                    return createSubscriptions(token, body);
                }
                if (n == 2) {
                    expect(m, "POST", "DELETE");
                    return m.equals("POST") ? createSubscription(s.get(1), q.get("type"), token) : deleteSubscription(s.get(1), token);
                }
                break;
            default:
                break;
        }
        throw notFound("Resource /" + String.join("/", s) + "/");
    }

    private JsonNode routeUser(String m, String path, String token, String body) {
        switch (path) {
            case "user":
                return signUp(body(body));
            case "user/auth":
                return signIn(body(body));
            case "user/auth/facebook":
                return facebookSignIn(body(body));
            case "user/reset/password":
                expect(m, "PUT", "POST");
                return m.equals("POST") ? requestPasswordReset(body(body)) : changePassword(body(body));
            case "user/username":
                return changeUsername(token, body(body));
            case "user/activate":
                return activate(token, body(body));
            case "user/facebook":
                return linkFacebook(body(body));
            case "user/preferences":
                return updatePreferences(token, body(body));
            default:
                throw notFound("Resource /" + path + "/");
        }
    }

    // ------------------------------------------------------------------ catalog

    private ObjectNode aggregation() {
        ObjectNode r = JSON.createObjectNode();
        ObjectNode podcastNow = null;
        for (ObjectNode p : podcasts) {
            if (p.path("live").asBoolean()) {
                podcastNow = podcastView(p);
                break;
            }
        }
        r.putObject("live").set("live", podcastNow);
        Map<String, String> first = Map.of("skip", "0", "limit", String.valueOf(DEFAULT_LIMIT));
        r.set("released", page("podcasts", podcastViews(released()), first));
        r.set("upcoming", page("podcasts", podcastViews(upcoming()), first));
        r.set("artist", page("artists", artists, first));
        r.set("categories", page("categories", categories, first));
        return r;
    }

    /** Released: neither live nor upcoming, newest first. */
    private List<ObjectNode> released() {
        return byDate(p -> !p.path("live").asBoolean() && !p.path("upcoming").asBoolean(), false);
    }

    /** Upcoming: soonest first. */
    private List<ObjectNode> upcoming() {
        return byDate(p -> p.path("upcoming").asBoolean(), true);
    }

    private List<ObjectNode> byDate(Predicate<ObjectNode> filter, boolean ascending) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode p : podcasts) {
            if (filter.test(p)) {
                out.add(p);
            }
        }
        Comparator<ObjectNode> c = Comparator.comparingLong(p -> p.path("liveScheduleStartTime").asLong());
        out.sort(ascending ? c : c.reversed());
        return out;
    }

    private static boolean hasCategory(ObjectNode p, String categoryId) {
        for (JsonNode c : p.path("categoryIds")) {
            if (categoryId.equals(c.asText())) {
                return true;
            }
        }
        return false;
    }

    private ObjectNode podcast(String id) {
        return one(podcasts, "id", id, "Podcast");
    }

    private static ObjectNode podcastView(ObjectNode p) {
        ObjectNode v = p.deepCopy();
        v.remove(INTERNAL_PODCAST_FIELDS);
        return v;
    }

    private static List<ObjectNode> podcastViews(List<ObjectNode> list) {
        List<ObjectNode> out = new ArrayList<>(list.size());
        for (ObjectNode p : list) {
            out.add(podcastView(p));
        }
        return out;
    }

    private static ObjectNode one(List<ObjectNode> list, String field, String value, String what) {
        for (ObjectNode o : list) {
            if (value.equalsIgnoreCase(String.valueOf(text(o, field)))) {
                return o;
            }
        }
        throw notFound(what + " '" + value + "'");
    }

    private static ObjectNode byId(List<ObjectNode> list, String id) {
        for (ObjectNode o : list) {
            if (id.equals(text(o, "id"))) {
                return o;
            }
        }
        return null;
    }

    /** One page of list under key; skip < 0 means the start; the reply's skip is start + count. */
    private static ObjectNode page(String key, List<ObjectNode> list, Map<String, String> q) {
        long skip = 0;
        int limit = DEFAULT_LIMIT;
        try {
            if (q.get("skip") != null && !q.get("skip").isEmpty()) {
                skip = (long) Math.max(0, Double.parseDouble(q.get("skip")));
            }
            if (q.get("limit") != null && !q.get("limit").isEmpty()) {
                limit = Integer.parseInt(q.get("limit"));
            }
        } catch (NumberFormatException e) {
            throw new Failure(400, "skip and limit must be numbers");
        }
        if (limit <= 0) {
            throw new Failure(400, "limit must be positive");
        }
        int from = (int) Math.min(skip, list.size());
        int to = Math.min(list.size(), from + limit);
        ObjectNode r = JSON.createObjectNode();
        ArrayNode items = r.putArray(key);
        for (int i = from; i < to; i++) {
            items.add(list.get(i));
        }
        r.put("skip", to);
        return r;
    }

    // ------------------------------------------------------------------ comments

    private ObjectNode postComment(String podcastId, String token, String rawBody) {
        ObjectNode user = auth(token);
        String text = field(body(rawBody), "comment");
        ObjectNode c = JSON.createObjectNode();
        c.put("id", newId("m"));
        c.put("podcastId", podcastId);
        c.put("comment", text);
        c.put("dateCreated", System.currentTimeMillis());
        c.putObject("author").put("id", text(user, "id")).put("name", text(user, "username"));
        comments.computeIfAbsent(podcastId, k -> new ArrayList<>()).add(0, c);
        return c;
    }

    // ------------------------------------------------------------------ users

    private ObjectNode findUser(Predicate<ObjectNode> p) {
        for (ObjectNode u : users) {
            if (p.test(u)) {
                return u;
            }
        }
        return null;
    }

    private ObjectNode userByEmail(String email) {
        return findUser(u -> email.equalsIgnoreCase(String.valueOf(text(u, "emailAddress"))));
    }

    /** The user of a valid session token, else 401. */
    private ObjectNode auth(String token) {
        String id = token == null ? null : sessions.get(token.trim());
        ObjectNode u = id == null ? null : byId(users, id);
        if (u == null) {
            throw new Failure(401, "Not logged in, or the session has expired");
        }
        return u;
    }

    private String newSession(ObjectNode user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, text(user, "id"));
        return token;
    }

    private ObjectNode userView(ObjectNode u, String token) {
        ObjectNode v = JSON.createObjectNode();
        v.put("id", text(u, "id"));
        v.put("token", token);
        v.put("username", text(u, "username"));
        v.set("preferences", u.get("preferences").deepCopy());
        ArrayNode subs = v.putArray("subscriptions");
        for (JsonNode s : u.path("subscriptions")) {
            subs.add(subscriptionView(s));
        }
        return v;
    }

    private static ObjectNode preferences(boolean comment, boolean category) {
        ObjectNode p = JSON.createObjectNode();
        p.put("push_notification_comment", comment);
        p.put("push_notification_category", category);
        return p;
    }

    private ObjectNode newUser(String username) {
        ObjectNode u = JSON.createObjectNode();
        u.put("id", newId("u"));
        u.put("username", username);
        u.put("activated", false);
        u.set("preferences", preferences(true, true));
        u.putArray("subscriptions");
        users.add(u);
        return u;
    }

    private void checkUsernameFree(String username, ObjectNode self) {
        ObjectNode other = findUser(u -> u != self && username.equalsIgnoreCase(String.valueOf(text(u, "username"))));
        if (other != null) {
            throw new Failure(409, "That username is taken");
        }
    }

    private ObjectNode signUp(ObjectNode b) {
        String username = field(b, "username").trim();
        String email = field(b, "emailAddress").trim();
        String hash = field(b, "hash");
        if (!email.contains("@")) {
            throw new Failure(400, "Invalid e-mail address");
        }
        if (userByEmail(email) != null) {
            throw new Failure(409, "An account with that e-mail address exists");
        }
        checkUsernameFree(username, null);
        ObjectNode u = newUser(username);
        u.put("emailAddress", email);
        u.put("hash", hash.toLowerCase(Locale.ROOT));
        u.put("salt", text(b, "salt"));
        u.put("pushToken", text(b, "pushToken"));
        u.put("activationToken", UUID.randomUUID().toString());
        return userView(u, newSession(u));
    }

    private ObjectNode signIn(ObjectNode b) {
        String email = field(b, "emailAddress").trim();
        String hash = field(b, "hash");
        ObjectNode u = userByEmail(email);
        if (u == null || text(u, "hash") == null || !text(u, "hash").equalsIgnoreCase(hash)) {
            throw new Failure(401, "Wrong e-mail address or password");
        }
        if (b.hasNonNull("pushToken")) {
            u.put("pushToken", text(b, "pushToken"));
        }
        return userView(u, newSession(u));
    }

    /** Cannot ask Facebook: trusts the token and userId, finds or creates the user linked to that userId. */
    private ObjectNode facebookSignIn(ObjectNode b) {
        String fbToken = field(b, "token");
        String fbUserId = field(b, "userId");
        ObjectNode u = findUser(x -> fbUserId.equals(text(x, "facebookUserId")));
        if (u == null) {
            u = newUser(null);
            u.put("facebookUserId", fbUserId);
        }
        u.put("facebookAccessToken", fbToken);
        if (b.hasNonNull("pushToken")) {
            u.put("pushToken", text(b, "pushToken"));
        }
        ObjectNode r = JSON.createObjectNode();
        r.put("isActivated", u.path("activated").asBoolean() && text(u, "username") != null);
        r.set("user", userView(u, newSession(u)));
        r.putObject("facebook").put("accessToken", fbToken).put("userId", fbUserId);
        return r;
    }

    /** X-Token may be a session token or the Facebook access token of the Facebook flow. */
    private ObjectNode changeUsername(String token, ObjectNode b) {
        String username = field(b, "username").trim();
        ObjectNode u = token == null ? null : findUser(x -> token.trim().equals(text(x, "facebookAccessToken")));
        boolean session = u == null;
        if (session) {
            u = auth(token);
        }
        checkUsernameFree(username, u);
        u.put("username", username);
        if (text(u, "emailAddress") == null) {
            u.put("activated", true); // a Facebook-only account is complete once it has a username
        }
        return userView(u, session ? token.trim() : newSession(u));
    }

    /** X-Token is optional here (the app may send none); when sent it must be valid. */
    private JsonNode activate(String token, ObjectNode b) {
        if (token != null && !token.trim().isEmpty()) {
            auth(token);
        }
        String activationToken = field(b, "activationToken");
        ObjectNode u = findUser(x -> activationToken.equals(text(x, "activationToken")));
        if (u == null) {
            throw notFound("Activation token");
        }
        u.put("activated", true);
        u.remove("activationToken");
        return null;
    }

    private JsonNode requestPasswordReset(ObjectNode b) {
        ObjectNode u = userByEmail(field(b, "emailAddress").trim());
        if (u == null) {
            throw notFound("Account with that e-mail address");
        }
        u.put("resetPasswordToken", UUID.randomUUID().toString());
        return null;
    }

    private ObjectNode changePassword(ObjectNode b) {
        String resetToken = field(b, "resetPasswordToken");
        String hash = field(b, "hash");
        ObjectNode u = findUser(x -> resetToken.equals(text(x, "resetPasswordToken")));
        if (u == null) {
            throw notFound("Password-reset token");
        }
        u.put("hash", hash.toLowerCase(Locale.ROOT));
        u.put("salt", text(b, "salt"));
        u.remove("resetPasswordToken");
        return userView(u, newSession(u));
    }

    /** Links the Facebook userId stored with that link token (linkWithFacebookUserId) to its user. */
    private JsonNode linkFacebook(ObjectNode b) {
        String linkToken = field(b, "linkWithFacebookToken");
        ObjectNode u = findUser(x -> linkToken.equals(text(x, "linkWithFacebookToken")));
        if (u == null) {
            throw notFound("Facebook link token");
        }
        String fbUserId = text(u, "linkWithFacebookUserId");
        if (fbUserId != null) {
            ObjectNode holder = findUser(x -> fbUserId.equals(text(x, "facebookUserId")));
            if (holder != null && holder != u) {
                throw new Failure(409, "That Facebook account is linked to another user");
            }
            u.put("facebookUserId", fbUserId);
        }
        u.remove(Arrays.asList("linkWithFacebookToken", "linkWithFacebookUserId"));
        return null;
    }

    private ObjectNode updatePreferences(String token, ObjectNode b) {
        ObjectNode u = auth(token);
        ObjectNode old = (ObjectNode) u.get("preferences");
        ObjectNode p = preferences(b.path("push_notification_comment").asBoolean(old.path("push_notification_comment").asBoolean()),
                b.path("push_notification_category").asBoolean(old.path("push_notification_category").asBoolean()));
        u.set("preferences", p);
        return p.deepCopy();
    }

    // ------------------------------------------------------------------ subscriptions

    private ObjectNode subscriptionView(JsonNode s) {
        ObjectNode v = ((ObjectNode) s).deepCopy();
        String type = text(s, "type");
        ObjectNode content = byId("ARTIST".equals(type) ? artists : categories, String.valueOf(text(s, "contentId")));
        v.put("subscriptionTitle", content == null ? null : text(content, "name"));
        return v;
    }

    /** Checks type and content; returns the upper-cased type. */
    private String checkSubscription(String type, String contentId) {
        String t = type == null ? "" : type.trim().toUpperCase(Locale.ROOT);
        if (!t.equals("ARTIST") && !t.equals("CATEGORY")) {
            throw new Failure(400, "type must be ARTIST or CATEGORY");
        }
        if (contentId == null || byId(t.equals("ARTIST") ? artists : categories, contentId) == null) {
            throw notFound((t.equals("ARTIST") ? "Artist '" : "Category '") + contentId + "'");
        }
        return t;
    }

    private ObjectNode subscribe(ObjectNode user, String type, String contentId) {
        ArrayNode subs = (ArrayNode) user.get("subscriptions");
        for (JsonNode s : subs) {
            if (contentId.equals(text(s, "contentId"))) {
                return subscriptionView(s);
            }
        }
        ObjectNode s = subs.addObject();
        s.put("id", newId("s")).put("type", type).put("contentId", contentId);
        return subscriptionView(s);
    }

    private ObjectNode createSubscription(String contentId, String type, String token) {
        ObjectNode u = auth(token);
        return subscribe(u, checkSubscription(type, contentId), contentId);
    }

    private ObjectNode createSubscriptions(String token, String rawBody) {
        ObjectNode u = auth(token);
        JsonNode list = body(rawBody).get("subscriptions");
        if (list == null || !list.isArray()) {
            throw new Failure(400, "Missing \"subscriptions\" list");
        }
        List<String[]> wanted = new ArrayList<>();
        for (JsonNode s : list) {
            String contentId = text(s, "contentId");
            wanted.add(new String[] {checkSubscription(text(s, "type"), contentId), contentId});
        }
        ObjectNode r = JSON.createObjectNode();
        ArrayNode out = r.putArray("subscriptions");
        for (String[] w : wanted) {
            out.add(subscribe(u, w[0], w[1]));
        }
        r.put("skip", out.size());
        return r;
    }

    private JsonNode deleteSubscription(String contentId, String token) {
        ObjectNode u = auth(token);
        ArrayNode subs = (ArrayNode) u.get("subscriptions");
        for (int i = 0; i < subs.size(); i++) {
            if (contentId.equals(text(subs.get(i), "contentId"))) {
                subs.remove(i);
                return null;
            }
        }
        throw notFound("Subscription to '" + contentId + "'");
    }
}
