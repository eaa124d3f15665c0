/*
 * Creates CategoryRouterPresenter instances for Dagger. get() reads the category id, detail loader
 * and session repository from their providers, constructs the presenter, and runs membersInjector
 * on it before returning it. Each get() call builds a new presenter.
 */
package fm.rewindit.player.ui.app.category;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import fm.rewindit.api.category.service.CategoryDetailLoader;
import fm.rewindit.api.di.session.SessionRepository;

import javax.inject.Provider;

public final class CategoryRouterPresenter_Factory implements Factory<CategoryRouterPresenter> {
  private final MembersInjector<CategoryRouterPresenter> membersInjector;

  /**
   * Yields the plain category id string, which is passed as the first constructor argument.
   */
  private final Provider<String> categoryIdProvider;

  private final Provider<CategoryDetailLoader> categoryRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public CategoryRouterPresenter_Factory(
      MembersInjector<CategoryRouterPresenter> membersInjector,
      Provider<String> categoryIdProvider,
      Provider<CategoryDetailLoader> categoryRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // fails in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert categoryIdProvider != null;
    this.categoryIdProvider = categoryIdProvider;
    assert categoryRepositoryProvider != null;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public CategoryRouterPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new CategoryRouterPresenter(
            categoryIdProvider.get(),
            categoryRepositoryProvider.get(),
            sessionRepositoryProvider.get()));
  }

  /**
   * Equivalent to the constructor, but returns the object typed as the Factory interface.
   */
  public static Factory<CategoryRouterPresenter> create(
      MembersInjector<CategoryRouterPresenter> membersInjector,
      Provider<String> categoryIdProvider,
      Provider<CategoryDetailLoader> categoryRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new CategoryRouterPresenter_Factory(
        membersInjector, categoryIdProvider, categoryRepositoryProvider, sessionRepositoryProvider);
  }
}
