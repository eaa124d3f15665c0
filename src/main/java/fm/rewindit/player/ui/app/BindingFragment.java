/*
 * Binds a fragment's views, edit texts and seek bars to its presenter's eventHandler consumer
 * through the event streams of errorView.
 */
package fm.rewindit.player.ui.app;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import fm.rewindit.player.ui.kit.event.ItemEvent;
import fm.rewindit.player.ui.kit.event.SpacerItem;
import io.reactivex.disposables.Disposable;

/**
 * Fragment counterpart of ClickableActivity. Every binding feeds the presenter's eventHandler consumer,
 * so that presenter must override eventHandler.
 */
public abstract class BindingFragment<V extends AppView> extends BaseMvpFragment<V> {

    /**
     * The Disposable is discarded, so none of these subscriptions is tracked or disposed by the
     * fragment.
     */
    private void ignoreBinding(Disposable resourceBinding) {
    }

    protected void bindView(final View view, final ItemEvent event) {
        // The base Presenter's eventHandler throws on the first event, not when the binding is
        // made.
        ignoreBinding(errorView.viewClickActions(view, event)
                            .subscribe(getPresenter().eventHandler()));
    }

    protected void bindEditText(final EditText view, final ItemEvent event) {
        // Emits the given event when the edit text's IME submit action fires.
        ignoreBinding(errorView.imeSubmitActions(view, event)
                            .subscribe(getPresenter().eventHandler()));
    }

    protected void bindViews(final View... views) {
        for (final View view : views) {
            // SpacerItem carries the view id, so the presenter can tell which view was clicked.
            ignoreBinding(errorView.viewClickActions(view, new SpacerItem(view.getId()))
                                .subscribe(getPresenter().eventHandler()));
        }
    }

    protected void bindSeekBars(final SeekBar... seekBars) {
        for (final SeekBar view : seekBars) {
            // Each seek bar's progress events go to the same consumer.
            ignoreBinding(errorView.seekBarProgressEvents(view)
                                .subscribe(getPresenter().eventHandler()));
        }
    }
}
