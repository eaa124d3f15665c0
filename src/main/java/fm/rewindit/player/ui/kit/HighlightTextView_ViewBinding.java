/*
 * Resolves the text and highlight colour resources through ContextCompat and writes them into
 * HighlightTextView's package-visible fields. It keeps no reference to the view, so unbind has
 * nothing to clear.
 */
package fm.rewindit.player.ui.kit;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import fm.rewindit.player.R;

public class HighlightTextView_ViewBinding implements Unbinder {

    @Deprecated
    public HighlightTextView_ViewBinding(HighlightTextView target, View source) {
        // Only forwards the view's context to the other constructor.
        this(target, source.getContext());
    }

    public HighlightTextView_ViewBinding(HighlightTextView target, Context context) {

        target.textColor = ContextCompat.getColor(context, R.color.text_primary);
        target.highlightColor = ContextCompat.getColor(context, R.color.color_primary_dark);
    }

    @Override
    public void unbind() {

    }
}
