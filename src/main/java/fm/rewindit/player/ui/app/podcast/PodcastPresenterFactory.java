/*
 * Creates PodcastPresenter instances for dependency injection. It holds one provider per
 * constructor argument plus a members injector. get() pulls a value from each provider, constructs
 * the presenter with them, then runs the members injector on it before returning it.
 */
package fm.rewindit.player.ui.app.podcast;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.player.podcast.PodcastStream;

import javax.inject.Provider;

public final class PodcastPresenterFactory implements Factory<PodcastPresenter> {
	/**
	 * Applied to every presenter that get() builds, after its constructor has run.
	 */
	private final MembersInjector<PodcastPresenter> presenterProvider;
	private final Provider<StartingTab> startingTabProvider;
	private final Provider<Podcast> podcastProvider;
	private final Provider<PodcastStream> playbackControllerProvider;
	private final Provider<SessionRepository> apiServiceProvider;
	private final Provider<Analytics> analyticsProvider;

	/**
	 * The asserts reject null providers only when assertions are enabled. Otherwise a null
	 * provider surfaces later as a NullPointerException in get().
	 */
	public PodcastPresenterFactory(MembersInjector<PodcastPresenter> presenterProvider, Provider<StartingTab> startingTabProvider, Provider<Podcast> podcastProvider, Provider<PodcastStream> playbackControllerProvider, Provider<SessionRepository> apiServiceProvider, Provider<Analytics> analyticsProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert startingTabProvider != null;
		this.startingTabProvider = startingTabProvider;
		assert podcastProvider != null;
		this.podcastProvider = podcastProvider;
		assert playbackControllerProvider != null;
		this.playbackControllerProvider = playbackControllerProvider;
		assert apiServiceProvider != null;
		this.apiServiceProvider = apiServiceProvider;
		assert analyticsProvider != null;
		this.analyticsProvider = analyticsProvider;
	}

	/**
	 * Returns a new factory over the given providers, taking them in the same order as the
	 * constructor.
	 */
	public static Factory<PodcastPresenter> create(MembersInjector<PodcastPresenter> presenterProvider, Provider<StartingTab> startingTabProvider, Provider<Podcast> podcastProvider, Provider<PodcastStream> playbackControllerProvider, Provider<SessionRepository> apiServiceProvider, Provider<Analytics> analyticsProvider) {
		return new PodcastPresenterFactory(presenterProvider, startingTabProvider, podcastProvider, playbackControllerProvider, apiServiceProvider, analyticsProvider);
	}

	@Override
	public PodcastPresenter get() {
		// Each call builds a new presenter and calls get() on every provider in argument order.
		// Caching providers return shared objects and others return new ones.
		// MembersInjectors.injectMembers runs the injector and returns the same instance.
		return MembersInjectors.injectMembers(presenterProvider, new PodcastPresenter(startingTabProvider.get(), podcastProvider.get(), playbackControllerProvider.get(), apiServiceProvider.get(), analyticsProvider.get()));
	}
}
