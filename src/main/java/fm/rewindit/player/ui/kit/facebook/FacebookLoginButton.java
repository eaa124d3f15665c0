/*
 * A FrameLayout that inflates its own login layout and reports login outcomes as item events.
 * observeLogin wraps a LoginObservable built on the given CallbackManager. It turns each
 * LoginResult into a LazyItem tagged with the caller's position, so subscribers can tell which row
 * the login came from.
 */
package fm.rewindit.player.ui.kit.facebook;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import io.reactivex.Observable;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.event.ItemEvent;
import fm.rewindit.player.ui.kit.event.LazyItem;

public class FacebookLoginButton extends FrameLayout {

    public FacebookLoginButton(Context context) {
        this(context, null);
    }

    public FacebookLoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacebookLoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the inflated views as children of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.kit_facebook_login_button, this);
        ButterKnife.bind(this);
    }

    /**
     * Subscribe on the main thread, since LoginObservable otherwise fails the observer with
     * IllegalStateException.
     */
    public Observable<ItemEvent> observeLogin(final int position, final com.facebook.CallbackManager callbackManager) {
        return new LoginObservable(callbackManager)
                .flatMap(loginResult -> observer -> observer.onNext(new LazyItem(position, () -> loginResult)));
    }
}
