/*
 * Builds CategoryPresenter instances for Dagger. get() takes one value from each of the six
 * providers, passes them to the constructor, then applies membersInjector to the new presenter
 * before returning it. The providers themselves are kept, not their values, so each get() call
 * constructs a new presenter. Whether its dependencies are new objects depends on what each
 * provider returns. create is a static shorthand for the constructor.
 */
package fm.rewindit.player.ui.app.category;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.category.model.Category;
import fm.rewindit.api.feed.load.PodcastCategoryLoader;
import fm.rewindit.api.subscription.CategorySubscriptionController;
import fm.rewindit.api.subscription2.LoadSubscriptionUseCase;
import fm.rewindit.player.analytics.Analytics;

import javax.inject.Provider;

public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  /**
   * Applied to each presenter after construction, so member injection runs on a fully built
   * object.
   */
  private final MembersInjector<CategoryPresenter> membersInjector;

  private final Provider<Category> categoryProvider;

  private final Provider<PodcastCategoryLoader> podcastRepositoryProvider;

  private final Provider<CategorySubscriptionController> subscriptionServiceProvider;

  private final Provider<LoadSubscriptionUseCase> subscriptionStatusSourceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public CategoryPresenter_Factory(
      MembersInjector<CategoryPresenter> membersInjector,
      Provider<Category> categoryProvider,
      Provider<PodcastCategoryLoader> podcastRepositoryProvider,
      Provider<CategorySubscriptionController> subscriptionServiceProvider,
      Provider<LoadSubscriptionUseCase> subscriptionStatusSourceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // These asserts only take effect with assertions enabled; without them a null provider is kept
    // and fails only when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert categoryProvider != null;
    this.categoryProvider = categoryProvider;
    assert podcastRepositoryProvider != null;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    assert subscriptionServiceProvider != null;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    assert subscriptionStatusSourceProvider != null;
    this.subscriptionStatusSourceProvider = subscriptionStatusSourceProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public CategoryPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new CategoryPresenter(
            categoryProvider.get(),
            podcastRepositoryProvider.get(),
            subscriptionServiceProvider.get(),
            subscriptionStatusSourceProvider.get(),
            analyticsProvider.get(),
            sessionRepositoryProvider.get()));
  }

  /**
   * Same as calling the constructor, but returns the object typed as the Factory interface.
   */
  public static Factory<CategoryPresenter> create(
      MembersInjector<CategoryPresenter> membersInjector,
      Provider<Category> categoryProvider,
      Provider<PodcastCategoryLoader> podcastRepositoryProvider,
      Provider<CategorySubscriptionController> subscriptionServiceProvider,
      Provider<LoadSubscriptionUseCase> subscriptionStatusSourceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new CategoryPresenter_Factory(
        membersInjector,
        categoryProvider,
        podcastRepositoryProvider,
        subscriptionServiceProvider,
        subscriptionStatusSourceProvider,
        analyticsProvider,
        sessionRepositoryProvider);
  }
}
