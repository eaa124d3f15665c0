/*
 * A Drawee image view that always comes out square: it measures as usual and then sets its height
 * equal to the measured width.
 */
package fm.rewindit.player.ui.kit;

import android.content.Context;
import android.util.AttributeSet;

public class SquareImageView extends com.facebook.drawee.view.SimpleDraweeView {

    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        // For example, a measured width of 300 gives 300x300, no matter what height the parent's
        // spec allowed.
        setMeasuredDimension(width, width);
    }
}
