/*
 * Wires the six podcast page fragments (about, contents, ended, listen, live and upcoming) for one
 * Podcast. A caller gets a Builder from builder(), sets the Application and the Podcast, and calls
 * build(). build() fills in default modules, checks both values and constructs the component,
 * whose constructor runs initialize to create every provider and members injector in dependency
 * order. Cached providers give one UiEventFactory, SessionRepository, player, Analytics and set of
 * formatters per component, while each presenter provider is unscoped. The inject methods then
 * only hand a fragment to its matching members injector.
 */
package fm.rewindit.player.ui.app.podcast;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.PlayerFactory;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.UiFactory;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiKitFactory;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.player.PlaybackModule;
import fm.rewindit.player.player.StreamPlayer;
import fm.rewindit.player.player.LiveConnectionFactory;
import fm.rewindit.player.player.PodcastConnectionFactory;
import fm.rewindit.player.player.TimeFormatterFactory;
import fm.rewindit.player.player.PlaybackControllerFactory;
import fm.rewindit.player.player.podcast.LiveServiceConnection;
import fm.rewindit.player.player.podcast.PodcastServiceConnection;
import fm.rewindit.player.ui.app.podcast.about.PodcastAboutFragment;
import fm.rewindit.player.ui.app.podcast.about.PodcastAboutFragment_MembersInjector;
import fm.rewindit.player.ui.app.podcast.about.PodcastAboutPresenter;
import fm.rewindit.player.ui.app.podcast.about.PodcastAboutPresenter_Factory;
import fm.rewindit.player.ui.app.podcast.content.PodcastContentsFragment;
import fm.rewindit.player.ui.app.podcast.content.PodcastContentsFragment_MembersInjector;
import fm.rewindit.player.ui.app.podcast.content.PodcastContentsPresenter;
import fm.rewindit.player.ui.app.podcast.content.PodcastContentsPresenter_Factory;
import fm.rewindit.player.ui.app.podcast.ended.PodcastEndedFragment;
import fm.rewindit.player.ui.app.podcast.ended.PodcastEndedFragment_MembersInjector;
import fm.rewindit.player.ui.app.podcast.ended.PodcastEndedPresenter;
import fm.rewindit.player.ui.app.podcast.ended.PodcastEndedPresenter_Factory;
import fm.rewindit.player.ui.app.podcast.listen.PodcastListenFragment;
import fm.rewindit.player.ui.app.podcast.listen.PodcastListenFragment_MembersInjector;
import fm.rewindit.player.ui.app.podcast.listen.PodcastListenPresenter;
import fm.rewindit.player.ui.app.podcast.listen.PodcastListenPresenter_Factory;
import fm.rewindit.player.ui.app.podcast.live.PodcastLiveFragment;
import fm.rewindit.player.ui.app.podcast.live.PodcastLiveFragmentMembersInjector;
import fm.rewindit.player.ui.app.podcast.live.PodcastLivePresenter;
import fm.rewindit.player.ui.app.podcast.live.PodcastLivePresenter_Factory;
import fm.rewindit.player.ui.app.podcast.upcoming.PodcastUpcomingFragment;
import fm.rewindit.player.ui.app.podcast.upcoming.PodcastUpcomingFragmentMembersInjector;
import fm.rewindit.player.ui.app.podcast.upcoming.PodcastUpcomingPresenter;
import fm.rewindit.player.ui.app.podcast.upcoming.PodcastUpcomingPresenter_Factory;
import fm.rewindit.player.ui.kit.UiEventFactory;
import fm.rewindit.player.ui.kit.text.DayFormatter;
import fm.rewindit.player.ui.kit.text.DayFormatter_Factory;
import fm.rewindit.player.ui.kit.text.DayWithYearFormatter;
import fm.rewindit.player.ui.kit.text.DayWithYearFormatter_Factory;
import fm.rewindit.player.ui.kit.text.FormatterModule;
import fm.rewindit.player.ui.kit.text.DayAtTimeFormatter;
import fm.rewindit.player.ui.kit.text.DayAtTimeFormatter_Factory;
import fm.rewindit.player.ui.kit.text.TimeFormatter;
import fm.rewindit.player.ui.kit.text.TimeFormatter_Factory;

import javax.inject.Provider;

