package fm.rewindit.player.ui.kit.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A recyclerview that always asks its parents not to intercept touch events,
 * whatever value is requested
 */
public class DisallowInterceptTouchEventRecyclerView extends RecyclerView {

  public DisallowInterceptTouchEventRecyclerView(Context context) {
    super(context);
  }

  public DisallowInterceptTouchEventRecyclerView(Context context,
      AttributeSet attrs) {
    super(context, attrs);
  }

  public DisallowInterceptTouchEventRecyclerView(Context context,
      AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    // The argument is ignored. Passing true every time means a nested child asking for false can
    // never let a parent take over the gesture.
    super.requestDisallowInterceptTouchEvent(true);
  }
}
