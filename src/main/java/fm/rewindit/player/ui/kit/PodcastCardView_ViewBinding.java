/*
 * Binds PodcastCardView's cover, title and artist views by id, typed to each field's class, and
 * fails if one is absent or mistyped. unbind clears them and drops the target, so a second unbind
 * throws.
 */
package fm.rewindit.player.ui.kit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;

public class PodcastCardView_ViewBinding implements Unbinder {
    private PodcastCardView target;

    public PodcastCardView_ViewBinding(PodcastCardView target, View source) {
        this.target = target;

        // The cover view in the layout must be a SquareImageView, or this lookup fails.
        target.coverImageView = Utils.findRequiredViewAsType(source, R.id.kit_podcast_cover_image, "field 'coverImageView'", SquareImageView.class);
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.kit_podcast_title, "field 'titleLabel'", TextView.class);
        target.artistLabel = Utils.findRequiredViewAsType(source, R.id.kit_podcast_artist, "field 'artistLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        PodcastCardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coverImageView = null;
        target.titleLabel = null;
        target.artistLabel = null;
    }
}
