/*
 * A feed adapter for Podcast items whose rows are FeedViewHolder cards. When an artist click
 * consumer is given, each created holder gets a click stream on its artist view. That stream emits
 * the artist of the row the holder shows at click time. Without a consumer, artist clicks produce
 * nothing.
 */
package fm.rewindit.player.ui.kit.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.functions.Consumer;

import fm.rewindit.api.feed.model.Artist;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.ItemAdapter;
import fm.rewindit.player.ui.kit.adapter.ItemHolder;
import fm.rewindit.player.ui.kit.event.ItemEvent;
import fm.rewindit.player.ui.kit.event.PositionedItem;

public class FeedAdapter extends ItemAdapter<Podcast> {
    /**
     * Null when built with the two-argument constructor, which turns artist clicks off.
     */
    private final Consumer<ItemEvent<Artist>> artistClickObserver;

    public FeedAdapter(Consumer<ItemEvent<Podcast>> itemObserver, Context context) {
        this(itemObserver, null, context);
    }

    public FeedAdapter(Consumer<ItemEvent<Podcast>> itemObserver,
                       Consumer<ItemEvent<Artist>> artistClickObserver,
                       Context context) {
        super(itemObserver, context);
        this.artistClickObserver = artistClickObserver;
    }

    @Override
    protected ItemHolder<Podcast> createItemHolder(final ViewGroup parent) {
        FeedViewHolder holder = new FeedViewHolder(inflater.inflate(R.layout.kit_feed_adapter, parent, false));
        // Done once per created holder rather than per bind, since one holder is reused for many
        // rows.
        bindArtistClick(holder);
        return holder;
    }

    private void bindArtistClick(final FeedViewHolder holder) {
        if (artistClickObserver != null) {
            final View artistView = holder.podcastCardView.findViewById(R.id.kit_podcast_artist);
            com.jakewharton.rxbinding2.view.RxView.clicks(artistView).<ItemEvent<Artist>>flatMap(aVoid -> observer -> {
                // Read on every click because the holder may have been rebound to another row. A
                // negative value such as RecyclerView.NO_POSITION (-1) means there is no current
                // row, so the click is dropped.
                final int position = holder.getAdapterPosition();
                if (position < 0) {
                    return;
                }
                // Emits the artist view's id, the row position and that row's artist; a click on
                // the holder at position 3 sends items.get(3).getArtist().
                observer.onNext(new PositionedItem<>(artistView.getId(), position, items.get(position).getArtist()));
            }).subscribe(artistClickObserver);
        }
    }
}
