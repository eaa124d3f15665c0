/*
 * A clickable subscribe/unsubscribe control built from an inflated layout with a progress bar, an
 * icon and a label. showLoading hides the icon and label behind the spinner and blocks clicks.
 * showSubscribe and showUnsubscribe bring the content back, fill the label from a string resource
 * with the artist name, and record which of the two is shown. Callers read that state through
 * isSubscribed. The layout must be inflated before binding, so the child views exist when they are
 * looked up.
 */
package fm.rewindit.player.ui.kit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.player.R;

public class KitSubscribeView extends FrameLayout {

    @BindView(R.id.kit_subscribe_progressbar) ProgressBar progressBar;
    @BindView(R.id.kit_subscribe_icon) ImageView iconImageView;
    @BindView(R.id.kit_subscribe_content) TextView contentTextView;
    
    @BindDrawable(R.drawable.app_clickable_primary_dark) Drawable appClickable;

    /**
     * Starts false. Only showSubscribe and showUnsubscribe change it. showLoading leaves the
     * previous value as it was.
     */
    private boolean subscribed;
    
    public KitSubscribeView(Context context) {
        this(context, null);
    }

    public KitSubscribeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KitSubscribeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.kit_subscribe, this);

        // Has to run after inflation and before setBackground, because appClickable stays unset
        // until the binding assigns it.
        ButterKnife.bind(this);
        
        setClickable(true);
        setFocusable(true);
        setBackground(appClickable);
    }

    private void showContent() {
        // Uses INVISIBLE rather than GONE so the hidden views keep their space and the control
        // does not change size when switching.
        progressBar.setVisibility(INVISIBLE);
        contentTextView.setVisibility(VISIBLE);
        iconImageView.setVisibility(VISIBLE);

        setClickable(true);
    }
    
    public void showLoading() {
        progressBar.setVisibility(VISIBLE);
        iconImageView.setVisibility(INVISIBLE);
        contentTextView.setVisibility(INVISIBLE);

        // Blocks clicks while loading. showContent turns them back on.
        setClickable(false);
    }

    public void showSubscribe(String artist) {
        showContent();

        // Formats the artist name into the localized "subscribe to" string.
        String text = getContext().getString(R.string.kit_subscribe_to, artist);
        contentTextView.setText(text);
        
        subscribed = false;
    }

    public void showUnsubscribe(String artist) {
        showContent();

        String text = getContext().getString(R.string.kit_unsubscribe_from, artist);
        contentTextView.setText(text);
        
        subscribed = true;
    }

    public boolean isSubscribed() {
        return subscribed;
    }
}
