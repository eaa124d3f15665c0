/*
 * Exercises the subscribe toggle and the list states of the artist's Shows tab inside
 * ArtistActivity. Tests log in through ProfileTestSupport or stay logged out, click the toggle and
 * confirm the result both in the app's local subscription table and in the stub backend's
 * subscription list. Backend failures are injected with failNext before the action they should
 * hit. The tab's empty label, error view and retry are checked on an artist with no shows and on
 * one whose first page fails.
 */
package fm.rewindit.player.ui.app.artist.listen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import fm.rewindit.api.response.Artist;
import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.player.SessionTestSupport;
import fm.rewindit.player.ui.app.artist.ArtistActivity;
import fm.rewindit.player.ui.app.artist.ArtistIntents;
import fm.rewindit.player.ui.app.user.UserActivity;
import fm.rewindit.player.ui.app.user.login.UserLoginArguments;
import fm.rewindit.player.ui.app.user.profile.ProfileTestSupport;
import fm.rewindit.player.ui.kit.KitSubscribeView;
import fm.rewindit.stubs.BackendStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The artist's Shows tab: subscribe and unsubscribe, logged in or not; the tab's empty and error states. */
@RunWith(RobolectricTestRunner.class)
public class ArtistListenFragmentTest {
    private BackendStub backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Builds an artist with only id and name set and the rest null; the toggle label is built from
     * the name.
     */
    private ArtistActivity launch(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtistActivity.class);
        ArtistIntents.putArtist(new Artist(id, name, null, null, null, null, null), intent);
        return AppTestSupport.launch(backend, intent, ArtistActivity.class);
    }

    /**
     * Waits until the toggle shows the given label and then returns it, so a click lands only once
     * the expected state is on screen.
     */
    private static KitSubscribeView toggleShowing(ArtistActivity activity, String text) {
        KitSubscribeView toggle = activity.findViewById(R.id.artist_listen_fragment_subscribe);
        AppTestSupport.waitUntil(() -> AppTestSupport.shownTexts(toggle).contains(text));
        return toggle;
    }

    @Test
    public void loggedInSubscribeAddsBothRowsAndUnsubscribeRemovesThem() throws Exception {
        backend = AppTestSupport.startBackend(null);
        ProfileTestSupport.logIn();
        ArtistActivity activity = launch("a2", "Ben Okoro");

        // Clicking Subscribe must flip the label, then leave one local row for a2 and list a2 on
        // the backend.
        toggleShowing(activity, "Subscribe to Ben Okoro").performClick();
        toggleShowing(activity, "Unsubscribe from Ben Okoro");
        assertEquals(1, ProfileTestSupport.rows("subscription WHERE contentId='a2'"));
        assertTrue(SessionTestSupport.backendSubscriptions(backend).contains("a2"));

        // The reverse click must empty both places again.
        toggleShowing(activity, "Unsubscribe from Ben Okoro").performClick();
        toggleShowing(activity, "Subscribe to Ben Okoro");
        assertEquals(0, ProfileTestSupport.rows("subscription WHERE contentId='a2'"));
        assertFalse(SessionTestSupport.backendSubscriptions(backend).contains("a2"));
    }

    @Test
    public void failedUnsubscribeKeepsTheSubscriptionAndShowsTheError() throws Exception {
        backend = AppTestSupport.startBackend(null);
        ProfileTestSupport.logIn();
        ArtistActivity activity = launch("a1", "Ada Vance");
        // Set before the click so the unsubscribe call fails with a 503 and this message, which
        // the screen must show.
        backend.failNext("/subscription/a1", 503, "Subscriptions are resting");

        // The logged-in profile already holds a1, so the first label to appear is Unsubscribe.
        toggleShowing(activity, "Unsubscribe from Ada Vance").performClick();
        AppTestSupport.waitUntil(() -> AppTestSupport.shownTexts(activity.getWindow().getDecorView()).contains("Subscriptions are resting"));
        // After the failure the label must still read Unsubscribe and the local row must remain.
        toggleShowing(activity, "Unsubscribe from Ada Vance");
        assertEquals(1, ProfileTestSupport.rows("subscription WHERE contentId='a1'"));
    }

    @Test
    public void loggedOutSubscribeOpensLogin() {
        backend = AppTestSupport.startBackend(null);
        ArtistActivity activity = launch("a2", "Ben Okoro");

        toggleShowing(activity, "Subscribe to Ben Okoro").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), next.getComponent().getClassName());
        // The login screen must be asked to close once the user has authenticated.
        assertTrue(UserLoginArguments.readCloseAfterAuth(next));
    }

    @Test
    public void emptyArtistShowsTheEmptyLabelAndAFailedLoadRetries() {
        backend = AppTestSupport.startBackend(null);
        // a8 has no shows in the stub data, so the empty label appears while the subscribe toggle
        // is still offered.
        ArtistActivity empty = launch("a8", "Nobody Yet");
        View emptyLabel = empty.findViewById(R.id.artist_listen_fragment_podcast_empty);
        AppTestSupport.waitUntil(emptyLabel::isShown);
        toggleShowing(empty, "Subscribe to Nobody Yet");

        // Set before the second launch so a2's first page request fails and the error view shows
        // this message.
        backend.failNext("/podcast/artist/a2", 503, "Shows are resting");
        ArtistActivity failed = launch("a2", "Ben Okoro");
        View errorView = failed.findViewById(R.id.artist_listen_fragment_podcast_error);
        AppTestSupport.waitUntil(() -> AppTestSupport.shownTexts(errorView).contains("Shows are resting"));
        failed.findViewById(R.id.kit_adapter_error_retry).performClick();
        // The list is counted only after the toggle wait returns; two items are expected for a2
        // once the retried load has succeeded.
        toggleShowing(failed, "Subscribe to Ben Okoro");
        assertEquals(2, failed.<android.support.v7.widget.RecyclerView>findViewById(R.id.artist_listen_fragment_podcast_recyclerview).getAdapter().getItemCount());
    }
}
