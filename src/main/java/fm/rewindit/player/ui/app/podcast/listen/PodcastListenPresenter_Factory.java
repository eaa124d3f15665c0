/*
 * Builds a listen presenter on each get call. It reads the episode, session repository, time
 * formatter, stream player and analytics from their providers in the order the constructor
 * expects. It then passes the new instance through the members injector and returns it. The
 * provider field names do not match the types they supply, for example playerProvider supplies the
 * TimeFormatter, so the field types are the reliable guide.
 */
package fm.rewindit.player.ui.app.podcast.listen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.player.StreamPlayer;
import fm.rewindit.player.player.TimeFormatter;

public final class PodcastListenPresenter_Factory implements Factory<PodcastListenPresenter> {
    private final MembersInjector<PodcastListenPresenter> podcastListenPresenterMembersInjector;
    private final Provider<fm.rewindit.api.feed.model.Podcast> episodeProvider;
    private final Provider<SessionRepository> schedulerProvider;
    private final Provider<TimeFormatter> playerProvider;
    private final Provider<StreamPlayer> playbackControllerProvider;
    private final Provider<Analytics> analyticsProvider;

    public PodcastListenPresenter_Factory(
            MembersInjector<PodcastListenPresenter> podcastListenPresenterMembersInjector,
            Provider<fm.rewindit.api.feed.model.Podcast> episodeProvider,
            Provider<SessionRepository> schedulerProvider,
            Provider<TimeFormatter> playerProvider,
            Provider<StreamPlayer> playbackControllerProvider,
            Provider<Analytics> analyticsProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider fails
        // later, inside get.
        assert podcastListenPresenterMembersInjector != null;
        this.podcastListenPresenterMembersInjector = podcastListenPresenterMembersInjector;
        assert episodeProvider != null;
        this.episodeProvider = episodeProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert playerProvider != null;
        this.playerProvider = playerProvider;
        assert playbackControllerProvider != null;
        this.playbackControllerProvider = playbackControllerProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static Factory<PodcastListenPresenter> create(
            MembersInjector<PodcastListenPresenter> podcastListenPresenterMembersInjector,
            Provider<fm.rewindit.api.feed.model.Podcast> episodeProvider,
            Provider<SessionRepository> schedulerProvider,
            Provider<TimeFormatter> playerProvider,
            Provider<StreamPlayer> playbackControllerProvider,
            Provider<Analytics> analyticsProvider) {
        return new PodcastListenPresenter_Factory(
                podcastListenPresenterMembersInjector,
                episodeProvider,
                schedulerProvider,
                playerProvider,
                playbackControllerProvider,
                analyticsProvider);
    }

    @Override
    public PodcastListenPresenter get() {
        // Every call reads each provider again, so repeated gets build separate presenters unless
        // a provider returns shared instances. The injector runs after construction, so injected
        // fields are not set while the constructor runs.
        return MembersInjectors.injectMembers(podcastListenPresenterMembersInjector, new PodcastListenPresenter(
                episodeProvider.get(),
                schedulerProvider.get(),
                playerProvider.get(),
                playbackControllerProvider.get(),
                analyticsProvider.get()));
    }
}
