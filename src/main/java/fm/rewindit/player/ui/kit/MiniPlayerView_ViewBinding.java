/*
 * Assigns MiniPlayerView's progress bar, title and artist label by id, typed to each field's
 * class. A missing or mistyped view makes the lookup fail. unbind nulls these fields and drops the
 * target.
 */
package fm.rewindit.player.ui.kit;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;

public class MiniPlayerView_ViewBinding implements Unbinder {
    private MiniPlayerView target;

    public MiniPlayerView_ViewBinding(MiniPlayerView target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.kit_mini_player_progress, "field 'progressBar'", ProgressBar.class);
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.kit_mini_player_title, "field 'titleLabel'", TextView.class);
        target.artistLabel = Utils.findRequiredViewAsType(source, R.id.kit_mini_player_artist, "field 'artistLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        MiniPlayerView target = this.target;
        // Only the first unbind succeeds. Any later call throws, because the target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.titleLabel = null;
        target.artistLabel = null;
    }
}
