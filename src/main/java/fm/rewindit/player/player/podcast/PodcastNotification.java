/*
 * Builds the Android notification for a stream played by PodcastService. The constructor sets the
 * artist name, podcast title and small icon once. pause() and play() each build a new notification
 * that opens PodcastActivity with the base class's data() and carries a single action button. Only
 * that button differs between them. Apart from the service class passed to super, the code matches
 * LiveNotification.
 */
package fm.rewindit.player.player.podcast;

import android.app.Notification;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import fm.rewindit.media.service.notification.BaseNotification;
import fm.rewindit.media.service.notification.ContentIntent;
import fm.rewindit.media.service.notification.NotificationBuilder;
import fm.rewindit.media.service.notification.NotificationDetails;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.podcast.PodcastActivity;

import java.util.Collections;

public class PodcastNotification extends BaseNotification<PodcastStream> {

    private final NotificationDetails details;
    private final PodcastStreamIntent streamIntent;

    PodcastNotification(PodcastStream stream, Context context) {
        super(stream, PodcastService.class, context);

        // Fails with NullPointerException when the stream's podcast or that podcast's artist is
        // null.
        details = new NotificationDetails(
                stream.podcast().getArtist().getName(),
                stream.podcast().getTitle(),
                null,
                R.drawable.ic_notification);
        streamIntent = new PodcastStreamIntent();
    }

    @Override
    public Notification pause() {
        // The content intent reuses streamIntent, the button gets a new mapper, and each call uses
        // a new NotificationCompat.Builder.
        return new NotificationBuilder<>(
                details,
                new ContentIntent<>(data(), streamIntent, PodcastActivity.class, context()),
                Collections.singletonList(pauseButton(new PodcastStreamIntent())),
            new NotificationCompat.Builder(context(), createChannelId())).build();
    }

    @Override
    public Notification play() {
        return new NotificationBuilder<>(
                details,
                new ContentIntent<>(data(), streamIntent, PodcastActivity.class, context()),
                Collections.singletonList(playButton(new PodcastStreamIntent())),
            new NotificationCompat.Builder(context(), createChannelId())).build();
    }
}
