/*
 * Packs a list of PodcastPart values into one Bundle under the "podcast_parts" extra, and unpacks
 * it again. Each part's fields go under keys suffixed with the part's index. A "number_of_parts"
 * entry tells the reader how many indexes to visit.
 */
package fm.rewindit.player.ui.app.podcast;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import fm.rewindit.api.feed.model.PodcastPart;

public class PodcastPartsIntents {

    public static List<PodcastPart> getPartsFromIntent(Intent intent) {
        List<PodcastPart> parts = new ArrayList<>();
        // A missing bundle or a missing count leaves the list empty rather than failing.
        Bundle extra = intent.getBundleExtra("podcast_parts");
        if (extra != null) {
            final int numParts = extra.getInt("number_of_parts", 0);
            for (int i = 0; i < numParts; i++) {
                // Absent string keys read as null and absent int keys read as 0.
                parts.add(new PodcastPart(extra.getString(partKey("part_id", i)),
                        extra.getString(partKey("part_title", i)),
                        extra.getString(partKey("part_description", i)),
                        extra.getInt(partKey("part_start_seconds", i)),
                        extra.getInt(partKey("part_end_seconds", i)),
                        extra.getStringArrayList(partKey("part_tags", i))));
            }
        }

        return parts;
    }

    /**
     * For example, partKey("part_title", 2) gives "part_title_2".
     */
    private static String partKey(String key, int index) {
        return key + "_" + index;
    }

    public static void putPartsExtras(List<PodcastPart> parts, Intent intent) {
        Bundle bundle = new Bundle();
        // For null parts the bundle gets no count, so reading it back yields an empty list, not
        // null.
        if (parts != null) {
            bundle.putInt("number_of_parts", parts.size());
            for (int i = 0; i < parts.size(); i++) {
                bundle.putString(partKey("part_id", i), parts.get(i).getId());
                bundle.putString(partKey("part_title", i), parts.get(i).getTitle());
                bundle.putString(partKey("part_description", i), parts.get(i).getDescription());
                bundle.putInt(partKey("part_start_seconds", i), parts.get(i).getStartSeconds());
                bundle.putInt(partKey("part_end_seconds", i), parts.get(i).getEndSeconds());
                // The cast requires getTags() to return an ArrayList or null; any other List type
                // throws ClassCastException here.
                bundle.putStringArrayList(partKey("part_tags", i), (ArrayList<String>) parts.get(i).getTags());
            }
        }

        // The bundle is attached even when empty, so the reader always finds a Bundle after this
        // call.
        intent.putExtra("podcast_parts", bundle);
    }
}
