package fm.rewindit.player;

/**
 * The podcast feed module (see FeedModule) under the name DaggerPodcastRouterComponent and
 * ArtistFragmentComponent2 use. Not fm.rewindit.api.ApiModule (HTTP client).
 */
public class ApiModule extends FeedModule {
}
