/*
 * Fills MainListenArtistViewHolder's annotated fields from its card view. The constructor looks up
 * each child by id with a type check and reads the margin dimension. unbind clears the view
 * references once and throws if called again.
 */
package fm.rewindit.player.ui.app.main.listen;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import fm.rewindit.player.R;

public class MainListenArtistViewHolder_ViewBinding implements Unbinder {

    private MainListenArtistViewHolder target;

    public MainListenArtistViewHolder_ViewBinding(MainListenArtistViewHolder holder, View source) {
        this.target = holder;
        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted field name goes into that error.
        holder.root = Utils
                .findRequiredViewAsType(source, R.id.main_listen_artists_adapter_root, "field 'root'",
                ViewGroup.class);

        holder.squareImageView = Utils
                .findRequiredViewAsType(source, R.id.main_listen_artists_adapter_imageview, "field 'squareImageView'",
                        SimpleDraweeView.class);

        holder.artistName = Utils
                .findRequiredViewAsType(source, R.id.main_listen_artists_adapter_name, "field 'artistName'",
                        TextView.class);

        Resources resources = source.getContext().getResources();
        // getDimensionPixelSize converts the dp value to whole pixels for the display density, so
        // 8dp gives 16px at density 2.
        holder.leftMargin = resources.getDimensionPixelSize(R.dimen.padding_medium_8dp);
    }

    @Override
    public void unbind() {
        MainListenArtistViewHolder target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // leftMargin is a primitive that holds no view, so it is not reset.
        target.root = null;
        target.squareImageView = null;
        target.artistName = null;
    }
}
