/*
 * Holds items for a RecyclerView, optionally followed by one loading footer row, and reports item
 * clicks and load-more requests to a single Consumer of ItemEvent. Subclasses supply item holders,
 * and each click on one becomes a PositionedItem carrying the view id, adapter position and item.
 * emitLoadMore sends an IndexedItem instead. The footer flag together with the items list decides
 * the row count and which row is the footer. showLoadingFooter needs the adapter to be attached to
 * a RecyclerView first.
 */
package fm.rewindit.player.ui.kit.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.reactivex.functions.Consumer;

import fm.rewindit.player.ui.kit.event.IndexedItem;
import fm.rewindit.player.ui.kit.event.ItemEvent;
import fm.rewindit.player.ui.kit.event.PositionedItem;
import fm.rewindit.player.ui.kit.feed.LoadingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter that emits item clicks and load-more requests as events,
 * with an optional loading footer.
 *
 * @param <T> item type
 */
public abstract class ItemAdapter<T> extends RecyclerView.Adapter {

  protected final List<T> items;
  protected final Consumer<ItemEvent<T>> events;
  protected final LayoutInflater inflater;

  private RecyclerView recyclerView;
  /**
   * When true, one extra row at index items.size() is the loading footer.
   */
  private boolean loadingFooterShown;

  public ItemAdapter(Consumer<ItemEvent<T>> events, Context context) {
    this.items = new ArrayList<>();
    this.events = events;
    this.inflater = LayoutInflater.from(context);
  }

  protected abstract ItemHolder<T> createItemHolder(ViewGroup parent);

  private LoadingViewHolder<T> createLoadingHolder(ViewGroup parent) {
    return new LoadingViewHolder<>(inflater, parent);
  }

  @Override
  public int getItemCount() {
    // E.g. 3 items with the footer shown gives 4 rows, the last being the footer.
    return (items != null ? items.size() : 0) + (loadingFooterShown ? 1 : 0);
  }

  @Override
  public int getItemViewType(int position) {
    // 512 marks the footer row and 256 every item row; createHolder checks for 512.
    return isLoadingPosition(position) ? 512 : 256;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((ItemHolder) holder, position);
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  /**
   * The footer row has no backing item, so it is left unbound.
   */
  public void bindItem(ItemHolder<T> holder, int position) {
    if (!isLoadingPosition(position)) {
      holder.bind(position, items.get(position));
    }
  }

  public void prependItem(T item) {
    items.add(0, item);
    notifyDataSetChanged();
  }

  /**
   * New items replace the loading footer, so the flag is cleared here.
   */
  public void appendItems(List<T> items) {
    this.items.addAll(items);
    this.loadingFooterShown = false;
    notifyDataSetChanged();
  }

  public ItemHolder<T> createHolder(ViewGroup parent, int viewType) {
    if (viewType == 512) { // View type of the loading footer
      return createLoadingHolder(parent);
    }
    final ItemHolder<T> holder = createItemHolder(parent);
    com.jakewharton.rxbinding2.view.RxView.clicks(holder.itemView)
        .<ItemEvent<T>>flatMap(ignored -> {
          return emitter -> {
            // A click on a holder that no longer has an adapter position, such as one being
            // removed, emits nothing.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
              return;
            }
            emitter.onNext(new PositionedItem<>(holder.itemView.getId(), pos, items.get(pos)));
          };
        })
        .subscribe(events);
    return holder;
  }

  public void clearItems() {
    items.clear();
    notifyDataSetChanged();
  }

  public void showLoadingFooter() {
    loadingFooterShown = true;
    notifyDataSetChanged();
    // Scrolls so the footer at index items.size() comes into view; recyclerView is set only in
    // onAttachedToRecyclerView, so that must have run first.
    recyclerView.scrollToPosition(items.size());
  }

  protected boolean isLoadingPosition(int position) {
    return (loadingFooterShown && position == items.size());
  }

  public void hideLoadingFooter() {
    loadingFooterShown = false;
    notifyDataSetChanged();
  }

  /**
   * SimpleRecyclerView calls this at the end of the list, passing its own view id; any exception
   * from the consumer goes back to the caller.
   */
  void emitLoadMore(int position) throws Exception {
    events.accept(new IndexedItem<>(position));
  }
}
