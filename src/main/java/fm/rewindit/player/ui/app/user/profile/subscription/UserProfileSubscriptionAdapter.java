/*
 * Lists subscriptions in a RecyclerView, creating a UserProfileSubscriptionViewHolder for each row
 * from its own layout. Clicks go to the handler passed to the parent adapter.
 */
package fm.rewindit.player.ui.app.user.profile.subscription;

import android.content.Context;
import android.view.ViewGroup;

import fm.rewindit.api.subscription2.Subscription;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.event.ItemEvent;
import fm.rewindit.player.ui.kit.adapter.ItemAdapter;
import fm.rewindit.player.ui.kit.adapter.ItemHolder;

public class UserProfileSubscriptionAdapter extends ItemAdapter<Subscription> {

    UserProfileSubscriptionAdapter(io.reactivex.functions.Consumer<ItemEvent<Subscription>> handler, Context context) {
        super(handler, context);
    }

    @Override
    protected ItemHolder<Subscription> createItemHolder(final ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself. parent only supplies the
        // layout parameters.
        return new UserProfileSubscriptionViewHolder(inflater.inflate(R.layout.user_profile_subscription_adapter, parent, false));
    }
}
