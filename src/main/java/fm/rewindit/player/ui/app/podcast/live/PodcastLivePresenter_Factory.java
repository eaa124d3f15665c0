/*
 * A Dagger factory that builds a new PodcastLivePresenter on every get call. It takes the podcast,
 * session repository, stream player and analytics from their providers and passes them to the
 * package-private constructor in that order. After construction it runs the members injector on
 * the new presenter before returning it, so any injected fields on the presenter or its base class
 * are set as well.
 */
package fm.rewindit.player.ui.app.podcast.live;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.player.StreamPlayer;

public final class PodcastLivePresenter_Factory implements Factory<PodcastLivePresenter> {
  private final MembersInjector<PodcastLivePresenter> membersInjector;
  private final Provider<Podcast> itemProvider;
  private final Provider<SessionRepository> schedulerProvider;
  private final Provider<StreamPlayer> playerProvider;
  private final Provider<Analytics> analyticsProvider;

  public PodcastLivePresenter_Factory(MembersInjector<PodcastLivePresenter> membersInjector, Provider<Podcast> itemProvider, Provider<SessionRepository> schedulerProvider, Provider<StreamPlayer> playerProvider, Provider<Analytics> analyticsProvider) {  
    // These asserts check for null providers only when Java assertions are enabled; otherwise a
    // null provider fails later, at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert itemProvider != null;
    this.itemProvider = itemProvider;  
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;  
    assert playerProvider != null;
    this.playerProvider = playerProvider;  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static Factory<PodcastLivePresenter> create(MembersInjector<PodcastLivePresenter> membersInjector, Provider<Podcast> itemProvider, Provider<SessionRepository> schedulerProvider, Provider<StreamPlayer> playerProvider, Provider<Analytics> analyticsProvider) {  
      return new PodcastLivePresenter_Factory(membersInjector, itemProvider, schedulerProvider, playerProvider, analyticsProvider);
  }

  @Override
  public PodcastLivePresenter get() {  
    // Nothing is cached: each call makes a fresh presenter, so two callers share one only if the
    // component that uses this factory caches it.
    return newPresenter();
  }

  public PodcastLivePresenter newPresenter() {
    PodcastLivePresenter instance = new PodcastLivePresenter(itemProvider.get(), schedulerProvider.get(), playerProvider.get(), analyticsProvider.get());  
    return MembersInjectors.injectMembers(membersInjector, instance);
  }
}
