package fm.rewindit.player;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import fm.rewindit.player.ui.app.user.profile.ProfileTestSupport;
import fm.rewindit.stubs.BackendStub;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** Logs in through the app's own session code and reads the subscriptions on both sides. */
public final class SessionTestSupport {
    public static final String EMAIL = "listener@rewindit.example";
    private static final String HASH = "e5e9fa1ba31ecd1ae84f75caaa474f3a663f05f4"; // SHA-1 of "secret"

    private SessionTestSupport() {}

    /** Logs the listener in as the login screen does: the app's e-mail sign-in against the stand-in, then its session's login. */
    public static void logIn() {
        try {
            ProfileTestSupport.logIn();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The rows of the app's local subscription table for this content id. */
    public static int localRows(String contentId) {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("rewindit_fm").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT * FROM subscription WHERE contentId=?", new String[] {contentId})) {
            return c.getCount();
        }
    }

    /** The content ids the stand-in holds as the listener's subscriptions, read by signing in again. */
    public static List<String> backendSubscriptions(BackendStub backend) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "user/auth/").openConnection();
        http.setRequestMethod("PUT");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"emailAddress\":\"" + EMAIL + "\",\"hash\":\"" + HASH + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        List<String> ids = new ArrayList<>();
        for (JsonNode s : new ObjectMapper().readTree(http.getInputStream()).path("subscriptions")) {
            ids.add(s.path("contentId").asText());
        }
        return ids;
    }
}