// Injects the dependencies of the podcast page fragments.
public final class PodcastFragmentComponent implements PodcastFragmentInjector {
    /**
     * Every field here is assigned once, inside initialize during construction, so each inject
     * method can rely on its injector being non-null.
     */
    private Provider<UiEventFactory> uiEventFactoryProvider;
    private Provider<Podcast> podcastProvider;
    private Provider<Application> applicationProvider;
    private Provider<ServiceProvider> storageProvider;
    private Provider<SessionRepository> sessionRepositoryProvider;
    /**
     * This is the player package's TimeFormatter. It is written fully qualified because the simple
     * name TimeFormatter in this file means the imported ui.kit.text class held by
     * timeFormatterProvider.
     */
    private Provider<fm.rewindit.player.player.TimeFormatter> playerControllerProvider;
    /**
     * Supplies the cached PodcastServiceConnection that the player provider is built from.
     */
    private Provider<PodcastServiceConnection> podcastStreamSourceProvider;
    /**
     * Supplies the cached LiveServiceConnection, the player's other source.
     */
    private Provider<LiveServiceConnection> podcastAudioSourceProvider;
    /**
     * Supplies the one cached player built from both connections; the listen, live and about
     * presenters all get this instance.
     */
    private Provider<StreamPlayer> podcastPlayerProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<PodcastListenPresenter> podcastListenPresenterProvider;
    private MembersInjector<PodcastListenFragment> podcastListenFragmentMembersInjector;
    private Provider<PodcastLivePresenter> podcastLivePresenterProvider;
    private MembersInjector<PodcastLiveFragment> podcastLiveFragmentMembersInjector;
    private Provider<DayAtTimeFormatter> scheduleFormatterProvider;
    private Provider<PodcastUpcomingPresenter> podcastUpcomingPresenterProvider;
    private MembersInjector<PodcastUpcomingFragment> podcastUpcomingFragmentMembersInjector;
    private Provider<PodcastEndedPresenter> podcastEndedPresenterProvider;
    private MembersInjector<PodcastEndedFragment> podcastEndedFragmentMembersInjector;
    private Provider<PodcastContentsPresenter> podcastContentsPresenterProvider;
    private MembersInjector<PodcastContentsFragment> podcastContentsFragmentMembersInjector;
    private Provider<DayFormatter> descriptionFormatterProvider;
    /**
     * This and timeFormatterProvider feed only the about presenter; descriptionFormatterProvider
     * also goes to the about fragment itself.
     */
    private Provider<DayWithYearFormatter> durationFormatterProvider;
    private Provider<TimeFormatter> timeFormatterProvider;
    private Provider<PodcastAboutPresenter> podcastAboutPresenterProvider;
    private MembersInjector<PodcastAboutFragment> podcastAboutFragmentMembersInjector;

    /**
     * The assert only runs when assertions are enabled; builder() is the only caller path and
     * always passes a non-null Builder.
     */
    private PodcastFragmentComponent(Builder builder) {
        assert builder != null;
        // Wiring happens entirely in the constructor, so a component returned by build() is ready
        // to inject with no further setup.
        initialize(builder);
    }

    /**
     * Callers must call setApplication and setPodcast before build(); the modules need no setup.
     */
    public static PodcastFragmentInjector.Builder builder() {
        // Each call returns a separate Builder, so values set on one never leak into another.
        return new Builder();
    }

