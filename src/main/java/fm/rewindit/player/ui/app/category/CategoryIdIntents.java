/*
 * Stores and reads a category id in an Intent under the extra key "id"; a missing extra reads back
 * as null.
 */
package fm.rewindit.player.ui.app.category;

import android.content.Intent;

public class CategoryIdIntents {
    public static String getCategoryId(Intent intent) {
        return intent.getStringExtra("id");
    }

    public static void putCategoryId(String id, Intent intent) {
        intent.putExtra("id", id);
    }
}
