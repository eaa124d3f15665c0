/*
 * Shows the username form. It inflates its layout, binds the views, builds its component with the
 * string stored in its arguments, and injects itself. The confirm button and the edit text are
 * bound to the same lazy item, so either one produces a UsernameInput holding the text as it is
 * when the item is read. The fragment must be created through newInstance: getArguments() would
 * otherwise be null and fail inside UsernameBundle. The presenter calls back to toggle loading and
 * to open the first-subscription screen.
 */
package fm.rewindit.player.ui.app.user.enterUsername;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.AppView;
import fm.rewindit.player.ui.app.BindingFragment;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.app.user.join.UserFirstSubscriptionActivity;
import fm.rewindit.player.ui.kit.event.LazyItem;

public class UserEnterUsernameFragment extends BindingFragment implements UserEnterUsernameView {
    @BindView(R.id.user_enter_username_fragment_username) EditText usernameEditText;
    @BindView(R.id.user_enter_username_fragment_progressbar) ProgressBar progressBar;
    @BindView(R.id.user_enter_username_fragment_confirm) View confirmButton;

    @Override public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_enter_username_fragment, container, false);
        ButterKnife.bind(this, view);

        // Injection happens after the views are bound. The argument read under the token key is
        // passed in as the username binding, and a null value is rejected by the builder.
        DaggerUserEnterUsernameComponent
                .builder()
                .setApplication(getActivity().getApplication())
                .setUsername(UsernameBundle.getFacebookAuthToken(getArguments()))
                .build()
                .inject(this);

        // The lambda reads the edit text only when it is invoked, so the UsernameInput carries the
        // typed text at that time rather than the empty text present now.
        LazyItem confirmItem = new LazyItem<>(R.id.user_enter_username_fragment_confirm,
                () -> new UsernameInput(usernameEditText.getEditableText().toString()));

        bindView(confirmButton, confirmItem);
        // The same item, with the confirm id, is attached to both views. The presenter handles
        // that id and casts the item to UsernameInput.
        bindEditText(usernameEditText, confirmItem);

        return view;
    }

    /**
     * The arguments bundle carries the token under UsernameBundle's key, and onCreateView reads it
     * back from there.
     */
    public static Fragment newInstance(String facebookAuthToken) {
        Bundle bundle = new Bundle();
        UsernameBundle.putFacebookAuthToken(facebookAuthToken, bundle);

        UserEnterUsernameFragment fragment = new UserEnterUsernameFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public void openFirstSubscription() {
        startActivity(new Intent(getActivity(), UserFirstSubscriptionActivity.class));
    }

    /**
     * This field is public so the members injector can assign it.
     */
    public UserEnterUsernamePresenter presenter;

    @Override public AppView getAppView() {
        return getUsernameView();
    }

    @Override public Presenter<UserEnterUsernameView> getPresenter() {
        return this.presenter;
    }

    /**
     * INVISIBLE keeps the confirm button's space in the layout while the progress bar shows.
     * hideLoading makes the button visible again.
     */
    @Override public void showLoading() {
        setViewsVisibility(View.VISIBLE, progressBar);
        setViewsVisibility(View.INVISIBLE, confirmButton);
    }

    @Override public void hideLoading() {
        setViewsVisibility(View.GONE, progressBar);
        setViewsVisibility(View.VISIBLE, confirmButton);
    }

    public UserEnterUsernameView getUsernameView() {
        return this;
    }
}
