/*
 * A RecyclerView that asks its ItemAdapter to emit a load-more event, tagged with this view's id,
 * on each scroll state change while the list cannot scroll further toward its end. The direction
 * checked comes from the srv_orientation attribute, read once at construction. setAdapter accepts
 * only ItemAdapter instances, which lets the end-of-list callback reach emitLoadMore.
 */
package fm.rewindit.player.ui.kit.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import fm.rewindit.player.R;

/**
 * A RecyclerView that notifies its adapter when the end of the list
 * is reached.
 */
public class SimpleRecyclerView extends RecyclerView {

  private enum Orientation {
    VERTICAL, HORIZONTAL
  }

  private ItemAdapter adapter;
  private Orientation orientation;

  public SimpleRecyclerView(Context context) {
    this(context, null);
  }

  public SimpleRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SimpleRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    orientation = readOrientation(attrs);

    addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (orientation == Orientation.VERTICAL) {
          // Direction 1 means toward the end; false means the last content is already on screen.
          if (!recyclerView.canScrollVertically(1)) {
            onScrolledToEnd();
          }
        } else {
          if (!recyclerView.canScrollHorizontally(1)) {
            onScrolledToEnd();
          }
        }
      }
    });
  }

  private void onScrolledToEnd() {
    try {
      // adapter is null until setAdapter runs; the resulting exception, like any from the event
      // consumer, is swallowed here.
      adapter.emitLoadMore(getId());
    } catch (Exception e) {
      // ignore, e.g. no adapter set yet
    }
  }

  private Orientation readOrientation(AttributeSet attrs) {
    Orientation orientation = Orientation.VERTICAL;
    if (attrs != null) {
      TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SimpleRecyclerView);
      String orientationString = ta.getString(R.styleable.SimpleRecyclerView_srv_orientation);
      // Only the exact string "horizontal" selects horizontal; any other value, or none, keeps
      // vertical.
      if (orientationString != null && orientationString.equals("horizontal")) {
        orientation = Orientation.HORIZONTAL;
      }
      ta.recycle();
    }
    return orientation;
  }

  @Override
  public void setAdapter(Adapter adapter) {
    // Any other adapter type, including null, is refused before the superclass sees it.
    if (!(adapter instanceof ItemAdapter)) {
      throw new IllegalStateException("SimpleRecyclerView must use a SimpleAdapter as its source");
    }
    super.setAdapter(adapter);
    this.adapter = (ItemAdapter) adapter;
  }
}
