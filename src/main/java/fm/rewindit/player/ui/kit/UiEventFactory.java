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

import c.a.i;

import com.b.b.b.a.a.b_2;

import fm.rewindit.api.ApiError;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.event.BlankItem;
import fm.rewindit.player.ui.kit.event.EmptyItem;
import fm.rewindit.player.ui.kit.event.ItemEvent;
import fm.rewindit.player.ui.kit.event.PageSelectedAction;
import fm.rewindit.player.ui.kit.event.SeekBarProgressAction;

/**
 * Builds event streams that each map a widget event to an ItemEvent.
 */
public class UiEventFactory {

    public i<ItemEvent> appBarOffsetEvents(final AppBarLayout appBar) {
        return b_2.a(appBar).a(offset -> emitter -> {

            // Zero only when the offset's magnitude equals the total scroll range: range 200 and
            // offset -200 give 0 and an EmptyItem; offset -50 gives -150 and a BlankItem.
            int toolbarOffset = Math.abs(offset) - appBar.getTotalScrollRange();
            if (toolbarOffset == 0) {
                emitter.a(new EmptyItem(appBar.getId()));
            } else {
                emitter.a(new BlankItem(appBar.getId()));
            }
        });
    }

    public i<ItemEvent> pageSelectionEvents(final ViewPager pager) {
        // The page index is read from the pager when each event is emitted, not from the lambda
        // argument.
        return com.b.b.b.b.a.a_2.a(pager).a(offset ->
                emitter -> emitter.a(
                        new PageSelectedAction(pager.getId(), pager.getCurrentItem())));
    }

    public i<ItemEvent> menuItemActions(MenuItem item, ItemEvent event) {
        // The incoming value is ignored; the same event instance is emitted every time.
        return com.b.b.c.b_2.a(item).a(currentCategory -> emitter -> emitter.a(event));
    }

    public i<ItemEvent> viewClickActions(View view, ItemEvent event) {
        // Each click emits the same shared event object.
        return com.b.b.c.c_2.a(view).a(click -> emitter -> emitter.a(event));
    }

    public i<ItemEvent> imeSubmitActions(EditText editText, ItemEvent event) {
        // Only an Enter key-down matches, so the key-up of the same press does not emit a second
        // time.
        return com.b.b.c.c_2.a(editText, e -> e.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && e.getAction() == KeyEvent.ACTION_DOWN)
                .a(x -> emitter -> emitter.a(event)); // only the event is emitted, not the key value
    }

    public i<ItemEvent> seekBarProgressEvents(final SeekBar seekBar) {
        return com.b.b.d.a_2.a(seekBar)
                .b()
                .a(event ->
                        emitter -> {
                            // The value is read from the SeekBar when each event is emitted; a
                            // negative progress emits nothing.
                            if (seekBar.getProgress() >= 0) {
                                emitter.a(new SeekBarProgressAction(seekBar.getId(), seekBar.getProgress()));
                            }
                        }
                );
    }

    public void showErrorSnackbar(int id, ApiError error, Activity activity) {
        // No activity, no snackbar; the call returns silently.
        if (activity == null) {
            return;
        }

        String errorText;
        // Falls back to app_error_body when the error or its message is null.
        if (error == null || error.getMessage() == null) {
            errorText = activity.getString(R.string.app_error_body);
        } else {
            errorText = error.getMessage();
        }

        // id must resolve to a view in the activity's current layout.
        Snackbar errorSnackbar = Snackbar.make(activity.findViewById(id), errorText, Snackbar.LENGTH_LONG);

        int errorColor = ContextCompat.getColor(activity, R.color.color_error);
        errorSnackbar.getView().setBackgroundColor(errorColor);

        int txtPrimary = ContextCompat.getColor(activity, R.color.text_primary);
        // snackbar_text is the Snackbar's own message TextView, recoloured to text_primary.
        TextView text = errorSnackbar.getView().findViewById(R.id.snackbar_text);
        text.setTextColor(txtPrimary);

        // Colours are applied before show so the first frame already uses them.
        errorSnackbar.show();
    }
}
