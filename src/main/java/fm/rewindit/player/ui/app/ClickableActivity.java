/*
 * Gives BaseActivity subclasses helpers that turn app bar offsets, pager selections, menu item
 * clicks and view clicks into events from errorHandler's streams and subscribe the presenter's
 * eventHandler to each.
 */
package fm.rewindit.player.ui.app;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;

import fm.rewindit.player.ui.kit.event.ItemEvent;
import fm.rewindit.player.ui.kit.event.SpacerItem;

/**
 * Wires views, menu items, the app bar and the pager to the presenter's eventHandler consumer.
 * errorHandler must be injected before any bind call.
 */
public abstract class ClickableActivity<V extends AppView> extends BaseActivity<V> {

    protected void bindAppBar(final AppBarLayout appbar) {
        // The returned Disposable is not kept, so the binding lasts as long as the stream does.
        errorHandler.appBarOffsetEvents(appbar)
                    .subscribe(getPresenter().eventHandler());
    }

    protected void bindPager(final ViewPager viewPager) {
        errorHandler.pageSelectionEvents(viewPager)
                    .subscribe(getPresenter().eventHandler());
    }

    /**
     * Clicks on the item emit the caller's event rather than a SpacerItem.
     */
    protected void bindMenuItem(final MenuItem menuItem, final ItemEvent event) {
        errorHandler.menuItemActions(menuItem, event)
                    .subscribe(getPresenter().eventHandler());
    }

    protected void bindView(final View view, final ItemEvent event) {
        errorHandler.viewClickActions(view, event)
                    .subscribe(getPresenter().eventHandler());
    }

    protected void bindMenuItems(final MenuItem... menuItems) {
        for (final MenuItem item : menuItems) {
            // SpacerItem wraps the menu item id, so a presenter can switch on that id.
            errorHandler.menuItemActions(item, new SpacerItem(item.getItemId()))
                        .subscribe(getPresenter().eventHandler());
        }
    }

    protected void bindViews(final View... views) {
        for (final View view : views) {
            errorHandler.viewClickActions(view, new SpacerItem(view.getId()))
                        .subscribe(getPresenter().eventHandler());
        }
    }

    /**
     * Behaves the same as bindView.
     */
    protected void bindViewEvent(final View view, final ItemEvent event) {
        errorHandler.viewClickActions(view, event)
                    .subscribe(getPresenter().eventHandler());
    }

    /**
     * Behaves the same as bindViews.
     */
    protected void bindViewEvents(final View... views) {
        for (final View view : views) {
            errorHandler.viewClickActions(view, new SpacerItem(view.getId()))
                        .subscribe(getPresenter().eventHandler());
        }
    }
}
