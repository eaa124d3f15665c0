/*
 * Turns widget callbacks into RxJava streams of ItemEvent, and shows styled error snackbars. Each
 * stream method wraps an RxBinding source and flatMaps every signal into an inner observable that
 * emits one ItemEvent. Depending on the method, that event is built from the widget's id and
 * current state, or it is the same event instance the caller passed in. showErrorSnackbar is
 * separate and only reads from the activity it is given.
 */
package fm.rewindit.player.ui.kit;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import io.reactivex.Observable;

import com.jakewharton.rxbinding2.support.design.widget.RxAppBarLayout;

import fm.rewindit.api.ApiError;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.event.BlankItem;
import fm.rewindit.player.ui.kit.event.EmptyItem;
import fm.rewindit.player.ui.kit.event.ItemEvent;
import fm.rewindit.player.ui.kit.event.PositionedItem;

public class UiEventFactory {

    public Observable<ItemEvent> appBarOffsetEvents(final AppBarLayout appBar) {
        return RxAppBarLayout.offsetChanges(appBar).flatMap(offset -> emitter -> {

            // The offset is 0 when the bar is expanded and grows more negative as it collapses.
            // With a scroll range of 200: an offset of -200 gives 0, which means fully collapsed
            // and yields EmptyItem; an offset of -50 gives -150 and yields BlankItem.
            int toolbarOffset = Math.abs(offset) - appBar.getTotalScrollRange();
            if (toolbarOffset == 0) {
                emitter.onNext(new EmptyItem(appBar.getId()));
            } else {
                emitter.onNext(new BlankItem(appBar.getId()));
            }
            emitter.onComplete();
        });
    }

    public Observable<ItemEvent> pageSelectionEvents(final ViewPager pager) {
        // Ignores the selected position the binding supplies, reads pager.getCurrentItem()
        // instead, and sets the payload to null.
        return com.jakewharton.rxbinding2.support.v4.view.RxViewPager.pageSelections(pager).flatMap(offset ->
                emitter -> emitter.onNext(
                        new PositionedItem<>(pager.getId(), pager.getCurrentItem(), null)));
    }

    public Observable<ItemEvent> menuItemActions(MenuItem item, ItemEvent event) {
        // Every click emits the same event instance that was passed in.
        return com.jakewharton.rxbinding2.view.RxMenuItem.clicks(item).flatMap(currentCategory -> emitter -> emitter.onNext(event));
    }

    public Observable<ItemEvent> viewClickActions(View view, ItemEvent event) {
        return com.jakewharton.rxbinding2.view.RxView.clicks(view).flatMap(click -> emitter -> emitter.onNext(event));
    }

    public Observable<ItemEvent> imeSubmitActions(EditText editText, ItemEvent event) {
        // Only Enter key-down events pass the predicate. Those are consumed. Other keys and key-up
        // events go on to the EditText.
        return com.jakewharton.rxbinding2.view.RxView.keys(editText, e -> e.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && e.getAction() == KeyEvent.ACTION_DOWN)
                .flatMap(x -> emitter -> emitter.onNext(event)); // only the event is emitted, not the key value
    }

    public Observable<ItemEvent> seekBarProgressEvents(final SeekBar seekBar) {
        // skipInitialValue drops the progress the binding emits right at subscription, so only
        // user drags produce events.
        return com.jakewharton.rxbinding2.widget.RxSeekBar.userChanges(seekBar)
                .skipInitialValue()
                .flatMap(event ->
                        emitter -> {
                            // Reads the position from the bar itself rather than from the change
                            // event, and emits only values of 0 or more.
                            if (seekBar.getProgress() >= 0) {
                                emitter.onNext(new PositionedItem<>(seekBar.getId(), seekBar.getProgress(), null));
                            }
                        }
                );
    }

    /**
     * id names the view the snackbar attaches to. If activity is null, nothing is shown. The
     * message falls back to the generic error string when the error or its text is null.
     */
    public void showErrorSnackbar(int id, ApiError error, Activity activity) {
        if (activity == null) {
            return;
        }

        String errorText;
        if (error == null || error.getError() == null) {
            errorText = activity.getString(R.string.app_error_body);
        } else {
            errorText = error.getError();
        }

        Snackbar errorSnackbar = Snackbar.make(activity.findViewById(id), errorText, Snackbar.LENGTH_LONG);

        // Recolours the snackbar's own view with the error colour.
        int errorColor = ContextCompat.getColor(activity, R.color.color_error);
        errorSnackbar.getView().setBackgroundColor(errorColor);

        int txtPrimary = ContextCompat.getColor(activity, R.color.text_primary);
        // Finds the message text view inside the snackbar by the design library's id and sets it
        // to the primary text colour.
        TextView text = errorSnackbar.getView().findViewById(R.id.snackbar_text);
        text.setTextColor(txtPrimary);

        errorSnackbar.show();
    }
}
