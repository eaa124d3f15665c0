package fm.rewindit.player;

/**
 * The podcast feed module (see FeedModule) under the name DaggerCategoryComponent and
 * DaggerDeepLinkComponent use.
 */
public class SessionModule extends FeedModule {
}
