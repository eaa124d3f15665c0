package fm.rewindit.player.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.podcast.PodcastActivity;
import fm.rewindit.player.ui.app.podcast.PodcastRouterActivity;
import fm.rewindit.player.ui.app.podcast.PodcastRouterIntents;
import fm.rewindit.player.ui.app.podcast.StartingTab;
import fm.rewindit.player.ui.app.user.profile.ProfileTestSupport;
import fm.rewindit.stubs.BackendStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A 401 through the base Presenter.onError logs out, with its dialog. */
@RunWith(RobolectricTestRunner.class)
public class PresenterTest {
    private BackendStub backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void unauthorizedAnswerLogsOutAndTellsSo() throws Exception {
        backend = AppTestSupport.startBackend(null);
        ProfileTestSupport.logIn();
        ProfileTestSupport.storeNotification("p1", "PODCAST_COMMENT", "listener");
        backend.stop();
        backend = AppTestSupport.startBackend(null); // a restarted backend no longer knows the session

        Intent router = new Intent(RuntimeEnvironment.getApplication(), PodcastRouterActivity.class);
        PodcastRouterIntents.putRouterExtras("p1", false, StartingTab.CHAT, router);
        PodcastRouterActivity routerActivity = AppTestSupport.launch(backend, router, PodcastRouterActivity.class);
        AppTestSupport.waitUntil(() -> shadowOf(routerActivity).peekNextStartedActivity() != null);
        PodcastActivity podcast = AppTestSupport.launch(backend,
                shadowOf(routerActivity).getNextStartedActivity(), PodcastActivity.class);
        AppTestSupport.waitUntil(() -> podcast.findViewById(R.id.podcast_chat_fragment_input) != null);
        EditText input = podcast.findViewById(R.id.podcast_chat_fragment_input);
        input.setText("hello");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(AppTestSupport.shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("You have been logged out."));
        assertEquals(0, ProfileTestSupport.rows("notification"));
        assertEquals(0, ProfileTestSupport.rows("subscription"));
        SessionRepository session = ProfileTestSupport.session();
        assertFalse(session.isLoggedIn());
        assertFalse(session.getSettings().pushCategory());
    }
}
