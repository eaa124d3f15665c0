/*
 * Each get() takes a PodcastHost from podcastHostProvider and returns the result of
 * FeedModule.providePodcastSubscriber, which reads getSubscriber() off that host.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.feed.PodcastHost;
import fm.rewindit.api.feed.load.PodcastSubscriber;
import javax.inject.Provider;

/**
 * Supplies the PodcastSubscriber of the PodcastHost from podcastHostProvider.
 */
public final class ProvidePodcastSubscriberFactory implements Factory<PodcastSubscriber> {
  private final FeedModule module;
  private final Provider<PodcastHost> podcastHostProvider;

  public ProvidePodcastSubscriberFactory(
      FeedModule module, Provider<PodcastHost> podcastHostProvider) {
    // Plain asserts: with assertions disabled a null is stored silently, and the first get()
    // throws NullPointerException instead.
    assert module != null;
    this.module = module;
    assert podcastHostProvider != null;
    this.podcastHostProvider = podcastHostProvider;
  }

  public static Factory<PodcastSubscriber> create(
      FeedModule module, Provider<PodcastHost> podcastHostProvider) {
    return new ProvidePodcastSubscriberFactory(module, podcastHostProvider);
  }

  @Override
  public PodcastSubscriber get() {
    // A null subscriber is rejected with the message below; nothing is cached.
    return Preconditions.checkNotNull(
        module.providePodcastSubscriber(podcastHostProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