    // Creates the providers and members injectors in dependency order.
    private void initialize(Builder builder) {
        // DoubleCheck caches the first instance for the life of this component. Every fragment
        // injected through it therefore shares one UiEventFactory, ServiceProvider, SessionRepository,
        // player and Analytics. These are not shared with other components, which build their own.
        uiEventFactoryProvider = DoubleCheck.provider(UiKitFactory.create(builder.appModule));
        // Wraps the exact Podcast given to the builder; build() guarantees it is non-null.
        podcastProvider = InstanceFactory.create(builder.podcast);
        // Handed to both StorageFactory and PlayerFactory, so storage and analytics are built from
        // the same Application.
        applicationProvider = InstanceFactory.create(builder.application);
        // Must precede the session repository, which is built from this provider.
        storageProvider = DoubleCheck.provider(StorageFactory.create(builder.appModule, applicationProvider));
        sessionRepositoryProvider = DoubleCheck.provider(
                UiFactory.create(builder.appModule, storageProvider));
        // The player TimeFormatter and both connections need only the playback module, so their
        // relative order does not matter.
        playerControllerProvider = DoubleCheck.provider(TimeFormatterFactory.create(builder.playbackModule));
        podcastStreamSourceProvider = DoubleCheck.provider(
                PodcastConnectionFactory.create(builder.playbackModule));
        podcastAudioSourceProvider = DoubleCheck.provider(LiveConnectionFactory.create(builder.playbackModule));
        // Needs the stream and audio source providers, so it must stay below both of them.
        podcastPlayerProvider = DoubleCheck.provider(PlaybackControllerFactory.create(builder.playbackModule,
                podcastStreamSourceProvider, podcastAudioSourceProvider));
        // Analytics depends only on the app module and the Application, yet it must exist before
        // any presenter provider below captures it.
        analyticsProvider = DoubleCheck.provider(PlayerFactory.create(builder.appModule, applicationProvider));
        // Presenter providers are not wrapped in DoubleCheck, so each fragment injection gets a
        // new presenter. The no-op members injector means the presenter has nothing to inject
        // beyond its constructor arguments.
        podcastListenPresenterProvider = PodcastListenPresenter_Factory.create(
                MembersInjectors.<PodcastListenPresenter>noOp(), podcastProvider, sessionRepositoryProvider,
                playerControllerProvider, podcastPlayerProvider, analyticsProvider);
        // Each fragment members injector captures its presenter provider by value, so the
        // presenter line above it must come first.
        podcastListenFragmentMembersInjector = PodcastListenFragment_MembersInjector.create(uiEventFactoryProvider,
                podcastListenPresenterProvider);
        // Unlike the listen presenter, the live presenter takes no player TimeFormatter.
        podcastLivePresenterProvider = PodcastLivePresenter_Factory.create(
                MembersInjectors.<PodcastLivePresenter>noOp(), podcastProvider, sessionRepositoryProvider,
                podcastPlayerProvider, analyticsProvider);
        podcastLiveFragmentMembersInjector = PodcastLiveFragmentMembersInjector.create(uiEventFactoryProvider,
                podcastLivePresenterProvider);
        // Formatters are cached, so the upcoming and ended presenters share one DayAtTimeFormatter.
        scheduleFormatterProvider = DoubleCheck.provider(DayAtTimeFormatter_Factory.create(builder.formatterModule));
        podcastUpcomingPresenterProvider = PodcastUpcomingPresenter_Factory.create(
                MembersInjectors.<PodcastUpcomingPresenter>noOp(), podcastProvider, scheduleFormatterProvider,
                sessionRepositoryProvider, analyticsProvider);
        // Assigned after its presenter provider for the same capture-by-value reason.
        podcastUpcomingFragmentMembersInjector = PodcastUpcomingFragmentMembersInjector.create(
                uiEventFactoryProvider, podcastUpcomingPresenterProvider);
        // Takes the same four providers, in the same order, as the upcoming presenter above.
        podcastEndedPresenterProvider = PodcastEndedPresenter_Factory.create(
                MembersInjectors.<PodcastEndedPresenter>noOp(), podcastProvider, scheduleFormatterProvider,
                sessionRepositoryProvider, analyticsProvider);
        podcastEndedFragmentMembersInjector = PodcastEndedFragment_MembersInjector.create(uiEventFactoryProvider,
                podcastEndedPresenterProvider);
        // The contents presenter needs no formatter or player, so it can be created before the
        // formatters below.
        podcastContentsPresenterProvider = PodcastContentsPresenter_Factory.create(
                MembersInjectors.<PodcastContentsPresenter>noOp(), podcastProvider, sessionRepositoryProvider,
                analyticsProvider);
        // The contents fragment also receives the cached player TimeFormatter directly, besides its
        // presenter.
        podcastContentsFragmentMembersInjector = PodcastContentsFragment_MembersInjector.create(
                uiEventFactoryProvider, podcastContentsPresenterProvider, playerControllerProvider);
        // The three formatters are assigned before the about presenter, which takes all of them.
        descriptionFormatterProvider = DoubleCheck.provider(
                DayFormatter_Factory.create(builder.formatterModule));
        durationFormatterProvider = DoubleCheck.provider(DayWithYearFormatter_Factory.create(builder.formatterModule));
        timeFormatterProvider = DoubleCheck.provider(TimeFormatter_Factory.create(builder.formatterModule));
        // The about presenter takes the most collaborators: three ui.kit formatters, the player
        // TimeFormatter, the player, the session repository and analytics.
        podcastAboutPresenterProvider = PodcastAboutPresenter_Factory.create(
                MembersInjectors.<PodcastAboutPresenter>noOp(), podcastProvider, descriptionFormatterProvider,
                durationFormatterProvider, timeFormatterProvider, playerControllerProvider, podcastPlayerProvider,
                sessionRepositoryProvider, analyticsProvider);
        // The about fragment gets the same cached DayFormatter and player TimeFormatter that
        // its presenter uses.
        podcastAboutFragmentMembersInjector = PodcastAboutFragment_MembersInjector.create(uiEventFactoryProvider,
                podcastAboutPresenterProvider, descriptionFormatterProvider, playerControllerProvider);
    }

