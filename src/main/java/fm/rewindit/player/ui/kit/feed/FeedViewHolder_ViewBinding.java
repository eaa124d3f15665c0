/*
 * Binds FeedViewHolder's fields by looking up the required podcast card view and reading the
 * padding dimension as whole pixels from the view's resources. unbind() clears the card reference
 * and may run only once; a second call throws IllegalStateException because target is already
 * null.
 */
package fm.rewindit.player.ui.kit.feed;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.PodcastCardView;

public class FeedViewHolder_ViewBinding implements Unbinder {
    private FeedViewHolder target;

    public FeedViewHolder_ViewBinding(FeedViewHolder target, View source) {
        this.target = target;

        target.podcastCardView = Utils.findRequiredViewAsType(source, R.id.kit_feed_adapter_podcast, "field 'podcastCardView'", PodcastCardView.class);

        final Resources resources = source.getContext().getResources();
        target.padding = resources.getDimensionPixelSize(R.dimen.padding_medium_8dp);
    }

    @Override
    public void unbind() {
        FeedViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.podcastCardView = null;
    }
}
