/*
 * A compact player bar. It inflates its layout into itself and binds the progress bar, title and
 * artist label. The fields are package-private, and no method in this class updates them.
 */
package fm.rewindit.player.ui.kit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.player.R;

public class MiniPlayerView extends FrameLayout {

    @BindView(R.id.kit_mini_player_progress) ProgressBar progressBar;
    @BindView(R.id.kit_mini_player_title) TextView titleLabel;
    @BindView(R.id.kit_mini_player_artist) TextView artistLabel;

    public MiniPlayerView(Context context) {
        this(context, null);
    }

    public MiniPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the layout's children are added directly into this
        // FrameLayout.
        inflater.inflate(R.layout.kit_mini_player, this, true);

        ButterKnife.bind(this);
    }
}
