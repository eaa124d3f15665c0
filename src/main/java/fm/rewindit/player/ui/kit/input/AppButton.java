/*
 * An AppCompat button with no behaviour of its own. The constructors chain into a single super
 * call, so a button built in code still resolves its style from the theme.
 */
package fm.rewindit.player.ui.kit.input;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class AppButton extends AppCompatButton {
    public AppButton(Context context) {
        // A null AttributeSet means there are no XML attributes, so styling comes only from the
        // theme's button style.
        this(context, null);
    }

    public AppButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    /**
     * The shorter constructors pass the theme's button style attribute as defStyleAttr.
     */
    public AppButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
