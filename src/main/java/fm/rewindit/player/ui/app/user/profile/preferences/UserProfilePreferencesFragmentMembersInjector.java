/*
 * Fills the preferences fragment's injected fields: the base fragment's error view from
 * kitProvider and the presenter from presenterProvider. The static create method and the
 * constructor only store the two providers. Neither is asked for a value until injectMembers runs.
 */
package fm.rewindit.player.ui.app.user.profile.preferences;

import dagger.MembersInjector;

import fm.rewindit.player.ui.app.BaseMvpFragment_MembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

import javax.inject.Provider;

public final class UserProfilePreferencesFragmentMembersInjector implements MembersInjector<UserProfilePreferencesFragment> {
  private final Provider<UiEventFactory> kitProvider;

  private final Provider<UserProfilePreferencesPresenter> presenterProvider;

  public UserProfilePreferencesFragmentMembersInjector(Provider<UiEventFactory> kitProvider,
      Provider<UserProfilePreferencesPresenter> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, at get().
    assert kitProvider != null;
    this.kitProvider = kitProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserProfilePreferencesFragment> create(
      Provider<UiEventFactory> kitProvider,
      Provider<UserProfilePreferencesPresenter> presenterProvider) {
    return new UserProfilePreferencesFragmentMembersInjector(kitProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserProfilePreferencesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectErrorView(instance, kitProvider);
    // Runs after the base injection, and a presenter is requested from the provider on every
    // injectMembers call.
    instance.presenter = presenterProvider.get();
  }
}
