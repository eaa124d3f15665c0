package fm.rewindit.player.ui.app.podcast;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import fm.rewindit.api.di.Storage;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.AnalyticsFactory;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.SessionRepositoryFactory;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiKitFactory;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.player.PlaybackModule;
import fm.rewindit.player.player.PlayerController;
import fm.rewindit.player.player.PlayerControllerFactory;
import fm.rewindit.player.player.PodcastAudioSourceFactory;
import fm.rewindit.player.player.PodcastPlayer;
import fm.rewindit.player.player.PodcastPlayerFactory;
import fm.rewindit.player.player.PodcastStreamSourceFactory;
import fm.rewindit.player.player.podcast.PodcastAudioSource;
import fm.rewindit.player.player.podcast.PodcastStreamSource;
import fm.rewindit.player.ui.app.podcast.about.PodcastAboutFragment;
import fm.rewindit.player.ui.app.podcast.about.PodcastAboutFragmentMembersInjector;
import fm.rewindit.player.ui.app.podcast.about.PodcastAboutPresenter;
import fm.rewindit.player.ui.app.podcast.about.PodcastAboutPresenterFactory;
import fm.rewindit.player.ui.app.podcast.content.PodcastContentsFragment;
import fm.rewindit.player.ui.app.podcast.content.PodcastContentsFragmentMembersInjector;
import fm.rewindit.player.ui.app.podcast.content.PodcastContentsPresenter;
import fm.rewindit.player.ui.app.podcast.content.PodcastContentsPresenterFactory;
import fm.rewindit.player.ui.app.podcast.ended.PodcastEndedFragment;
import fm.rewindit.player.ui.app.podcast.ended.PodcastEndedFragmentMembersInjector;
import fm.rewindit.player.ui.app.podcast.ended.PodcastEndedPresenter;
import fm.rewindit.player.ui.app.podcast.ended.PodcastEndedPresenterFactory;
import fm.rewindit.player.ui.app.podcast.listen.PodcastListenFragment;
import fm.rewindit.player.ui.app.podcast.listen.PodcastListenFragmentMembersInjector;
import fm.rewindit.player.ui.app.podcast.listen.PodcastListenPresenter;
import fm.rewindit.player.ui.app.podcast.listen.PodcastListenPresenterFactory;
import fm.rewindit.player.ui.app.podcast.live.PodcastLiveFragment;
import fm.rewindit.player.ui.app.podcast.live.PodcastLiveFragmentMembersInjector;
import fm.rewindit.player.ui.app.podcast.live.PodcastLivePresenter;
import fm.rewindit.player.ui.app.podcast.live.PodcastLivePresenterFactory;
import fm.rewindit.player.ui.app.podcast.upcoming.PodcastUpcomingFragment;
import fm.rewindit.player.ui.app.podcast.upcoming.PodcastUpcomingFragmentMembersInjector;
import fm.rewindit.player.ui.app.podcast.upcoming.PodcastUpcomingPresenter;
import fm.rewindit.player.ui.app.podcast.upcoming.PodcastUpcomingPresenterFactory;
import fm.rewindit.player.ui.kit.UiEventFactory;
import fm.rewindit.player.ui.kit.text.DescriptionFormatter;
import fm.rewindit.player.ui.kit.text.DescriptionFormatter_Factory;
import fm.rewindit.player.ui.kit.text.DurationFormatter;
import fm.rewindit.player.ui.kit.text.DurationFormatter_Factory;
import fm.rewindit.player.ui.kit.text.FormatterModule;
import fm.rewindit.player.ui.kit.text.ScheduleFormatter;
import fm.rewindit.player.ui.kit.text.ScheduleFormatter_Factory;
import fm.rewindit.player.ui.kit.text.TimeFormatter;
import fm.rewindit.player.ui.kit.text.TimeFormatter_Factory;

import javax.inject.Provider;

