/*
 * Lists categories and keeps a multi-selection keyed by adapter position. toggleSelection adds or
 * removes a position and redraws that row. bindItem restyles each row from the stored positions,
 * and getSelectedSubscriptions maps those positions back to items.
 */
package fm.rewindit.player.ui.app.user.join;

import android.content.Context;
import android.view.ViewGroup;

import io.reactivex.functions.Consumer;

import fm.rewindit.api.category.model.Category;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.ItemAdapter;
import fm.rewindit.player.ui.kit.adapter.ItemHolder;
import fm.rewindit.player.ui.kit.event.ItemEvent;

import java.util.ArrayList;
import java.util.List;

public class UserFirstSubscriptionAdapter extends ItemAdapter<Category> {

    // Adapter positions of the categories the user picked, in picking order
    private final List<Integer> selectedPositions = new ArrayList<>();

    UserFirstSubscriptionAdapter(Consumer<ItemEvent<Category>> itemClickListener, Context context) {
        super(itemClickListener, context);
    }

    @Override
    protected ItemHolder<Category> createItemHolder(ViewGroup parent) {
        return new UserFirstSubscriptionViewHolder(inflater.inflate(R.layout.user_first_subscription_adapter, parent, false));
    }

    @Override
    public void bindItem(ItemHolder<Category> holder, int position) {
        super.bindItem(holder, position);
        UserFirstSubscriptionViewHolder viewHolder = (UserFirstSubscriptionViewHolder) holder;
        // Rows are recycled, so both branches are needed; without markUnselected, a reused holder
        // would keep the selected colours.
        if (selectedPositions.contains(position)) {
            viewHolder.markSelected();
        } else {
            viewHolder.markUnselected();
        }
    }

    List<Category> getSelectedSubscriptions() {
        List<Category> selectedSubscriptions = new ArrayList<>();
        for (int position : selectedPositions) {
            // The result follows picking order; for example, picking position 4 and then position
            // 1 yields item 4 followed by item 1.
            selectedSubscriptions.add(items.get(position));
        }
        return selectedSubscriptions;
    }

    void toggleSelection(int position) {
        if (selectedPositions.contains(position)) {
            // Integer.valueOf forces remove(Object); remove(int) would instead drop whatever sits
            // at that index of selectedPositions.
            selectedPositions.remove(Integer.valueOf(position));
        } else {
            selectedPositions.add(position);
        }
        notifyItemChanged(position);
    }
}
