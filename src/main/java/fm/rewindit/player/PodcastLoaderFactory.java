/*
 * Each get() pulls a PodcastHost from podcastHostProvider and returns its getLoader() value via
 * FeedModule.providePodcastLoader. Loaders from separate calls share a host only if that provider
 * is scoped.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.feed.PodcastHost;
import fm.rewindit.api.feed.load.PodcastLoader;
import javax.inject.Provider;

/**
 * Supplies the PodcastLoader of the PodcastHost from podcastHostProvider.
 */
public final class PodcastLoaderFactory implements Factory<PodcastLoader> {
  private final FeedModule module;
  private final Provider<PodcastHost> podcastHostProvider;

  public PodcastLoaderFactory(
      FeedModule module, Provider<PodcastHost> podcastHostProvider) {
    assert module != null;
    this.module = module;
    assert podcastHostProvider != null;
    this.podcastHostProvider = podcastHostProvider;
  }

  public static Factory<PodcastLoader> create(
      FeedModule module, Provider<PodcastHost> podcastHostProvider) {
    return new PodcastLoaderFactory(module, podcastHostProvider);
  }

  @Override
  public PodcastLoader get() {
    // Preconditions.checkNotNull turns a null loader into a NullPointerException with the message
    // below, rather than handing null on.
    return Preconditions.checkNotNull(
        module.providePodcastLoader(podcastHostProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
