/*
 * Writes a Category into an Intent as three string extras and builds a new Category from them, as
 * CategoryRouterActivity and CategoryActivity do.
 */
package fm.rewindit.player.ui.app.category;

import android.content.Intent;

import fm.rewindit.api.category.model.Category;

public class CategoryIntents {
    public static Category getCategory(Intent intent) {
        // An extra that was never put comes back as null and is passed to the constructor as is.
        return new Category(intent.getStringExtra("category_id"), intent.getStringExtra("category_name"), intent.getStringExtra("category_imgUrl"));
    }

    public static void putCategory(Category category, Intent intent) {
        intent.putExtra("category_id", category.getId())
                .putExtra("category_name", category.getName())
                .putExtra("category_imgUrl", category.getImgUrl());
    }
}