// Injects the dependencies of the podcast page fragments.
public final class PodcastComponent2 implements PodcastFragmentInjector {
    private Provider<UiEventFactory> uiEventFactoryProvider;
    private Provider<Podcast> podcastProvider;
    private Provider<Application> applicationProvider;
    private Provider<Storage> storageProvider;
    private Provider<SessionRepository> sessionRepositoryProvider;
    private Provider<PlayerController> playerControllerProvider;
    private Provider<PodcastStreamSource> podcastStreamSourceProvider;
    private Provider<PodcastAudioSource> podcastAudioSourceProvider;
    private Provider<PodcastPlayer> podcastPlayerProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<PodcastListenPresenter> podcastListenPresenterProvider;
    private MembersInjector<PodcastListenFragment> podcastListenFragmentMembersInjector;
    private Provider<PodcastLivePresenter> podcastLivePresenterProvider;
    private MembersInjector<PodcastLiveFragment> podcastLiveFragmentMembersInjector;
    private Provider<ScheduleFormatter> scheduleFormatterProvider;
    private Provider<PodcastUpcomingPresenter> podcastUpcomingPresenterProvider;
    private MembersInjector<PodcastUpcomingFragment> podcastUpcomingFragmentMembersInjector;
    private Provider<PodcastEndedPresenter> podcastEndedPresenterProvider;
    private MembersInjector<PodcastEndedFragment> podcastEndedFragmentMembersInjector;
    private Provider<PodcastContentsPresenter> podcastContentsPresenterProvider;
    private MembersInjector<PodcastContentsFragment> podcastContentsFragmentMembersInjector;
    private Provider<DescriptionFormatter> descriptionFormatterProvider;
    private Provider<DurationFormatter> durationFormatterProvider;
    private Provider<TimeFormatter> timeFormatterProvider;
    private Provider<PodcastAboutPresenter> podcastAboutPresenterProvider;
    private MembersInjector<PodcastAboutFragment> podcastAboutFragmentMembersInjector;

