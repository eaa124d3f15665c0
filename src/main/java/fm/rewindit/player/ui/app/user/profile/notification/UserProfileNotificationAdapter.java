/*
 * Lists notifications in a recycler view, inflating one row layout per holder and passing item
 * events to the consumer given at construction. markItemRead sets a single cached item to seen and
 * refreshes only that row.
 */
package fm.rewindit.player.ui.app.user.profile.notification;

import android.content.Context;
import android.view.ViewGroup;

import io.reactivex.functions.Consumer;
import fm.rewindit.api.notification.Notification2;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.ItemAdapter;
import fm.rewindit.player.ui.kit.adapter.ItemHolder;
import fm.rewindit.player.ui.kit.event.ItemEvent;

public class UserProfileNotificationAdapter extends ItemAdapter<Notification2> {


  UserProfileNotificationAdapter(
    Consumer<ItemEvent<Notification2>> item,
    Context context) {
    super(item, context);
  }

  @Override
  protected ItemHolder<Notification2> createItemHolder(ViewGroup parent) {
    return new UserProfileNotificationViewHolder(
      inflater.inflate(R.layout.user_profile_notification_adapter, parent, false));
  }


  /**
   * Only the item with this content id and type is updated. If none match, nothing changes.
   */
  void markItemRead(String podcastId, String type) {
    for (int i = 0; i < items.size(); i++) {
      // equals is called on the stored item's values with the passed values as arguments, so a
      // null argument simply matches nothing.
      if (items.get(i).getContentId().equals(podcastId) && items.get(i).getType().equals(type)) {
        items.get(i).setSeen(true);
        // notifyItemChanged rebinds only row i, so its holder redraws that row in the seen style.
        notifyItemChanged(i);
        break;
      }
    }
  }

}
