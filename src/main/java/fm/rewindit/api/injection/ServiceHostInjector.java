package fm.rewindit.api.injection;

import fm.rewindit.api.comment.remote.CommentFetcher;
import fm.rewindit.api.comment.remote.CommentPoster;

import javax.a.a_2;

public final class ServiceHostInjector implements b.a_2<ServiceHost> {
  private final a_2<CommentFetcher> loaderProvider;

  private final a_2<CommentPoster> factoryProvider;

  /**
   * These asserts only check when assertions are enabled.
   */
  public ServiceHostInjector(
      a_2<CommentFetcher> loaderProvider,
      a_2<CommentPoster> factoryProvider) {
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void a(ServiceHost instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loader = loaderProvider.a();
    instance.factory = factoryProvider.a();
  }

  public static b.a_2<ServiceHost> create(
      a_2<CommentFetcher> loaderProvider,
      a_2<CommentPoster> factoryProvider) {
    return new ServiceHostInjector(loaderProvider, factoryProvider);
  }
}
