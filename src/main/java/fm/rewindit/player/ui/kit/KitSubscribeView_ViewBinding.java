/*
 * Looks up KitSubscribeView's icon, label and progress bar by id, typed to the field's class. The
 * lookup fails if any of them is missing or has another type. It also loads the clickable
 * background drawable. It keeps the target so that unbind can null out the three view fields
 * exactly once.
 */
package fm.rewindit.player.ui.kit;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;

public class KitSubscribeView_ViewBinding implements Unbinder {
    private KitSubscribeView target;

    public KitSubscribeView_ViewBinding(KitSubscribeView target, View source) {
        this.target = target;

        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.kit_subscribe_icon, "field 'iconImageView'", ImageView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.kit_subscribe_content, "field 'contentTextView'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.kit_subscribe_progressbar, "field 'progressBar'", ProgressBar.class);

        // Reads the drawable through the source view's context. unbind does not clear this field.
        target.appClickable = ContextCompat.getDrawable(source.getContext(), R.drawable.app_clickable_primary_dark);
    }

    @Override
    public void unbind() {
        KitSubscribeView target = this.target;
        // The target is set to null after the first unbind, so a second call stops here with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconImageView = null;
        target.contentTextView = null;
        target.progressBar = null;
    }
}
