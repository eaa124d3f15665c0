/*
 * Fills a UserProfileFragment's injected fields after it is constructed: first the error-view
 * dependency, through the base fragment's injector, then the presenter field from its provider.
 * The static create method only forwards to the constructor.
 */
package fm.rewindit.player.ui.app.user.profile;

import dagger.MembersInjector;
import javax.inject.Provider;

import fm.rewindit.player.ui.app.BaseMvpFragment_MembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class UserProfileFragmentMembersInjector implements MembersInjector<UserProfileFragment> {
  private final Provider<UiEventFactory> fragmentInjector;
  private final Provider<UserProfilePresenter> presenterProvider;

  public UserProfileFragmentMembersInjector(
      Provider<UiEventFactory> fragmentInjector, Provider<UserProfilePresenter> presenterProvider) {
    // Asserts run only when the JVM has assertions enabled; without them a null provider is stored
    // and fails later in injectMembers.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserProfileFragment> create(
      Provider<UiEventFactory> fragmentInjector, Provider<UserProfilePresenter> presenterProvider) {
    return new UserProfileFragmentMembersInjector(fragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectErrorView(instance, fragmentInjector);
    // The provider is asked again on every injection, so whether fragments share a presenter
    // depends on how that provider is bound.
    instance.presenter = presenterProvider.get();
  }
}
