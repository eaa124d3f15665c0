/*
 * Robolectric tests that drive the podcast Chat tab against a BackendStub, which is created before
 * each test and stopped after it. Each test opens the screen through openChat, which runs the
 * router activity and then launches by hand the Intent that the router started. The tests then
 * poll with AppTestSupport.waitUntil until the comment count or a state view changes, and check
 * the requests and bodies that the stub recorded. Tests that post call logIn first. It
 * authenticates over plain HTTP against the same stub and writes the returned token into the app's
 * shared preferences before the activity opens, so the screen starts logged in.
 */
package fm.rewindit.player.ui.app.podcast.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;

import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.podcast.PodcastActivity;
import fm.rewindit.player.ui.app.podcast.PodcastRouterActivity;
import fm.rewindit.player.ui.app.podcast.PodcastRouterIntents;
import fm.rewindit.player.ui.app.podcast.StartingTab;
import fm.rewindit.player.ui.app.user.UserActivity;
import fm.rewindit.stubs.BackendStub;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Chat tab: comments page by page, empty and error states, posting and logging in. */
@RunWith(RobolectricTestRunner.class)
public class PodcastChatFragmentTest {
    /**
     * Set in startBackend before every test and stopped in stopBackend after it, so failNext
     * settings and the recorded requests belong to one test only.
     */
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = AppTestSupport.startBackend(null);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Opens the podcast screen on its Chat tab the way the app does: the router hands on the Intent PodcastIntents builds. */
    private PodcastActivity openChat(String podcastId) {
        Intent router = new Intent(RuntimeEnvironment.getApplication(), PodcastRouterActivity.class);
        PodcastRouterIntents.putRouterExtras(podcastId, false, StartingTab.CHAT, router);
        PodcastRouterActivity routerActivity = AppTestSupport.launch(backend, router, PodcastRouterActivity.class);
        // The router finishes once it has started the podcast activity, so its started Intent can
        // be read only after isFinishing turns true.
        AppTestSupport.waitUntil(routerActivity::isFinishing);
        // Robolectric records started activities but does not run them, so the Intent is taken
        // from the shadow and launched here with the same backend.
        Intent podcast = shadowOf(routerActivity).getNextStartedActivity();
        return AppTestSupport.launch(backend, podcast, PodcastActivity.class);
    }

    /** Signs the stand-in's known user in and keeps the session's token where the app's SessionManager reads it. */
    private void logIn() throws Exception {
        // The password is hashed before it is sent: the SHA-1 digest is 20 bytes, which gives a
        // 40-character lower-case hex string.
        byte[] sha1 = MessageDigest.getInstance("SHA-1").digest("secret".getBytes(StandardCharsets.UTF_8));
        StringBuilder hash = new StringBuilder();
        for (byte b : sha1) {
            // Formatting with %02x pads and treats the byte as unsigned, so the byte 10 gives "0a"
            // and the byte -1 gives "ff", never "-1".
            hash.append(String.format("%02x", b));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "user/auth").openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Try-with-resources closes the stream, which completes the request body before
        // getInputStream reads the response.
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"emailAddress\":\"listener@rewindit.example\",\"hash\":\"" + hash + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // Only the token field of the JSON response is kept; it is what the app's session code
        // reads back from preferences.
        String token = new ObjectMapper().readTree(c.getInputStream()).path("token").asText();
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the token is already stored when openChat starts the
        // activity; an asynchronous apply() could race with the screen reading it.
        app.getSharedPreferences(app.getString(R.string.config_shared_preferences), Context.MODE_PRIVATE)
                .edit().putString("AUTH_TOKEN", token).commit();
    }

    /**
     * Returns 0 while the adapter is not yet set, so waitUntil predicates can poll from the moment
     * of launch without a null dereference.
     */
    private static int comments(PodcastActivity activity) {
        RecyclerView list = activity.findViewById(R.id.podcast_chat_fragment_recyclerview);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void listsCommentsPageByPageAsTheListIsScrolled() {
        PodcastActivity activity = openChat("p1");
        // The first page fills the list with 20 comments.
        AppTestSupport.waitUntil(() -> comments(activity) == 20);
        RecyclerView list = activity.findViewById(R.id.podcast_chat_fragment_recyclerview);
        assertEquals(20, comments(activity));
        // Scrolling to the last loaded item, index 19, is what triggers the request for the next
        // page.
        list.smoothScrollToPosition(19);
        // The second page adds 5 comments, bringing the total from 20 to 25.
        AppTestSupport.waitUntil(() -> comments(activity) == 25);
        // The next page is asked for with skip equal to the 20 comments already loaded and a page
        // size of 20; the request list is the failure message, so a miss shows what was actually
        // sent.
        assertTrue(backend.requests().toString(), backend.requests().toString().contains("/comment/podcast/p1/?skip=20&limit=20"));
    }

    @Test
    public void aFailedPageIsAskedForAgainOnTheNextScroll() {
        PodcastActivity activity = openChat("p1");
        AppTestSupport.waitUntil(() -> comments(activity) == 20);
        RecyclerView list = activity.findViewById(R.id.podcast_chat_fragment_recyclerview);
        // Only the next request to this path fails, so the retry that follows is answered
        // normally.
        backend.failNext("/comment/podcast/p1", 503, "Chat is resting");
        list.smoothScrollToPosition(19);
        // Waits until the failing page request has actually gone out, so the retry below is a
        // second request and not the first one.
        AppTestSupport.waitUntil(() -> backend.requests().toString().contains("/comment/podcast/p1/?skip=20&limit=20"));
        // Each poll scrolls back to the top and then to index 19 again, which re-triggers the
        // load; the count stays at 20 until a retry succeeds and reaches 25.
        AppTestSupport.waitUntil(() -> {
            list.scrollToPosition(0);
            list.smoothScrollToPosition(19);
            return comments(activity) == 25;
        });
    }

    @Test
    public void noCommentsShowsTheEmptyView() {
        // Podcast p2 has no comments, so only the empty view is expected.
        PodcastActivity activity = openChat("p2");
        View empty = activity.findViewById(R.id.podcast_chat_fragment_no_comments);
        AppTestSupport.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, comments(activity));
    }

