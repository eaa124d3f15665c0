/*
 * Members injector for ServiceHost: injectMembers rejects a null target, then assigns a fetcher
 * and a poster, calling get() once on each provider.
 */
package fm.rewindit.api.injection;

import fm.rewindit.api.comment.remote.CommentFetcher;
import fm.rewindit.api.comment.remote.CommentPoster;

import javax.inject.Provider;

public final class ServiceHostInjector implements dagger.MembersInjector<ServiceHost> {
  private final Provider<CommentFetcher> loaderProvider;

  private final Provider<CommentPoster> factoryProvider;

  public ServiceHostInjector(
      Provider<CommentFetcher> loaderProvider,
      Provider<CommentPoster> factoryProvider) {
    // Asserts act only when assertions are enabled; otherwise a null provider is stored and fails
    // in injectMembers.
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(ServiceHost instance) {
    // Fails with a clear message before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loader = loaderProvider.get();
    instance.factory = factoryProvider.get();
  }

  public static dagger.MembersInjector<ServiceHost> create(
      Provider<CommentFetcher> loaderProvider,
      Provider<CommentPoster> factoryProvider) {
    return new ServiceHostInjector(loaderProvider, factoryProvider);
  }
}
