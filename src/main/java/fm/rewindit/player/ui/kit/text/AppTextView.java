/*
 * An AppCompat text view with no added behaviour. Unlike AppButton and AppEditText, each
 * constructor calls its super counterpart directly, so defaults come from AppCompatTextView
 * itself.
 */
package fm.rewindit.player.ui.kit.text;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class AppTextView extends AppCompatTextView {
    public AppTextView(Context context) {
        super(context);
    }

    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
