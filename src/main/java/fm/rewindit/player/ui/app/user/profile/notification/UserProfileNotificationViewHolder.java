/*
 * Renders one notification row: title, content title, body and a formatted date. Unseen items are
 * drawn in bold on the highlight color and seen ones in the regular face on the dark primary
 * color. For comment notifications the title is wrapped in a localized format string.
 */
package fm.rewindit.player.ui.app.user.profile.notification;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.notification.Notification2;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.ItemHolder;
import fm.rewindit.player.ui.kit.text.NiceDate;

public class UserProfileNotificationViewHolder extends ItemHolder<Notification2> {

  @BindView(R.id.user_profile_notification_adapter_container)
  ViewGroup container;

  @BindView(R.id.user_profile_notification_adapter_title)
  TextView titleView;

  @BindView(R.id.user_profile_notification_adapter_content_title)
  TextView contentTitleView;

  @BindView(R.id.user_profile_notification_adapter_body)
  TextView bodyView;

  @BindView(R.id.user_profile_notification_adapter_date)
  TextView dateView;

  UserProfileNotificationViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  private String titleFor(Notification2 notification2) {
    if (notification2.getType().equals("PODCAST_COMMENT")) {
      // The raw title becomes the format argument of the comment title string; every other type
      // shows the title unchanged.
      return itemView.getContext().getString(R.string.user_profile_notification_comment_title, notification2.getTitle());
    }
    return notification2.getTitle();
  }

  private void applyTypeface(Typeface typeface, TextView... textViews) {
    for (TextView textView : textViews) {
      textView.setTypeface(typeface);
    }
  }

  @Override public void bind(int position, Notification2 item) {
    titleView.setText(titleFor(item));
    contentTitleView.setText(item.getContentTitle());
    bodyView.setText(item.getBody());
    // NiceDate formats the item's date using the row's context.
    dateView.setText(new NiceDate(item.getDateTime(), itemView.getContext()).format());

    // Both branches set the typeface and the background because holders are reused; a recycled row
    // would otherwise keep the previous item's styling.
    if (!item.isSeen()) {
      applyTypeface(Typeface.DEFAULT_BOLD, titleView, contentTitleView, bodyView, dateView);
      container.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.color_primary_highlight));
    } else {
      applyTypeface(Typeface.DEFAULT, titleView, contentTitleView, bodyView, dateView);
      container.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.color_primary_dark));
    }

  }
}
