/*
 * Converts a Podcast to and from Intent extras under fixed string keys. putPodcastExtras writes
 * each field plus the artist id and name, and hands the parts list to PodcastPartsIntents.
 * getPodcastFromIntent reads the same keys back to rebuild the Podcast, so both methods must keep
 * their key names in step.
 */
package fm.rewindit.player.ui.app.podcast;

import android.content.Intent;

import fm.rewindit.api.feed.model.Artist;
import fm.rewindit.api.feed.model.Podcast;

import org.threeten.bp.ZonedDateTime;

public class PodcastIntents {

    public static Podcast getPodcastFromIntent(Intent intent) {
        // Absent extras fall back to defaults: strings read as null, the two schedule times and
        // the time zone as 0, and the three flags as false. The sixteenth argument and the
        // artist's third argument are always null because no extra carries them.
        return new Podcast(intent.getStringExtra("id"),
                intent.getStringExtra("title"),
                intent.getStringExtra("description"),
                intent.getStringExtra("audio_stream_url"),
                intent.getStringExtra("live_stream_url"),
                intent.getStringExtra("img_url"),
                intent.getLongExtra("live_schedule_start_time", 0L),
                intent.getLongExtra("live_schedule_end_time", 0L),
                (ZonedDateTime) intent.getSerializableExtra("live_schedule_start_date"),
                (ZonedDateTime) intent.getSerializableExtra("live_schedule_end_date"),
                intent.getIntExtra("live_schedule_time_zone", 0),
                intent.getStringExtra("nice_link"),
                intent.getBooleanExtra("upcoming", false),
                intent.getBooleanExtra("terminated", false),
                intent.getBooleanExtra("podcast", false),
                null,
                new Artist(intent.getStringExtra("artist_id"),
                        intent.getStringExtra("artist_name"),
                        null),
                PodcastPartsIntents.getPartsFromIntent(intent));
    }

    public static void putPodcastExtras(Podcast podcast, Intent intent) {
        intent.putExtra("id", podcast.getId());
        intent.putExtra("title", podcast.getTitle());
        intent.putExtra("description", podcast.getDescription());
        intent.putExtra("audio_stream_url", podcast.getAudioStreamUrl());
        intent.putExtra("live_stream_url", podcast.getLiveStreamUrl());
        intent.putExtra("img_url", podcast.getImgUrl());
        intent.putExtra("live_schedule_start_time", podcast.getLiveScheduleStartTime());
        intent.putExtra("live_schedule_end_time", podcast.getLiveScheduleEndTime());
        // ZonedDateTime goes through the Serializable overload of putExtra, which is why the
        // reading side casts the result of getSerializableExtra.
        intent.putExtra("live_schedule_start_date", podcast.getLiveScheduleStartDate());
        intent.putExtra("live_schedule_end_date", podcast.getLiveScheduleEndDate());
        intent.putExtra("live_schedule_time_zone", podcast.getLiveScheduleTimeZone());
        intent.putExtra("nice_link", podcast.getNiceLink());
        intent.putExtra("upcoming", podcast.isUpcoming());
        intent.putExtra("terminated", podcast.isTerminated());
        // The value of isLive() is stored under the key "podcast" and read back from that same key
        // into the flag position after terminated.
        intent.putExtra("podcast", podcast.isLive());
        // getArtist() must not be null here, or this line throws a NullPointerException.
        intent.putExtra("artist_id", podcast.getArtist().getId());
        intent.putExtra("artist_name", podcast.getArtist().getName());

        // Parts travel in a nested Bundle that matches what getPartsFromIntent reads on the
        // receiving side.
        PodcastPartsIntents.putPartsExtras(podcast.getParts(), intent);
    }
}
