/*
 * An AppCompat edit text with no behaviour of its own. The one- and two-argument constructors lead
 * into the three-argument one, so views made in code or inflated without a style resolve against
 * the same theme attribute.
 */
package fm.rewindit.player.ui.kit.input;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class AppEditText extends AppCompatEditText {
    public AppEditText(Context context) {
        this(context, null);
    }

    public AppEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.support.v7.appcompat.R.attr.editTextStyle);
    }

    /**
     * The shorter constructors pass the theme's editTextStyle attribute as defStyleAttr.
     */
    public AppEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
