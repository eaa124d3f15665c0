/*
 * Builds the preferences presenter for injection. It takes a use case and a session repository
 * from their providers and passes them to the constructor. It then applies presenterInjector to
 * the new instance before returning it. get and createPresenter give the same result, but get
 * returns it typed as Object.
 */
package fm.rewindit.player.ui.app.user.profile.preferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.preferences.remote.PreferencesUpdater;

import javax.inject.Provider;

public final class UserProfilePreferencesPresenterFactory implements Factory {
  private final MembersInjector<UserProfilePreferencesPresenter> presenterInjector;

  private final Provider<PreferencesUpdater> useCaseProvider;

  private final Provider<SessionRepository> hostProvider;

  public UserProfilePreferencesPresenterFactory(MembersInjector<UserProfilePreferencesPresenter> presenterInjector,
      Provider<PreferencesUpdater> useCaseProvider,
      Provider<SessionRepository> hostProvider) {
    // Asserts check only when assertions are enabled at runtime. Otherwise a null provider fails
    // on first use.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert hostProvider != null;
    this.hostProvider = hostProvider;
  }

  public static Factory<UserProfilePreferencesPresenter> create(
      MembersInjector<UserProfilePreferencesPresenter> presenterInjector,
      Provider<PreferencesUpdater> useCaseProvider,
      Provider<SessionRepository> hostProvider) {
    return new UserProfilePreferencesPresenterFactory(presenterInjector, useCaseProvider, hostProvider);
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public UserProfilePreferencesPresenter createPresenter() {
    // Each call creates a new presenter. Members injection runs after construction, so the fields
    // it sets are still unset inside the constructor.
    return MembersInjectors.injectMembers(
            presenterInjector,
            new UserProfilePreferencesPresenter(
                useCaseProvider.get(),
                hostProvider.get()
            )
    );
  }
}
