/*
 * Fills MainListenCategoryViewHolder's annotated fields from a card view. It looks up the root,
 * image and title by id with a type check and reads the margin in pixels. unbind nulls the view
 * fields once and throws on a second call.
 */
package fm.rewindit.player.ui.app.main.listen;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.SquareImageView;

public class MainListenCategoryViewHolder_ViewBinding implements Unbinder {

    private MainListenCategoryViewHolder target;

    public MainListenCategoryViewHolder_ViewBinding(MainListenCategoryViewHolder holder,
                                                    View source) {
        this.target = holder;

        // Each lookup throws if its id is absent from the inflated card or names a view of another
        // type, so a layout change shows up at bind time and not later.
        holder.root = Utils.findRequiredViewAsType(source,
                R.id.main_listen_categories_adapter_root,
                "field 'root'",
                ViewGroup.class);

        holder.squareImageView = Utils.findRequiredViewAsType(source,
                R.id.main_listen_categories_adapter_imageview,
                "field 'squareImageView'",
                SquareImageView.class);

        holder.textView = Utils.findRequiredViewAsType(source,
                R.id.main_listen_categories_adapter_title,
                "field 'textView'",
                TextView.class);

        Resources resources = source.getContext().getResources();
        // The dimension is read once for each holder. The result depends on screen density, for
        // example 8dp becomes 24px at density 3.
        holder.leftMargin = resources.getDimensionPixelSize(R.dimen.padding_medium_8dp);
    }

    @Override
    public void unbind() {
        MainListenCategoryViewHolder target = this.target;
        // Calling unbind twice is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; the primitive leftMargin is left unchanged.
        target.root = null;
        target.squareImageView = null;
        target.textView = null;
    }
}
