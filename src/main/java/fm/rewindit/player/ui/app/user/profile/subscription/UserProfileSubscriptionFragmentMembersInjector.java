/*
 * Fills the subscription fragment's injected fields: the base fragment's error view from
 * kitProvider and presenter from presenterProvider. The constructor and create only store the
 * providers. They are not asked for values until injectMembers runs.
 */
package fm.rewindit.player.ui.app.user.profile.subscription;

import dagger.MembersInjector;

import fm.rewindit.player.ui.app.BaseMvpFragment_MembersInjector;
import fm.rewindit.player.ui.kit.UiEventFactory;

import javax.inject.Provider;

public final class UserProfileSubscriptionFragmentMembersInjector implements MembersInjector<UserProfileSubscriptionFragment> {
  private final Provider<UiEventFactory> kitProvider;

  private final Provider<UserProfileSubscriptionPresenter> presenterProvider;

  public UserProfileSubscriptionFragmentMembersInjector(Provider<UiEventFactory> kitProvider,
      Provider<UserProfileSubscriptionPresenter> presenterProvider) {
    assert kitProvider != null;
    this.kitProvider = kitProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserProfileSubscriptionFragment> create(
      Provider<UiEventFactory> kitProvider,
      Provider<UserProfileSubscriptionPresenter> presenterProvider) {
    return new UserProfileSubscriptionFragmentMembersInjector(kitProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserProfileSubscriptionFragment instance) {
    // A null target is refused with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectErrorView(instance, kitProvider);
    // Runs after the base injection, so both fields are set by the time onCreateView builds the
    // adapter.
    instance.presenter = presenterProvider.get();
  }
}
