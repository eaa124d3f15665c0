/*
 * Base row holder for ItemAdapter; subclasses show one item, given its adapter position, in bind.
 */
package fm.rewindit.player.ui.kit.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ItemHolder<T> extends RecyclerView.ViewHolder {

  public ItemHolder(View itemView) {
    super(itemView);
  }

  public abstract void bind(int position, T item);
}
