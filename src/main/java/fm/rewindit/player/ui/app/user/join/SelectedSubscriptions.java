/*
 * Carries the categories picked in the adapter, so the done menu event can pass them to the
 * presenter as one item.
 */
package fm.rewindit.player.ui.app.user.join;

import fm.rewindit.api.category.model.Category;

import java.util.List;

public class SelectedSubscriptions {
    private final List<Category> subscriptions;

    SelectedSubscriptions(List<Category> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public List<Category> getSubscriptions() {
        return subscriptions;
    }
}
