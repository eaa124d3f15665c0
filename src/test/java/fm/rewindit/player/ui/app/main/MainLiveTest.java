/*
 * Checks the live tab against the backend stub's data. Once the on-air fragment is shown, its
 * texts must read as time range, title and artist, with the on-air marker visible, and a click on
 * it must start PodcastActivity for show p28.
 */
package fm.rewindit.player.ui.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.podcast.PodcastActivity;
import fm.rewindit.stubs.BackendStub;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The live tab: the on-air show and a tap on it. */
@RunWith(RobolectricTestRunner.class)
public class MainLiveTest {
    private BackendStub backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void liveTabShowsTheOnAirShowAndATapOpensIt() {
        backend = AppTestSupport.startBackend(null);
        MainActivity activity = AppTestSupport.launch(backend, null, MainActivity.class);
        // The view is looked up only after this wait, because the fragment's layout may not exist
        // right after launch; show is then captured once for the later lambdas.
        AppTestSupport.waitUntil(() -> activity.findViewById(R.id.main_live_fragment_upcoming) != null);
        View show = activity.findViewById(R.id.main_live_fragment_upcoming);
        AppTestSupport.waitUntil(() -> show.isShown());
        List<String> texts = AppTestSupport.shownTexts(show);
        // The list is compared in order, so the shown texts must come out time first, then title,
        // then artist.
        assertEquals(List.of("21:00 - 23:00", "Rewind Live", "Ben Okoro"), texts);
        assertTrue(activity.findViewById(R.id.main_live_fragment_upcoming_on_air).isShown());

        show.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PodcastActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("p28", intent.getStringExtra("id"));
    }
}
