/*
 * Paints a coloured rectangle behind the text of a text view. The constructor binds the two colour
 * fields first, then builds one BackgroundRectSpan from highlightColor and the left padding. The
 * setText override wraps the incoming text in a new Spannable that carries that same span. Binding
 * has to run before the span is created, because the span constructor reads highlightColor. On
 * KitKat and newer the view draws in a software layer.
 */
package fm.rewindit.player.ui.kit;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindColor;
import butterknife.ButterKnife;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.text.BackgroundRectSpan;

public class HighlightTextView extends AppCompatTextView {

    @BindColor(R.color.text_primary) int textColor;
    @BindColor(R.color.color_primary_dark) int highlightColor;
    private BackgroundRectSpan highlightSpan;

    public HighlightTextView(Context context) {
        this(context, null);
    }

    public HighlightTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighlightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Sets the padding back to its current values on all four sides.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        // Uses the left padding as the shadow radius but a transparent colour, so no shadow shows.
        setShadowLayer(getPaddingLeft(), 0, 0, Color.TRANSPARENT);

        // Passes the left padding as the span's second argument. Every later setText reuses this
        // one span instance.
        highlightSpan = new BackgroundRectSpan(highlightColor, getPaddingLeft());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Turns null into an empty string so that text.length() below works. The span then covers
        // the range 0..0.
        if (text == null) {
            text = "";
        }
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
        // SPAN_EXCLUSIVE_EXCLUSIVE covers the whole text as passed in. Text inserted later at
        // either end falls outside the span.
        spannable.setSpan(highlightSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        super.setText(spannable, type);
    }
}
