/*
 * Dagger factory whose get() asks serviceHostProvider for a ServiceHost on every call and passes
 * it to NetworkModule.commentPoster. Each call therefore returns whatever that module method
 * yields, and nothing is cached here. Preconditions.checkNotNull throws with the given message if
 * the module returns null.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.comment.remote.CommentPoster;
import fm.rewindit.api.injection.ServiceHost;
import javax.inject.Provider;

/**
 * Supplies the CommentPoster of the ServiceHost from serviceHostProvider.
 */
public final class CommentPosterFactory implements Factory<CommentPoster> {
  private final NetworkModule module;
  private final Provider<ServiceHost> serviceHostProvider;

  public CommentPosterFactory(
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
  public static Factory<CommentPoster> create(
      NetworkModule module, Provider<ServiceHost> serviceHostProvider) {
    return new CommentPosterFactory(module, serviceHostProvider);
  }

  @Override
  public CommentPoster get() {
    return Preconditions.checkNotNull(
        module.commentPoster(serviceHostProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
