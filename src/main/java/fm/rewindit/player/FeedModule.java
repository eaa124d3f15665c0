/*
 * Turns an AppKey and AppSecret into a PodcastHost and exposes six parts read straight off a given
 * host: paging, category, artist, feed and podcast loaders plus a subscriber. Parts taken from one
 * host share it; parts taken from two hosts do not.
 */
package fm.rewindit.player;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.feed.PodcastHost;
import fm.rewindit.api.feed.load.FeedLoader;
import fm.rewindit.api.feed.load.PagingLoader;
import fm.rewindit.api.feed.load.PodcastArtistLoader;
import fm.rewindit.api.feed.load.PodcastCategoryLoader;
import fm.rewindit.api.feed.load.PodcastLoader;
import fm.rewindit.api.feed.load.PodcastSubscriber;

/**
 * Podcast feed module.
 */
public class FeedModule {
  /**
   * Builds a new PodcastHost per call. The other methods only read parts of the PodcastHost
   * passed in.
   */
  PodcastHost createPodcastHost(AppKey appKey, AppSecret appSecret) {
    return new PodcastHost(appKey, appSecret);
  }

  PagingLoader providePagingLoader(PodcastHost host) {
    return host.getPagingLoader();
  }

  PodcastCategoryLoader providePodcastCategoryLoader(PodcastHost host) {
    return host.getCategoryLoader();
  }

  PodcastArtistLoader providePodcastArtistLoader(PodcastHost host) {
    return host.getArtistLoader();
  }

  /**
   * FeedLoaderFactory wraps this result in checkNotNull, so a null from getFeedLoader ends as a
   * NullPointerException there, not here.
   */
  FeedLoader provideFeedLoader(PodcastHost host) {
    return host.getFeedLoader();
  }

  PodcastLoader providePodcastLoader(PodcastHost host) {
    return host.getLoader();
  }

  PodcastSubscriber providePodcastSubscriber(PodcastHost host) {
    return host.getSubscriber();
  }
}
