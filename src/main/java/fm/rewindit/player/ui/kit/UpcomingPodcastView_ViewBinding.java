/*
 * Binds UpcomingPodcastView's date, title and artist labels by id, typed as TextView, and fails if
 * any is missing. It also resolves the top-padding dimension to pixels. unbind clears the three
 * labels but not the padding value, and throws on a second call.
 */
package fm.rewindit.player.ui.kit;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;

public class UpcomingPodcastView_ViewBinding implements Unbinder {
    private UpcomingPodcastView target;

    public UpcomingPodcastView_ViewBinding(UpcomingPodcastView target, View source) {
        this.target = target;

        target.dateLabel = Utils.findRequiredViewAsType(source, R.id.kit_upcoming_podcast_date, "field 'dateLabel'", TextView.class);
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.kit_upcoming_podcast_title, "field 'titleLabel'", TextView.class);
        target.artistLabel = Utils.findRequiredViewAsType(source, R.id.kit_upcoming_podcast_artist, "field 'artistLabel'", TextView.class);

        Resources res = source.getContext().getResources();
        // getDimensionPixelSize rounds the dp value to whole pixels, and a non-zero size becomes
        // at least one pixel.
        target.paddingTop = res.getDimensionPixelSize(R.dimen.padding_large_16dp);
    }

    @Override
    public void unbind() {
        UpcomingPodcastView target = this.target;
        // The target is set to null after the first unbind, so repeating the call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dateLabel = null;
        target.titleLabel = null;
        target.artistLabel = null;
    }
}
