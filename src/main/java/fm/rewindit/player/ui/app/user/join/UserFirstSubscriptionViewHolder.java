/*
 * One row of the category list: it shows the category name and switches between selected and
 * default styling when the adapter calls markSelected or markUnselected.
 */
package fm.rewindit.player.ui.app.user.join;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.category.model.Category;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.ItemHolder;

public class UserFirstSubscriptionViewHolder extends ItemHolder<Category> {

    @BindView(R.id.user_first_subscription_adapter_container)
    ViewGroup container;

    @BindView(R.id.user_first_subscription_adapter_title)
    TextView titleView;

    @BindColor(R.color.color_accent)
    int selectedBackground;

    @BindColor(R.color.text_inverse)
    int selectedTextColor;

    @BindColor(R.color.text_primary)
    int defaultTextColor;

    @BindDrawable(R.drawable.app_clickable_primary_dark)
    Drawable defaultBackground;

    UserFirstSubscriptionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(int position, Category item) {
        // Sets only the title; the selection styling is applied separately in the adapter's
        // bindItem.
        titleView.setText(item.getName());
    }

    void markSelected() {
        // Replaces the drawable that markUnselected sets with a flat accent colour.
        container.setBackgroundColor(selectedBackground);
        titleView.setTextColor(selectedTextColor);
    }

    void markUnselected() {
        container.setBackground(defaultBackground);
        titleView.setTextColor(defaultTextColor);
    }
}
