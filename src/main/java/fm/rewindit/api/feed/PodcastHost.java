/*
 * Exposes the podcast loaders to callers. The constructor builds a new PodcastComponent from the
 * given key and secret and injects this instance, so every field is set before the constructor
 * returns, and each host gets its own component and its own cached network objects.
 */
package fm.rewindit.api.feed;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.feed.load.FeedLoader;
import fm.rewindit.api.feed.load.PagingLoader;
import fm.rewindit.api.feed.load.PodcastArtistLoader;
import fm.rewindit.api.feed.load.PodcastCategoryLoader;
import fm.rewindit.api.feed.load.PodcastLoader;
import fm.rewindit.api.feed.load.PodcastReleasedLoader;
import fm.rewindit.api.feed.load.PodcastSubscriber;

public class PodcastHost {
    /**
     * Package-private so PodcastHostMembersInjector, in the same package, can assign these fields
     * directly.
     */
    PodcastReleasedLoader releasedLoader;
    PodcastArtistLoader artistLoader;
    PodcastCategoryLoader categoryLoader;
    FeedLoader feedLoader;
    PodcastSubscriber subscriber;
    PodcastLoader loader;
    PagingLoader pagingLoader;

    /**
     * A null key or secret fails in withAppKey or withAppSecret with NullPointerException before
     * build runs.
     */
    public PodcastHost(AppKey appKey, AppSecret appSecret) {
        PodcastComponent.builder()
                .withAppKey(appKey)
                .withAppSecret(appSecret)
                .build()
                .inject(this);
    }

    public PodcastArtistLoader getArtistLoader() {
        return artistLoader;
    }

    public PodcastCategoryLoader getCategoryLoader() {
        return categoryLoader;
    }

    public FeedLoader getFeedLoader() {
        return feedLoader;
    }

    public PodcastSubscriber getSubscriber() {
        return subscriber;
    }

    public PodcastLoader getLoader() {
        return loader;
    }

    public PagingLoader getPagingLoader() {
        return pagingLoader;
    }
}
