package fm.rewindit.player.ui.app.main.listen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import fm.rewindit.api.artist.model.Artist;
import fm.rewindit.player.ui.kit.adapter.ItemHolder;

/**
 * Row for one artist in the horizontal artist list; the same holder is reused for other positions
 * as the list scrolls.
 */
public class MainListenArtistViewHolder extends ItemHolder<Artist> {

    @BindView
    ViewGroup root;

    @BindView
    SimpleDraweeView squareImageView;

    @BindView
    TextView artistName;

    @BindDimen
    int leftMargin;

    /**
     * Views must be bound here, before any bind() call, because bind() uses root, squareImageView
     * and artistName.
     */
    MainListenArtistViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(int position, Artist artist) {
        artistName.setText(artist.getName());
        squareImageView.getHierarchy().a(ScalingUtils.ScaleType.CENTER_CROP);
        squareImageView.setImageURI(artist.getImageUrl());

        // Only the first item gets a left margin
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root.getLayoutParams();
        if (position == 0) {
            layoutParams.leftMargin = leftMargin;
        } else {
            // This reset is needed because holders are reused: a holder first bound at position 0
            // would otherwise keep the margin elsewhere.
            layoutParams.leftMargin = 0;
        }
    }
}
