/*
 * Verifies that a web link routed through DeepLinkActivity ends with the right screen stacked
 * above MainActivity. Each link is first checked to resolve to DeepLinkActivity through the
 * package manager, then launched; the activity is expected to finish after starting its screens,
 * which routed reads back. Podcast and artist links carry a readable name that is looked up on the
 * stub backend, token links hand their last path segment to the target screen and any other path
 * opens the home screen alone.
 */
package fm.rewindit.player.ui.app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import fm.rewindit.player.AppTestSupport;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.artist.ArtistActivity;
import fm.rewindit.player.ui.app.artist.ArtistIntents;
import fm.rewindit.player.ui.app.main.MainActivity;
import fm.rewindit.player.ui.app.podcast.PodcastActivity;
import fm.rewindit.player.ui.app.podcast.PodcastIntents;
import fm.rewindit.player.ui.app.user.activate.UserActivateAccountActivity;
import fm.rewindit.player.ui.app.user.activate.UserActivateAccountIntents;
import fm.rewindit.player.ui.app.user.linkWithFacebook.LinkWithFacebookExtras;
import fm.rewindit.player.ui.app.user.linkWithFacebook.UserLinkWithFacebookActivity;
import fm.rewindit.player.ui.app.user.resetPassword.ResetPasswordTokens;
import fm.rewindit.player.ui.app.user.resetPassword.UserChangePasswordActivity;
import fm.rewindit.stubs.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An incoming link opens its screen over the home screen. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = AppTestSupport.startBackend(null);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * The resolve check fails the test early if the manifest no longer sends this link to
     * DeepLinkActivity.
     */
    private DeepLinkActivity open(String path) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://rewindit.example/" + path));
        assertEquals(DeepLinkActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        return AppTestSupport.launch(backend, link, DeepLinkActivity.class);
    }

    /** Waits for the link to be routed and returns the screens started, the bottom one first. */
    private static Intent[] routed(Activity activity) {
        // Routing is complete once the activity finishes, after which its started intents can be
        // read.
        AppTestSupport.waitUntil(activity::isFinishing);
        // The first read is taken as the top screen and the second as the one under it.
        Intent top = shadowOf(activity).getNextStartedActivity();
        Intent under = shadowOf(activity).getNextStartedActivity();
        // With only one screen started, it is put first with null above it: for somewhere/else the
        // result is the MainActivity intent followed by null.
        return under == null ? new Intent[] {top, null} : new Intent[] {under, top};
    }

    private static void assertOver(Intent[] started, Class<?> screen) {
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(screen.getName(), started[1].getComponent().getClassName());
    }

    @Test
    public void podcastLinkOpensThePodcastFoundByItsNiceLink() {
        Intent[] started = routed(open("podcast/night-shift-26"));
        assertOver(started, PodcastActivity.class);
        // The readable name night-shift-26 must resolve to podcast p2 in the stub data.
        assertEquals("p2", PodcastIntents.getPodcastFromIntent(started[1]).getId());
    }

    @Test
    public void artistLinkOpensTheArtistFoundByItsNiceLink() {
        Intent[] started = routed(open("artist/ben-okoro"));
        assertOver(started, ArtistActivity.class);
        assertEquals("Ben Okoro", ArtistIntents.readArtist(started[1]).getName());
    }

    @Test
    public void tokenLinksOpenTheirScreensWithTheToken() {
        // Each token must arrive unchanged from the last path segment, for example reset-42.
        Intent[] started = routed(open("resetPassword/reset-42"));
        assertOver(started, UserChangePasswordActivity.class);
        assertEquals("reset-42", ResetPasswordTokens.getResetPasswordToken(started[1]));

        started = routed(open("activate/activate-newbie"));
        assertOver(started, UserActivateAccountActivity.class);
        assertEquals("activate-newbie", UserActivateAccountIntents.getActivationToken(started[1]));

        started = routed(open("linkWithFacebook/fb-link-7"));
        assertOver(started, UserLinkWithFacebookActivity.class);
        assertEquals("fb-link-7", LinkWithFacebookExtras.getToken(started[1]));
    }

    @Test
    public void otherLinksOpenTheHomeScreen() {
        Intent[] started = routed(open("somewhere/else"));
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(null, started[1]);
    }

    @Test
    public void unknownNiceLinkShowsTheErrorAndRetryRoutesAgain() {
        DeepLinkActivity activity = open("podcast/no-such-show");
        View error = activity.findViewById(R.id.deeplink_activity_error);
        AppTestSupport.waitUntil(() -> error.getVisibility() == View.VISIBLE);
        // A failed lookup keeps the activity open with the error shown rather than falling back to
        // the home screen.
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.kit_adapter_error_retry).performClick();
        // The retry must repeat the exact name lookup, giving two matching requests, and the
        // activity must still not finish.
        AppTestSupport.waitUntil(() -> backend.requests().stream()
                .filter(r -> r.equals("GET /podcast/name/no-such-show/")).count() == 2);
        assertFalse(activity.isFinishing());
    }
}
