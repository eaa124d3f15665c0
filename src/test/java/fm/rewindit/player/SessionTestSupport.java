/*
 * Signs in to BackendStub over plain HTTP with a fixed email and password hash. It then collects
 * the contentId of each entry in the subscriptions array of the reply.
 */
package fm.rewindit.player;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import fm.rewindit.stubs.BackendStub;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Reads the listener's subscriptions as the stand-in holds them. */
public final class SessionTestSupport {
    public static final String EMAIL = "listener@rewindit.example";
    private static final String HASH = "e53e230f35ee1f058832fec639bce320e95a6ebf"; // SHA-1 of "secret"

    private SessionTestSupport() {}

    /** The content ids the stand-in holds as the listener's subscriptions, read by signing in again. */
    public static List<String> backendSubscriptions(BackendStub backend) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "user/auth/").openConnection();
        http.setRequestMethod("PUT");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            // The body is built by joining strings, so EMAIL and HASH must hold no quote or
            // backslash for the JSON to stay valid.
            out.write(("{\"emailAddress\":\"" + EMAIL + "\",\"hash\":\"" + HASH + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        List<String> ids = new ArrayList<>();
        // Jackson's path() gives a missing node instead of null, so a reply without subscriptions
        // yields an empty list and no exception; an entry without contentId adds an empty string.
        for (JsonNode s : new ObjectMapper().readTree(http.getInputStream()).path("subscriptions")) {
            ids.add(s.path("contentId").asText());
        }
        return ids;
    }
}