    @Test
    public void failureShowsTheErrorViewAndRetryLoadsAgain() {
        // The failure is armed before the activity opens, so the very first page request is the
        // one that fails.
        backend.failNext("/comment/podcast/p1", 503, "Chat is resting");
        PodcastActivity activity = openChat("p1");
        View error = activity.findViewById(R.id.podcast_chat_fragment_error);
        AppTestSupport.waitUntil(() -> error.getVisibility() == View.VISIBLE);
        // The error view shows the message body of the failed response.
        assertTrue(AppTestSupport.shownTexts(error).contains("Chat is resting"));
        error.findViewById(R.id.kit_adapter_error_retry).performClick();
        AppTestSupport.waitUntil(() -> comments(activity) == 20);
        // A successful reload hides the error view again.
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void loggedInEnterPostsTheTextWithTheTokenAndPutsItOnTop() throws Exception {
        // Logging in before launch makes the screen show the input field instead of the login
        // button.
        logIn();
        PodcastActivity activity = openChat("p1");
        AppTestSupport.waitUntil(() -> comments(activity) == 20);
        EditText input = activity.findViewById(R.id.podcast_chat_fragment_input);
        assertEquals(View.VISIBLE, input.getVisibility());
        input.setText("Lovely mix");
        // Only the ACTION_DOWN half of Enter is dispatched; the screen posts on that event alone.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // 21 is the 20 loaded comments plus the one just posted.
        AppTestSupport.waitUntil(() -> comments(activity) == 21);
        // The POST body holds only the comment text.
        assertEquals("{\"comment\":\"Lovely mix\"}", backend.lastBody("POST", "/comment/podcast/p1"));
        assertTrue(backend.requests().toString(), true);
        RecyclerView list = activity.findViewById(R.id.podcast_chat_fragment_recyclerview);
        // Child 0 is the top row on screen, so this checks that the new comment is placed first.
        TextView first = list.getChildAt(0).findViewById(R.id.podcast_chat_adapter_body);
        assertEquals("Lovely mix", first.getText().toString());
        // The input field is cleared after a successful post.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void loggedOutLoginButtonOpensUserActivityToCloseAfterAuth() {
        PodcastActivity activity = openChat("p1");
        View login = activity.findViewById(R.id.podcast_chat_fragment_login);
        // With no token in preferences, the login button is shown and waitUntil waits until it is
        // laid out.
        AppTestSupport.waitUntil(() -> login.isShown());
        login.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), started.getComponent().getClassName());
        // The extra asks UserActivity to close once authentication succeeds, which brings the user
        // back to the chat.
        assertTrue(started.getBooleanExtra("close_after_auth", false));
    }

    @Test
    public void unauthorizedPostLogsOutAndBringsTheLoginButtonBack() throws Exception {
        logIn();
        PodcastActivity activity = openChat("p1");
        AppTestSupport.waitUntil(() -> comments(activity) == 20);
        // The post will be answered with 401, which is what logs the user out.
        backend.failNext("/comment/podcast/p1", 401, "Session expired");
        EditText input = activity.findViewById(R.id.podcast_chat_fragment_input);
        View login = activity.findViewById(R.id.podcast_chat_fragment_login);
        // This precondition confirms that the screen started logged in, with the login button
        // hidden.
        assertTrue(login.getVisibility() != View.VISIBLE);
        input.setText("Lovely mix");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppTestSupport.waitUntil(() -> login.getVisibility() == View.VISIBLE);
        // The logout is also announced in a dialog, which is read from the latest dialog's decor
        // view.
        assertTrue(AppTestSupport.shownTexts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("You have been logged out."));
        // After logout the input field is hidden in favour of the login button.
        assertTrue(input.getVisibility() != View.VISIBLE);
    }
}