    @Override
    public void injectAboutFragment(PodcastAboutFragment aboutFragment) {
        // The injector supplies the fragment's UiEventFactory, presenter, DayFormatter and player
        // TimeFormatter; only the presenter is freshly built, and the rest are this component's
        // cached instances.
        podcastAboutFragmentMembersInjector.injectMembers(aboutFragment);
    }

    @Override
    public void injectContentsFragment(PodcastContentsFragment contentsFragment) {
        // Calling this again on the same fragment still supplies the same cached player
        // TimeFormatter object.
        podcastContentsFragmentMembersInjector.injectMembers(contentsFragment);
    }

    @Override
    public void injectEndedFragment(PodcastEndedFragment endedFragment) {
        podcastEndedFragmentMembersInjector.injectMembers(endedFragment);
    }

    @Override
    public void injectListenFragment(PodcastListenFragment listenFragment) {
        // The listen presenter receives the podcast, the session repository, the player
        // TimeFormatter, the player and analytics.
        podcastListenFragmentMembersInjector.injectMembers(listenFragment);
    }

    @Override
    public void injectLiveFragment(PodcastLiveFragment liveFragment) {
        // The live presenter holds the same cached player instance as the listen and about
        // presenters of this component.
        podcastLiveFragmentMembersInjector.injectMembers(liveFragment);
    }

    @Override
    public void injectUpcomingFragment(PodcastUpcomingFragment upcomingFragment) {
        // Upcoming presenters receive the podcast, the shared DayAtTimeFormatter, the session
        // repository and analytics.
        podcastUpcomingFragmentMembersInjector.injectMembers(upcomingFragment);
    }

    /**
     * Nothing outside this class can set the modules, so build() always uses fresh default
     * instances of them.
     */
    private static final class Builder implements PodcastFragmentInjector.Builder {

        /**
         * A second build() on the same Builder finds these already set, so both components share
         * the module objects but not their cached providers.
         */
        private AppModule appModule;
        private PlaybackModule playbackModule;
        private FormatterModule formatterModule;
        /**
         * Stays null until setApplication, whose null check means a null here can only mean the
         * setter was never called.
         */
        private Application application;
        private Podcast podcast;

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private Builder() {
        }

        @Override
        public Builder setApplication(Application application) {
            // Rejects null at once, so a missing value is reported here rather than in build().
            this.application = Preconditions.checkNotNull(application);
            // Returns this Builder so the setters can be chained before build().
            return this;
        }

        @Override
        public Builder setPodcast(Podcast podcast) {
            // This same Podcast object is what podcastProvider later hands to all six presenters.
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
            // The playback module backs the player, both connections and the player TimeFormatter;
            // the formatter module backs the four ui.kit formatters.
            if (playbackModule == null) {
                this.playbackModule = new PlaybackModule();
            }
            if (formatterModule == null) {
                this.formatterModule = new FormatterModule();
            }
            // Module defaults are filled in before these checks, so a failed build() still leaves
            // the modules set. For example, a missing Application yields the message
            // "android.app.Application must be set".
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            if (podcast == null) {
                throw new IllegalStateException(Podcast.class.getCanonicalName() + " must be set");
            }
            // Each call constructs and wires a new component from this Builder's current fields.
            return new PodcastFragmentComponent(this);
        }
    }
}
