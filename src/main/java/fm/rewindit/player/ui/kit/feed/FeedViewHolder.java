/*
 * Holds one feed row: a PodcastCardView bound by ButterKnife and a padding dimension in pixels.
 * bind() applies that padding on all four sides, then hands the podcast to the card; the position
 * argument is not used.
 */
package fm.rewindit.player.ui.kit.feed;

import android.view.View;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.PodcastCardView;
import fm.rewindit.player.ui.kit.adapter.ItemHolder;

public class FeedViewHolder extends ItemHolder<Podcast> {
    @BindView(R.id.kit_feed_adapter_podcast)
    PodcastCardView podcastCardView;

    @BindDimen(R.dimen.padding_medium_8dp)
    int padding;

    FeedViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(final int position, final Podcast item) {
        podcastCardView.setPadding(padding, padding, padding, padding);
        podcastCardView.showPodcast(item);
    }
}
