/*
 * Builds the horizontal row of category cards. It mirrors the artist adapter: onCreateViewHolder
 * goes through createHolder, which gets a MainListenCategoryViewHolder from createItemHolder and
 * links clicks on the card root to the inherited events stream as position-tagged items. The
 * matching presenter handler opens the category whatever id the event carries.
 */
package fm.rewindit.player.ui.app.main.listen;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.functions.Consumer;

import fm.rewindit.api.category.model.Category;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.event.PositionedItem;
import fm.rewindit.player.ui.kit.adapter.ItemAdapter;
import fm.rewindit.player.ui.kit.adapter.ItemHolder;

public class MainListenCategoryAdapter extends ItemAdapter {

    /**
     * Package-private. The handler passed in here is the presenter's categoryClickHandler, which
     * MainListenFragment hands to ItemAdapter.
     */
    MainListenCategoryAdapter(Consumer clickHandler, Context context) {
        super(clickHandler, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed through but never read, so there is one card kind.
        return createHolder(parent, viewType);
    }

    @Override
    protected ItemHolder<Category> createItemHolder(ViewGroup parent) {
        // The parent supplies layout params without attaching the view. RecyclerView adds the view
        // when it lays out the row.
        View view = inflater.inflate(R.layout.main_listen_categories_adapter, parent, false);
        return new MainListenCategoryViewHolder(view);
    }

    @Override
    public ItemHolder<Category> createHolder(ViewGroup parent, int viewType) {
        // The cast relies on createItemHolder above returning this holder type.
        MainListenCategoryViewHolder holder =
                (MainListenCategoryViewHolder) createItemHolder(parent);

        // Each click on the item emits the item together with its position
        com.jakewharton.rxbinding2.view.RxView.clicks(holder.root)
                .flatMap(click -> emitter -> {
                    // The index is read when the click arrives, since the holder may be showing
                    // another item by then.
                    int position = holder.getAdapterPosition();
                    // A click that lands after the holder lost its item (position -1) is dropped,
                    // so items.get is never called out of range.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The position is read at click time, so a tap on the third card gives index 2
                    // and items.get(2).
                    emitter.onNext(new PositionedItem(holder.itemView.getId(), position, items.get(position)));
                }).subscribe(events);
        return holder;
    }

}
