/*
 * Dagger factory whose get() asks serviceHostProvider for a ServiceHost on every call and passes
 * it to NetworkModule.commentFetcher. Each call therefore returns whatever that module method
 * yields, and nothing is cached here. Preconditions.checkNotNull throws with the given message if
 * the module returns null.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.comment.remote.CommentFetcher;
import fm.rewindit.api.injection.ServiceHost;
import javax.inject.Provider;

/**
 * Supplies the CommentFetcher of the ServiceHost from serviceHostProvider.
 */
public final class CommentFetcherFactory implements Factory<CommentFetcher> {
  private final NetworkModule module;
  private final Provider<ServiceHost> serviceHostProvider;

  public CommentFetcherFactory(
      NetworkModule module, Provider<ServiceHost> serviceHostProvider) {
    // Java assertions run only when enabled; with them off, null arguments are stored without
    // error.
    assert module != null;
    this.module = module;
    assert serviceHostProvider != null;
    this.serviceHostProvider = serviceHostProvider;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<CommentFetcher> create(
      NetworkModule module, Provider<ServiceHost> serviceHostProvider) {
    return new CommentFetcherFactory(module, serviceHostProvider);
  }

  @Override
  public CommentFetcher get() {
    return Preconditions.checkNotNull(
        module.commentFetcher(serviceHostProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
