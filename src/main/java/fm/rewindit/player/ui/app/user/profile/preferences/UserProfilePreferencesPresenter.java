/*
 * Runs the push-preference screen: it renders the stored push settings onto the view and turns row
 * clicks into requests that flip one setting. Each toggle puts the matching row into its loading
 * state and sends a full PushSettings, with one flag flipped and the other kept. The result goes
 * to a shared listener. On success or failure, the listener re-renders from the stored settings,
 * which also ends the loading state. A logout click closes the screen once the logout call reports
 * back.
 */
package fm.rewindit.player.ui.app.user.profile.preferences;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.ApiError;
import fm.rewindit.api.preferences.model.PushSettings;
import fm.rewindit.api.preferences.remote.PreferencesUpdater;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.ItemEvent;

class UserProfilePreferencesPresenter extends Presenter<UserProfilePreferencesView> {

    private final PreferencesUpdater updateUseCase;
    /**
     * One listener serves both toggles, so on a result it cannot tell which row was loading, and
     * it re-renders both.
     */
    private PreferencesUpdater.Listener listener = new PreferencesUpdater.Listener() {

        @Override
        public void onError(final int mode, final ApiError error) {
            // Re-rendering the unchanged stored settings puts the checkbox back to its old value
            // and swaps the spinner out, which undoes the loading state.
            refreshState();
            getView().showErrorView(R.id.user_profile_preferences_container,error);
        }

        @Override
        public void onSuccess(final PushSettings pushSettings) {
            // Stores the settings the server returned before re-rendering, so the next toggle
            // flips these values.
            getRequestRunner().setSettings(pushSettings);
            refreshState();
        }
    };

    UserProfilePreferencesPresenter(final PreferencesUpdater updateUseCase, final SessionRepository hostRepository) {
        super(hostRepository);
        this.updateUseCase = updateUseCase;
    }

    @Override
    protected void load() {
        super.load();
        refreshState();
    }

    @Override
    protected io.reactivex.functions.Consumer<ItemEvent> eventHandler() {
        return event -> {
            switch (event.getId()) {
                case R.id.user_profile_preference_fragment_push_comment_label:
                case R.id.user_profile_preference_fragment_push_comment_wrapper:
                    toggleCommentPush();
                    break;
                case R.id.user_profile_preferences_fragment_push_category_label:
                case R.id.user_profile_preference_fragment_push_category_wrapper:
                    toggleCategoryPush();
                    break;
                case R.id.user_profile_preferences_fragment_logout:
                    addSubscription(getRequestRunner().logout(() -> {
                        getView().closeScreen();
                    }));
            }
        };
    }

    private void toggleCommentPush() {
        getView().showCommentLoading();
        // Example: with stored comment=true and category=false, this sends (false, false). The
        // stored settings change only when onSuccess runs.
        addSubscription(updateUseCase.updatePreferences(
                new PushSettings(!getRequestRunner().getSettings().pushComment(), getRequestRunner().getSettings().pushCategory()),
                getRequestRunner().getAuthToken(),
                listener));
    }

    private void toggleCategoryPush() {
        getView().showCategoryLoading();
        addSubscription(updateUseCase.updatePreferences(
                new PushSettings(getRequestRunner().getSettings().pushComment(), !getRequestRunner().getSettings().pushCategory()),
                getRequestRunner().getAuthToken(),
                listener));
    }

    private void refreshState() {
        final PushSettings settings = getRequestRunner().getSettings();
        if (settings.pushComment()) {
            getView().markCommentEnabled();
        } else {
            getView().markCommentDisabled();
        }

        if (settings.pushCategory()) {
            getView().markCategoryEnabled();
        } else {
            getView().markCategoryDisabled();
        }
    }
}
