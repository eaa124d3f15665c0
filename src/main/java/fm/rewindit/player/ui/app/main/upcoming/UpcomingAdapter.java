/*
 * Lists upcoming podcasts in UpcomingViewHolder rows and tells the sticky header decoration where
 * each new day starts. For each formatted start day, bindItem records the first position bound
 * with it. isHeader answers from that record, so header positions become known only as rows are
 * bound.
 */
package fm.rewindit.player.ui.app.main.upcoming;

import android.content.Context;
import android.view.ViewGroup;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.adapter.ItemAdapter;
import fm.rewindit.player.ui.kit.adapter.ItemHolder;
import fm.rewindit.player.ui.kit.adapter.StickyHeaderAdapter;
import fm.rewindit.player.ui.kit.event.ItemEvent;
import fm.rewindit.player.ui.kit.text.DayFormatter;

import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.Map;

public class UpcomingAdapter extends ItemAdapter<Podcast> implements StickyHeaderAdapter {

  /**
   * Maps a position to its formatted day; nothing in this class removes entries.
   */
  private final Map<Integer, String> stickyHeaders = new LinkedHashMap<>();
  private DayFormatter dateFormatter = new DayFormatter();

  UpcomingAdapter(Consumer<ItemEvent<Podcast>> listener, Context context) {
    super(listener, context);
  }

  @Override
  protected ItemHolder<Podcast> createItemHolder(ViewGroup parent) {
    return new UpcomingViewHolder(inflater.inflate(R.layout.main_upcoming_adapter, parent, false));
  }

  @Override
  public void bindItem(ItemHolder<Podcast> holder, int position) {
    if (!isLoadingPosition(position)) {
      holder.bind(position, items.get(position));
      String date = dateFormatter.format(items.get(position).getLiveScheduleStartDate());
      // Example: binding positions 0, 1 and 2 with days A, A and B, in that order, stores 0 with A
      // and 2 with B, so position 1 hides its header padding.
      if (!stickyHeaders.containsValue(date)) {
        stickyHeaders.put(position, date);
      }
      final UpcomingViewHolder viewHolder = (UpcomingViewHolder) holder;
      if (stickyHeaders.containsKey(position)) {
        viewHolder.showHeader();
      } else {
        viewHolder.hideHeader();
      }
    }
  }

  @Override
  public boolean isHeader(int itemPosition) {
    return stickyHeaders.containsKey(itemPosition);
  }

  @Override
  public String getHeaderText(int itemPosition) {
    // The header text is formatted again from the item rather than read from the map.
    return dateFormatter.format(items.get(itemPosition).getLiveScheduleStartDate());
  }

  /**
   * The sticky header decoration draws nothing while this is below 1.
   */
  @Override
  public int getCount() {
    return getItemCount();
  }
}
