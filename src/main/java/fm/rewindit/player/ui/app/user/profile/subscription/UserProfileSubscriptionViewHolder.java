/*
 * Fills one subscription row, putting the subscription title in one text view and a localized
 * label for its type in the other.
 */
package fm.rewindit.player.ui.app.user.profile.subscription;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.subscription2.Subscription;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.ItemHolder;

public class UserProfileSubscriptionViewHolder extends ItemHolder<Subscription> {

    @BindView(R.id.user_profile_subscription_adapter_content_type)
    TextView typeView;
    @BindView(R.id.user_profile_subscription_adapter_title)
    TextView titleView;

    UserProfileSubscriptionViewHolder(View itemView) {
        super(itemView);
        // Binds the two text views from the row layout, so they are set before bind is ever
        // called.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Maps "CATEGORY" and "ARTIST" to their own labels and any other type to the unknown label. A
     * null type would throw NullPointerException from the switch.
     */
    private String typeLabelFor(final Subscription item) {
        final String typeLabel;
        switch (item.getType()) {
            case("CATEGORY"):
                typeLabel = itemView.getContext().getString(R.string.user_profile_subscription_category_type);
                break;
            case("ARTIST"):
                typeLabel = itemView.getContext().getString(R.string.user_profile_subscription_artist_type);
                break;
            default:
                typeLabel = itemView.getContext().getString(R.string.user_profile_subscription_unknown_type);
                break;
        }
        return typeLabel;
    }

    @Override
    public void bind(final int position, final Subscription item) {
        titleView.setText(item.getSubscriptionTitle());
        typeView.setText(typeLabelFor(item));
    }
}
