/*
 * Draws a divider drawable under every visible child of a RecyclerView, spanning the list's width
 * inside its left and right padding. The drawable is loaded once in the constructor and reused,
 * given new bounds for each child on each draw pass.
 */
package fm.rewindit.player.ui.kit.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import fm.rewindit.player.R;

/**
 * Draws a divider below each child.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

  private Drawable divider;

  public DividerDecoration(Context context) {
    divider = ContextCompat.getDrawable(context, R.drawable.kit_adapter_divider);
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
    int left = recyclerView.getPaddingLeft();
    int right = recyclerView.getWidth() - recyclerView.getPaddingRight();

    int childCount = recyclerView.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = recyclerView.getChildAt(i);

      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

      // The divider starts just below the child's bottom margin and is as tall as the drawable;
      // e.g. bottom 100, margin 8, height 2 gives bounds 108 to 110.
      int top = child.getBottom() + params.bottomMargin;
      int bottom = top + divider.getIntrinsicHeight();

      divider.setBounds(left, top, right, bottom);
      divider.draw(canvas);
    }
  }
}
