/*
 * A Dagger factory that makes a new PodcastUpcomingPresenter on each get call from the podcast,
 * day-at-time formatter, session repository and analytics providers, in the order the constructor
 * takes them. It then runs the members injector on the instance before returning it, so any fields
 * set by injection on the presenter or its base class are filled as well.
 */
package fm.rewindit.player.ui.app.podcast.upcoming;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.ui.kit.text.DayAtTimeFormatter;

public final class PodcastUpcomingPresenter_Factory implements Factory<PodcastUpcomingPresenter> {
  private final MembersInjector<PodcastUpcomingPresenter> membersInjector;
  private final Provider<Podcast> itemProvider;
  private final Provider<DayAtTimeFormatter> formatterProvider;
  private final Provider<SessionRepository> schedulerProvider;
  private final Provider<Analytics> analyticsProvider;

  public PodcastUpcomingPresenter_Factory(MembersInjector<PodcastUpcomingPresenter> membersInjector, Provider<Podcast> itemProvider, Provider<DayAtTimeFormatter> formatterProvider, Provider<SessionRepository> schedulerProvider, Provider<Analytics> analyticsProvider) {  
    // These asserts run only when Java assertions are enabled; without them a null provider shows
    // up as a failure at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert itemProvider != null;
    this.itemProvider = itemProvider;  
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;  
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static Factory<PodcastUpcomingPresenter> create(MembersInjector<PodcastUpcomingPresenter> membersInjector, Provider<Podcast> itemProvider, Provider<DayAtTimeFormatter> formatterProvider, Provider<SessionRepository> schedulerProvider, Provider<Analytics> analyticsProvider) {  
      return new PodcastUpcomingPresenter_Factory(membersInjector, itemProvider, formatterProvider, schedulerProvider, analyticsProvider);
  }

  @Override
  public PodcastUpcomingPresenter get() {  
    return newPresenter();
  }

  public PodcastUpcomingPresenter newPresenter() {
    // The arguments follow the constructor order: item, formatter, repository, analytics. Their
    // four types all differ, so a misplaced provider would not compile.
    PodcastUpcomingPresenter instance = new PodcastUpcomingPresenter(itemProvider.get(), formatterProvider.get(), schedulerProvider.get(), analyticsProvider.get());  
    return MembersInjectors.injectMembers(membersInjector, instance);
  }
}
