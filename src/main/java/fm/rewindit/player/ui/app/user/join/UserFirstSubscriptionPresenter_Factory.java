/*
 * Builds a new UserFirstSubscriptionPresenter on every get call. Each call pulls the loader,
 * subscriber and session repository from their providers and then runs the members injector on the
 * result. Those providers may themselves be scoped, so separate presenters can share the same
 * dependencies.
 */
package fm.rewindit.player.ui.app.user.join;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import fm.rewindit.api.category.service.CategoryLoader;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.subscription.CategorySubscriber;

import javax.inject.Provider;

public final class UserFirstSubscriptionPresenter_Factory implements Factory<UserFirstSubscriptionPresenter> {
  private final MembersInjector<UserFirstSubscriptionPresenter> membersInjector;

  private final Provider<CategoryLoader> categoryLoaderProvider;

  private final Provider<CategorySubscriber> categorySubscriberProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public UserFirstSubscriptionPresenter_Factory(
      MembersInjector<UserFirstSubscriptionPresenter> membersInjector,
      Provider<CategoryLoader> categoryLoaderProvider,
      Provider<CategorySubscriber> categorySubscriberProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // assert checks only when assertions are enabled; otherwise a null provider shows up later as
    // a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert categoryLoaderProvider != null;
    this.categoryLoaderProvider = categoryLoaderProvider;
    assert categorySubscriberProvider != null;
    this.categorySubscriberProvider = categorySubscriberProvider;
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static Factory<UserFirstSubscriptionPresenter> create(
      MembersInjector<UserFirstSubscriptionPresenter> membersInjector,
      Provider<CategoryLoader> categoryLoaderProvider,
      Provider<CategorySubscriber> categorySubscriberProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new UserFirstSubscriptionPresenter_Factory(
        membersInjector, categoryLoaderProvider, categorySubscriberProvider, sessionRepositoryProvider);
  }

  @Override
  public UserFirstSubscriptionPresenter get() {
    // Constructor arguments go in the order loader, subscriber, repository. The component passes a
    // no-op members injector, so the new presenter is returned unchanged.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UserFirstSubscriptionPresenter(
            categoryLoaderProvider.get(), categorySubscriberProvider.get(), sessionRepositoryProvider.get()));
  }
}
