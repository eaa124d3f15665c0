/*
 * Fills a StickyHeaderDecoration's colors and sizes from app resources. Height and padding are
 * converted to whole pixels, while text size keeps its fractional pixel value. unbind does
 * nothing, since only plain values are set.
 */
package fm.rewindit.player.ui.kit.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import fm.rewindit.player.R;

public class StickyHeaderDecoration_ViewBinding implements Unbinder {

  public StickyHeaderDecoration_ViewBinding(StickyHeaderDecoration target, Context context) {
    Resources r = context.getResources();

    target.textColor = ContextCompat.getColor(context, R.color.text_primary);
    target.backgroundColor = ContextCompat.getColor(context, R.color.color_primary);
    target.height = r.getDimensionPixelSize(R.dimen.sticky_header_decoration_height);
    target.padding = r.getDimensionPixelSize(R.dimen.padding_medium_8dp);
    target.textSize = r.getDimension(R.dimen.typography_subheading_16sp);
  }

  @Deprecated
  public StickyHeaderDecoration_ViewBinding(StickyHeaderDecoration target, View source) {
    // The view form simply reuses the view's Context.
    this(target, source.getContext());
  }

  @Override
  public void unbind() {
  }
}
