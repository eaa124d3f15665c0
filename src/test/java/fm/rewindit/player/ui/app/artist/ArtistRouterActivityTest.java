/*
 * Checks the router that receives only an artist id. With a known id it loads the artist from the
 * stub backend, finishes and starts ArtistActivity carrying that artist. With an unknown id it
 * stays open and shows an error whose retry fetches the artist again.
 */
package fm.rewindit.player.ui.app.artist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.stubs.BackendStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The artist router loads the artist by id and opens the artist screen. */
@RunWith(RobolectricTestRunner.class)
public class ArtistRouterActivityTest {
    private BackendStub backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Stores only the id in the intent, unlike the artist screen, which receives a whole artist.
     */
    private ArtistRouterActivity launch(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtistRouterActivity.class);
        ArtistIdIntents.putArtistId(id, intent);
        return AppTestSupport.launch(backend, intent, ArtistRouterActivity.class);
    }

    @Test
    public void knownIdOpensArtistActivityWithTheArtist() {
        backend = AppTestSupport.startBackend(null);
        ArtistRouterActivity activity = launch("a1");
        // Finishing signals that the load succeeded and the next screen was started, so the
        // started intent can be read after this.
        AppTestSupport.waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArtistActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Ada Vance", ArtistIntents.readArtist(next).getName());
        assertEquals("https://ada-vance.example/", ArtistIntents.readArtist(next).getUrl());
    }

    @Test
    public void unknownIdShowsTheErrorAndRetryLoadsAgain() {
        backend = AppTestSupport.startBackend(null);
        ArtistRouterActivity activity = launch("nobody");
        View errorView = activity.findViewById(R.id.artist_router_activity_adapter_error);
        AppTestSupport.waitUntil(() -> errorView.getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.kit_adapter_error_retry).performClick();
        // The retry is proven by a second request for the same id; the count must be exactly 2.
        AppTestSupport.waitUntil(() -> backend.requests().stream().filter(r -> r.startsWith("GET /artist/nobody")).count() == 2);
    }
}