    /**
     * The assert only runs when assertions are enabled; builder() is the only caller path and
     * always passes a non-null Builder.
     */
    private PodcastComponent2(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Callers must call setApplication and setPodcast before build(); the modules need no setup.
     */
    public static PodcastFragmentInjector.Builder builder() {
        return new Builder();
    }

    // Creates the providers and members injectors in dependency order.
    private void initialize(Builder builder) {
        // DoubleCheck caches the first instance for the life of this component. Every fragment
        // injected through it therefore shares one UiEventFactory, Storage, SessionRepository,
        // player and Analytics. These are not shared with other components, which build their own.
        uiEventFactoryProvider = DoubleCheck.provider(UiKitFactory.create(builder.appModule));
        // Wraps the exact Podcast given to the builder; build() guarantees it is non-null.
        podcastProvider = InstanceFactory.create(builder.podcast);
        applicationProvider = InstanceFactory.create(builder.application);
        storageProvider = DoubleCheck.provider(StorageFactory.create(builder.appModule, applicationProvider));
        sessionRepositoryProvider = DoubleCheck.provider(
                SessionRepositoryFactory.create(builder.appModule, storageProvider));
        playerControllerProvider = DoubleCheck.provider(PlayerControllerFactory.create(builder.playbackModule));
        podcastStreamSourceProvider = DoubleCheck.provider(
                PodcastStreamSourceFactory.create(builder.playbackModule));
        podcastAudioSourceProvider = DoubleCheck.provider(PodcastAudioSourceFactory.create(builder.playbackModule));
        // Needs the stream and audio source providers, so it must stay below both of them.
        podcastPlayerProvider = DoubleCheck.provider(PodcastPlayerFactory.create(builder.playbackModule,
                podcastStreamSourceProvider, podcastAudioSourceProvider));
        analyticsProvider = DoubleCheck.provider(AnalyticsFactory.create(builder.appModule, applicationProvider));
        // Presenter providers are not wrapped in DoubleCheck, so each fragment injection gets a
        // new presenter. The no-op members injector means the presenter has nothing to inject
        // beyond its constructor arguments.
        podcastListenPresenterProvider = PodcastListenPresenterFactory.create(
                MembersInjectors.<PodcastListenPresenter>noOp(), podcastProvider, sessionRepositoryProvider,
                playerControllerProvider, podcastPlayerProvider, analyticsProvider);
        podcastListenFragmentMembersInjector = PodcastListenFragmentMembersInjector.create(uiEventFactoryProvider,
                podcastListenPresenterProvider);
        podcastLivePresenterProvider = PodcastLivePresenterFactory.create(
                MembersInjectors.<PodcastLivePresenter>noOp(), podcastProvider, sessionRepositoryProvider,
                podcastPlayerProvider, analyticsProvider);
        podcastLiveFragmentMembersInjector = PodcastLiveFragmentMembersInjector.create(uiEventFactoryProvider,
                podcastLivePresenterProvider);
        // Formatters are cached, so the upcoming and ended presenters share one ScheduleFormatter.
        scheduleFormatterProvider = DoubleCheck.provider(ScheduleFormatter_Factory.create(builder.formatterModule));
        podcastUpcomingPresenterProvider = PodcastUpcomingPresenterFactory.create(
                MembersInjectors.<PodcastUpcomingPresenter>noOp(), podcastProvider, scheduleFormatterProvider,
                sessionRepositoryProvider, analyticsProvider);
        podcastUpcomingFragmentMembersInjector = PodcastUpcomingFragmentMembersInjector.create(
                uiEventFactoryProvider, podcastUpcomingPresenterProvider);
        podcastEndedPresenterProvider = PodcastEndedPresenterFactory.create(
                MembersInjectors.<PodcastEndedPresenter>noOp(), podcastProvider, scheduleFormatterProvider,
                sessionRepositoryProvider, analyticsProvider);
        podcastEndedFragmentMembersInjector = PodcastEndedFragmentMembersInjector.create(uiEventFactoryProvider,
                podcastEndedPresenterProvider);
        podcastContentsPresenterProvider = PodcastContentsPresenterFactory.create(
                MembersInjectors.<PodcastContentsPresenter>noOp(), podcastProvider, sessionRepositoryProvider,
                analyticsProvider);
        // The contents fragment also receives the cached PlayerController directly, besides its
        // presenter.
        podcastContentsFragmentMembersInjector = PodcastContentsFragmentMembersInjector.create(
                uiEventFactoryProvider, podcastContentsPresenterProvider, playerControllerProvider);
        descriptionFormatterProvider = DoubleCheck.provider(
                DescriptionFormatter_Factory.create(builder.formatterModule));
        durationFormatterProvider = DoubleCheck.provider(DurationFormatter_Factory.create(builder.formatterModule));
        timeFormatterProvider = DoubleCheck.provider(TimeFormatter_Factory.create(builder.formatterModule));
        podcastAboutPresenterProvider = PodcastAboutPresenterFactory.create(
                MembersInjectors.<PodcastAboutPresenter>noOp(), podcastProvider, descriptionFormatterProvider,
                durationFormatterProvider, timeFormatterProvider, playerControllerProvider, podcastPlayerProvider,
                sessionRepositoryProvider, analyticsProvider);
        // The about fragment gets the same cached DescriptionFormatter and PlayerController that
        // its presenter uses.
        podcastAboutFragmentMembersInjector = PodcastAboutFragmentMembersInjector.create(uiEventFactoryProvider,
                podcastAboutPresenterProvider, descriptionFormatterProvider, playerControllerProvider);
    }

    @Override
    public void injectAboutFragment(PodcastAboutFragment aboutFragment) {
        podcastAboutFragmentMembersInjector.injectMembers(aboutFragment);
    }

    @Override
    public void injectContentsFragment(PodcastContentsFragment contentsFragment) {
        podcastContentsFragmentMembersInjector.injectMembers(contentsFragment);
    }

    @Override
    public void injectEndedFragment(PodcastEndedFragment endedFragment) {
        podcastEndedFragmentMembersInjector.injectMembers(endedFragment);
    }

    @Override
    public void injectListenFragment(PodcastListenFragment listenFragment) {
        podcastListenFragmentMembersInjector.injectMembers(listenFragment);
    }

    @Override
    public void injectLiveFragment(PodcastLiveFragment liveFragment) {
        podcastLiveFragmentMembersInjector.injectMembers(liveFragment);
    }

    @Override
    public void injectUpcomingFragment(PodcastUpcomingFragment upcomingFragment) {
        podcastUpcomingFragmentMembersInjector.injectMembers(upcomingFragment);
    }

    /**
     * Nothing outside this class can set the modules, so build() always uses fresh default
     * instances of them.
     */
    private static final class Builder implements PodcastFragmentInjector.Builder {

        private AppModule appModule;
        private PlaybackModule playbackModule;
        private FormatterModule formatterModule;
        private Application application;
        private Podcast podcast;

        private Builder() {
        }

        @Override
        public Builder setApplication(Application application) {
            // Rejects null at once, so a missing value is reported here rather than in build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder setPodcast(Podcast podcast) {
            this.podcast = Preconditions.checkNotNull(podcast);
            return this;
        }

        /**
         * Throws IllegalStateException when setApplication or setPodcast was never called. The
         * message names the type, not the setter.
         */
        @Override
        public PodcastFragmentInjector build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (playbackModule == null) {
                this.playbackModule = new PlaybackModule();
            }
            if (formatterModule == null) {
                this.formatterModule = new FormatterModule();
            }
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            if (podcast == null) {
                throw new IllegalStateException(Podcast.class.getCanonicalName() + " must be set");
            }
            return new PodcastComponent2(this);
        }
    }
}
