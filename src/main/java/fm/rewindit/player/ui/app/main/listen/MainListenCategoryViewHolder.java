/*
 * Holds one category card's views and fills them for each item. The constructor binds the
 * annotated fields through ButterKnife, and bind sets the title and cropped image and gives only
 * the first card a leading gap.
 */
package fm.rewindit.player.ui.app.main.listen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.drawable.ScalingUtils;

import fm.rewindit.api.category.model.Category;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.SquareImageView;
import fm.rewindit.player.ui.kit.adapter.ItemHolder;

public class MainListenCategoryViewHolder extends ItemHolder<Category> {

    @BindView(R.id.main_listen_categories_adapter_root)
    ViewGroup root;

    @BindView(R.id.main_listen_categories_adapter_imageview)
    SquareImageView squareImageView;

    @BindView(R.id.main_listen_categories_adapter_title)
    TextView textView;

    /**
     * Filled in pixels from the 8dp resource by the view binding. It is used as the leading gap of
     * the row.
     */
    @BindDimen(R.dimen.padding_medium_8dp)
    int leftMargin;

    MainListenCategoryViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(int position, Category item) {
        textView.setText(item.getName());
        // The scale type is set again on every bind, so each image is center-cropped to the card's
        // bounds.
        squareImageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        squareImageView.setImageURI(item.getImgUrl());

        // Only the first item gets a left margin
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root.getLayoutParams();
        // Both branches are needed because RecyclerView reuses holders: a holder moved from
        // position 0 to position 4 must drop its margin again.
        if (position == 0) {
            layoutParams.leftMargin = leftMargin;
        } else {
            layoutParams.leftMargin = 0;
        }
    }
}
