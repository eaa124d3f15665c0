/*
 * Hands Dagger a FeedLoader on demand: each get() pulls a PodcastHost from podcastHostProvider and
 * asks FeedModule.provideFeedLoader for that host's loader, failing fast if the result is null.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.feed.PodcastHost;
import fm.rewindit.api.feed.load.FeedLoader;
import javax.inject.Provider;

/**
 * Supplies the FeedLoader (released podcasts) of the PodcastHost from podcastHostProvider.
 */
public final class FeedLoaderFactory implements Factory<FeedLoader> {
  private final FeedModule module;
  private final Provider<PodcastHost> podcastHostProvider;

  public FeedLoaderFactory(
      FeedModule module, Provider<PodcastHost> podcastHostProvider) {
    // These asserts only run with assertions enabled; otherwise a null argument is stored and
    // surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert podcastHostProvider != null;
    this.podcastHostProvider = podcastHostProvider;
  }

  public static Factory<FeedLoader> create(
      FeedModule module, Provider<PodcastHost> podcastHostProvider) {
    return new FeedLoaderFactory(module, podcastHostProvider);
  }

  @Override
  public FeedLoader get() {
    return Preconditions.checkNotNull(
        module.provideFeedLoader(podcastHostProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
