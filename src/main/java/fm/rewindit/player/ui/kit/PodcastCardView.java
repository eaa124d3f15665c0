/*
 * A card for one podcast. It inflates a layout with a square cover image, a title and an artist
 * label, binds them, and then showPodcast copies a Podcast's image URL, title and artist name into
 * them.
 */
package fm.rewindit.player.ui.kit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.drawable.ScalingUtils;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.R;

public class PodcastCardView extends FrameLayout {

    @BindView(R.id.kit_podcast_cover_image) SquareImageView coverImageView;
    @BindView(R.id.kit_podcast_title) TextView titleLabel;
    @BindView(R.id.kit_podcast_artist) TextView artistLabel;

    public PodcastCardView(Context context) {
        this(context, null);
    }

    public PodcastCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PodcastCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.kit_podcast, this);

        ButterKnife.bind(this);
    }

    public void showPodcast(Podcast ep) {
        // Sets centre-crop on every call, so the cover fills the square and any overflow is cut
        // off instead of the image being letterboxed.
        coverImageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        coverImageView.setImageURI(ep.getImgUrl());
        titleLabel.setText(ep.getTitle());
        // Calls getName on the artist directly, so the podcast must have an artist.
        artistLabel.setText(ep.getArtist().getName());
    }
}
