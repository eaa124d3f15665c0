package fm.rewindit.player;

/**
 * The notification services module (see DataModule) under the name DaggerPodcastRouterComponent
 * uses.
 */
public class ServicesModule extends DataModule {
}
