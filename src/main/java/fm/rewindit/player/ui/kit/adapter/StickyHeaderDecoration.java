package fm.rewindit.player.ui.kit.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.ButterKnife;

import fm.rewindit.player.R;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

  @BindColor(R.color.color_primary) int backgroundColor;
  @BindColor(R.color.text_primary) int textColor;
  @BindDimen(R.dimen.sticky_header_decoration_height) int height;
  @BindDimen(R.dimen.padding_medium_8dp) int padding;
  @BindDimen(R.dimen.typography_subheading_16sp) float textSize;

  private Paint backgroundPaint;
  private Paint textPaint;

  public StickyHeaderDecoration(Context context) {
    ButterKnife.bind(this, (Activity) context); // The context must be an Activity

    // Binding must run before this, because the paints read the bound color and size fields.
    textPaint = createTextPaint();
    backgroundPaint = createBackgroundPaint();
  }

  /**
   * Ascent is negative, so textHeight is usually negative and the baseline lands below the middle.
   * For example, top 0, height 48, ascent -15, descent 4, leading 0 gives textHeight -11 and a
   * baseline of 24 + 5.5 = 29.5.
   */
  private float baselineOffset(int top, int height, Paint paint) {
    float textHeight = paint.getFontMetrics().ascent
        + paint.getFontMetrics().descent
        + paint.getFontMetrics().leading;
    return top + (height / 2) - (textHeight / 2f);
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDraw(c, parent, state);

    if (getHeaderAdapter(parent).getCount() < 1) return; // No need to draw headers

    final int headerHeight = this.height;

    // Detect children that could overlap the header, and figure out if we have a
    // sticky header to draw at the top
    int stickyHeaderIndex = -1;
    int nextHeaderIndex = -1;
    int childrenCount = parent.getChildCount();
    for (int i = 0; i < childrenCount; i++) {
      View child = parent.getChildAt(i);
      int position = parent.getChildAdapterPosition(child);
      int childTop = child.getTop() - headerHeight; // Header is drawn above the child
      int childBottom = child.getBottom();

      // True when this child, including the header space above it, spans the top edge
      boolean detectedStickyIndex = (childTop <= 0) && (0 < childBottom);
      if (detectedStickyIndex) {
        // Later children overwrite earlier matches, so the last child spanning the top edge wins.
        stickyHeaderIndex = i;
      }

      boolean isHeader = getHeaderAdapter(parent).isHeader(position);
      // A header child whose reserved band starts within one header height below the top pushes
      // the sticky header up.
      boolean topHeader = (0 < childTop) && (childTop < headerHeight);
      if (topHeader && isHeader) { // There is a new header about to show up
        nextHeaderIndex = i;
      }
    }

    // Draw all sticky headers and non-sticky headers that are about to show up
    for (int i = 0; i < childrenCount; i++) {
      View child = parent.getChildAt(i);
      int position = parent.getChildAdapterPosition(child);

      // The sticky text comes from whichever child spans the top, header or not, so getHeaderText
      // must handle non-header positions.
      if (i == stickyHeaderIndex) {
        // Draw sticky header at top
        String text = getHeaderAdapter(parent).getHeaderText(position);
        // With no incoming header, the sticky header stays pinned from 0 to headerHeight.
        if (nextHeaderIndex == -1) {
          drawHeader(c, text, 0, parent.getWidth(), headerHeight);
        } else {
          // For example, a header height of 48 and a next-header child top of 70 give
          // nextHeaderTop 22, so the sticky header spans -26 to 22.
          int nextHeaderTop = parent.getChildAt(nextHeaderIndex).getTop() - headerHeight;
          drawHeader(c, text, nextHeaderTop - headerHeight, parent.getWidth(), nextHeaderTop);
        }
      } else if (getHeaderAdapter(parent).isHeader(position)) {
        // Draw header above child, scrolling as it reaches the top of the sticky one
        String text = getHeaderAdapter(parent).getHeaderText(position);
        int childTop = child.getTop();
        drawHeader(c, text, childTop - headerHeight, parent.getWidth(), childTop);
      }
    }
  }

  private void drawHeader(Canvas c, String text, int top, int width, int bottom) {
    c.drawRect(0, top, width, bottom, backgroundPaint);

    drawHeaderText(text, top, width, c);
  }

  private void drawHeaderText(String text, int top, int width, Canvas c) {
    // Text starts at twice the padding from the left edge.
    int xPos = padding * 2;
    // Uses the bound height, not the bottom passed to drawHeader, so the text stays centred in a
    // full band even when that band is pushed up.
    c.drawText(text, 0, text.length(), xPos, baselineOffset(top, height, textPaint), textPaint);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    final int headerHeight = this.height;

    int position = parent.getChildAdapterPosition(view);
    // Reserves the space above each header child that the headers are painted into.
    if (getHeaderAdapter(parent).isHeader(position)) {
      outRect.top = headerHeight;
    }
  }

  private Paint createBackgroundPaint() {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(backgroundColor);
    return paint;
  }

  private Paint createTextPaint() {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(textColor);
    paint.setTextSize(textSize);
    return paint;
  }

  /**
   * The list's adapter must implement StickyHeaderAdapter, or this cast throws on every draw and
   * layout pass.
   */
  private StickyHeaderAdapter getHeaderAdapter(RecyclerView parent) {
    return (StickyHeaderAdapter) parent.getAdapter();
  }
}
