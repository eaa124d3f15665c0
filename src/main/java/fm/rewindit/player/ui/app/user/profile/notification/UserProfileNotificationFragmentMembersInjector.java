/*
 * Injects a UserProfileNotificationFragment's fields: first the error-view dependency, through the
 * base fragment's injector, then the presenter from its provider. The static create method only
 * forwards to the constructor.
 */
package fm.rewindit.player.ui.app.user.profile.notification;

import dagger.MembersInjector;
import javax.inject.Provider;

import fm.rewindit.player.ui.app.BaseMvpFragment_MembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class UserProfileNotificationFragmentMembersInjector
  implements MembersInjector<UserProfileNotificationFragment> {
  private final Provider<UiEventFactory> fragmentInjector;
  private final Provider<UserProfileNotificationPresenter> presenterProvider;

  public UserProfileNotificationFragmentMembersInjector(
      Provider<UiEventFactory> fragmentInjector,
      Provider<UserProfileNotificationPresenter> presenterProvider) {
    // Checked only when assertions are enabled; without them a null provider fails on its first
    // use in injectMembers.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserProfileNotificationFragment> create(
      Provider<UiEventFactory> fragmentInjector,
      Provider<UserProfileNotificationPresenter> presenterProvider) {
    return new UserProfileNotificationFragmentMembersInjector(
      fragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(UserProfileNotificationFragment instance) {
    // A null fragment fails here, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectErrorView(instance, fragmentInjector);
    // This direct field write needs the fragment's presenter field to be visible in this package;
    // making that field private would break this line.
    instance.presenter = presenterProvider.get();
  }
}
