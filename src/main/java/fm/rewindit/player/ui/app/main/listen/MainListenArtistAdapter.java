/*
 * Builds the horizontal row of artist cards and turns a tap on a card into an event that carries
 * the card's position. onCreateViewHolder passes straight to createHolder. createHolder gets a
 * holder from createItemHolder, links clicks on its root view to the inherited events stream, and
 * returns it; filling the card with data is left to the holder.
 */
package fm.rewindit.player.ui.app.main.listen;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.functions.Consumer;

import fm.rewindit.api.response.Artist;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.event.PositionedItem;
import fm.rewindit.player.ui.kit.adapter.ItemAdapter;
import fm.rewindit.player.ui.kit.adapter.ItemHolder;

public class MainListenArtistAdapter extends ItemAdapter {

    /**
     * Package-private. The click handler and context go unchanged to ItemAdapter.
     */
    MainListenArtistAdapter(Consumer clickHandler, Context context) {
        super(clickHandler, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same artist holder, because createHolder never reads viewType.
        return createHolder(parent, viewType);
    }

    @Override
    protected ItemHolder<Artist> createItemHolder(ViewGroup parent) {
        // attachToRoot is false so RecyclerView can attach the card itself; parent is still passed
        // so the card keeps the layout params from its XML.
        View view = inflater.inflate(R.layout.main_listen_artists_adapter, parent, false);
        return new MainListenArtistViewHolder(view);
    }

    @Override
    public ItemHolder<Artist> createHolder(ViewGroup parent, int viewType) {
        // The cast holds only while createItemHolder returns a MainListenArtistViewHolder.
        MainListenArtistViewHolder holder = (MainListenArtistViewHolder) createItemHolder(parent);

        // Each click on the item emits the item together with its position
        com.jakewharton.rxbinding2.view.RxView.clicks(holder.root)
                .flatMap(click -> emitter -> {
                    // The index is read when the click arrives, because the holder may by then be
                    // showing another item.
                    int position = holder.getAdapterPosition();
                    // NO_POSITION (-1) means the holder is detached or its item was removed;
                    // nothing is emitted, so items.get is never called with -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The id is the card's own view id, not the artists list id that
                    // artistClickHandler uses to ask for the next page.
                    emitter.onNext(new PositionedItem(holder.itemView.getId(), position, items.get(position)));
                }).subscribe(events);
        return holder;
    }
}
