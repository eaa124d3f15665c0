/*
 * Creates the subscription presenter for injection from a first-page use case and a session
 * repository, each taken from its provider. It then applies presenterInjector to the new presenter
 * before returning it. get forwards to createPresenter and returns the result typed as Object.
 */
package fm.rewindit.player.ui.app.user.profile.subscription;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.subscription2.LoadFirstPageUseCase;

import javax.inject.Provider;

public final class UserProfileSubscriptionPresenterFactory implements Factory {
  private final MembersInjector<UserProfileSubscriptionPresenter> presenterInjector;

  private final Provider<LoadFirstPageUseCase> subscriptionUseCaseProvider;

  private final Provider<SessionRepository> hostProvider;

  public UserProfileSubscriptionPresenterFactory(MembersInjector<UserProfileSubscriptionPresenter> presenterInjector,
      Provider<LoadFirstPageUseCase> subscriptionUseCaseProvider,
      Provider<SessionRepository> hostProvider) {
    // These asserts are active only when the runtime enables assertions. Otherwise a null provider
    // fails on first use.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert subscriptionUseCaseProvider != null;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    assert hostProvider != null;
    this.hostProvider = hostProvider;
  }

  public static Factory<UserProfileSubscriptionPresenter> create(
      MembersInjector<UserProfileSubscriptionPresenter> presenterInjector,
      Provider<LoadFirstPageUseCase> subscriptionUseCaseProvider,
      Provider<SessionRepository> hostProvider) {
    return new UserProfileSubscriptionPresenterFactory(presenterInjector, subscriptionUseCaseProvider, hostProvider);
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public UserProfileSubscriptionPresenter createPresenter() {
    // Creates a fresh presenter per call. Members injection happens after the constructor, so
    // injected fields are unset during construction.
    return MembersInjectors.injectMembers(
            presenterInjector,
            new UserProfileSubscriptionPresenter(
                subscriptionUseCaseProvider.get(),
                hostProvider.get()
            )
    );
  }
}
