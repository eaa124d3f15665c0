/*
 * Shows the user's two push-notification switches, for comments and categories, plus a logout
 * entry, and passes their clicks to a presenter that the fragment receives by injection. The
 * presenter drives the screen through the view methods. A show*Loading call swaps a checkbox for
 * its spinner and makes every preference row unclickable. A mark* call sets the checkbox, swaps it
 * back and makes the rows clickable again. Closing the screen is handed to the activity the
 * fragment is attached to.
 */
package fm.rewindit.player.ui.app.user.profile.preferences;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.AppView;
import fm.rewindit.player.ui.app.BindingFragment;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.app.user.DaggerUserComponent;
import fm.rewindit.player.ui.app.user.UserView;

public class UserProfilePreferencesFragment extends BindingFragment implements UserProfilePreferencesView {
    /**
     * Set in onAttach, and closeScreen goes through it, so closing only works once the fragment is
     * attached.
     */
    private UserView host;

    @BindView(R.id.user_profile_preferences_fragment_push_comment_checkbox)
    CheckBox commentCheckbox;
    @BindView(R.id.user_profile_preferences_fragment_push_comment_progress)
    ProgressBar commentProgressBar;
    @BindView(R.id.user_profile_preference_fragment_push_comment_label)
    View commentPushPreferenceLabel;
    @BindView(R.id.user_profile_preference_fragment_push_comment_wrapper)
    View commentPushPreference;
    @BindView(R.id.user_profile_preferences_fragment_push_category_checkbox)
    CheckBox categoryCheckbox;
    @BindView(R.id.user_profile_preferences_fragment_push_category_progress)
    ProgressBar categoryProgressBar;
    @BindView(R.id.user_profile_preferences_fragment_logout)
    View logoutButton;
    @BindView(R.id.user_profile_preferences_fragment_push_category_label)
    View categoryPushPreferenceLabel;
    @BindView(R.id.user_profile_preference_fragment_push_category_wrapper)
    View categoryPushPreference;

    /**
     * Filled in by the Dagger injection in onCreateView, not by a constructor, so it is null
     * before that runs.
     */
    UserProfilePreferencesPresenter presenter;

    /**
     * Shared by markCommentEnabled and markCommentDisabled to end the comment loading state. It
     * makes the rows of both settings clickable again, not only the comment rows.
     */
    private void showCommentCheckbox(){
        setViewsVisibility(VISIBLE, commentCheckbox);
        setViewsVisibility(GONE, commentProgressBar);
        enablePushPreferences();
    }

    private void showCategoryCheckbox() {
        setViewsVisibility(VISIBLE, categoryCheckbox);
        setViewsVisibility(GONE, categoryProgressBar);
        enablePushPreferences();
    }

    /**
     * Covers all four rows of both settings, not just the one being changed, so no row is
     * clickable while either request is pending.
     */
    private void disablePushPreferences() {
        categoryPushPreferenceLabel.setClickable(false);
        categoryPushPreference.setClickable(false);
        commentPushPreferenceLabel.setClickable(false);
        commentPushPreference.setClickable(false);
    }

    private void enablePushPreferences() {
        categoryPushPreferenceLabel.setClickable(true);
        categoryPushPreference.setClickable(true);
        commentPushPreferenceLabel.setClickable(true);
        commentPushPreference.setClickable(true);
    }

    public static Fragment newInstance() {
        return new UserProfilePreferencesFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        final View root = inflater.inflate(R.layout.user_profile_preferences_fragment,container,false);
        // Binding must come first: bindViews below reads the bound fields, and they are null until
        // this call.
        ButterKnife.bind(this, root);
        // Builds a user component and injects this fragment, which sets presenter along with the
        // base class's error view.
        DaggerUserComponent
                .builder()
                .application(getActivity().getApplication())
                .build()
                .injectUserProfilePreferencesFragment(this);
        // These five views are the ones whose ids the presenter's event handler switches on. The
        // checkboxes and spinners are not passed.
        bindViews(logoutButton, commentPushPreferenceLabel, commentPushPreference, categoryPushPreferenceLabel, categoryPushPreference);
        return root;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting activity does not implement UserView.
        host = (UserView) context;
    }

    public UserProfilePreferencesView asContract() {
        return this;
    }

    @Override
    public void showCommentLoading() {
        setViewsVisibility(GONE, commentCheckbox);
        setViewsVisibility(VISIBLE, commentProgressBar);
        disablePushPreferences();
    }

    @Override
    public void markCommentEnabled() {
        commentCheckbox.setChecked(true);
        showCommentCheckbox();
    }

    @Override
    public void markCommentDisabled() {
        commentCheckbox.setChecked(false);
        showCommentCheckbox();
    }

    @Override
    public void showCategoryLoading() {
        setViewsVisibility(GONE, categoryCheckbox);
        setViewsVisibility(VISIBLE, categoryProgressBar);
        disablePushPreferences();
    }

    @Override
    public void markCategoryEnabled() {
        // Here the checkbox is shown before its state is set, the reverse of the comment methods.
        // The final state is the same either way.
        showCategoryCheckbox();
        categoryCheckbox.setChecked(true);
    }

    @Override
    public void markCategoryDisabled() {
        showCategoryCheckbox();
        categoryCheckbox.setChecked(false);
    }

    @Override
    public AppView getAppView() {
        return asContract();
    }

    @Override
    public Presenter<UserProfilePreferencesView> getPresenter() {
        return presenter;
    }

    @Override
    public void closeScreen() {
        host.closeScreen();
    }
}
