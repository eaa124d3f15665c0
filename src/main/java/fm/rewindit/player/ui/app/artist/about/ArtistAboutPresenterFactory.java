/*
 * Implements a Dagger Factory that builds ArtistAboutPresenter instances from three providers and
 * a members injector. get() creates a new presenter on each call.
 */
package fm.rewindit.player.ui.app.artist.about;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fm.rewindit.api.response.Artist;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.analytics.Analytics;

public final class ArtistAboutPresenterFactory implements Factory<ArtistAboutPresenter> {
  private final MembersInjector<ArtistAboutPresenter> membersInjector;

  private final Provider<SessionRepository> serviceProvider;

  private final Provider<Artist> apiComponentProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The constructor takes the artist before the session, while the fields are declared in a
   * different order. Callers must pass arguments in this parameter order.
   */
  public ArtistAboutPresenterFactory(
      MembersInjector<ArtistAboutPresenter> membersInjector,
      Provider<Artist> apiComponentProvider,
      Provider<SessionRepository> serviceProvider,
      Provider<Analytics> analyticsProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert apiComponentProvider != null;
    this.apiComponentProvider = apiComponentProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static Factory<ArtistAboutPresenter> create(
      MembersInjector<ArtistAboutPresenter> membersInjector,
      Provider<Artist> apiComponentProvider,
      Provider<SessionRepository> serviceProvider,
      Provider<Analytics> analyticsProvider) {
    return new ArtistAboutPresenterFactory(
        membersInjector, apiComponentProvider, serviceProvider, analyticsProvider);
  }

  /**
   * Returns a new presenter per call, with no caching at this level.
   */
  @Override
  public ArtistAboutPresenter get() {
    return createPresenter();
  }

  /**
   * Each call reads all three providers afresh, then runs the members injector on the result.
   * DaggerArtistFragmentComponent passes a no-op injector, so the presenter comes back unchanged.
   */
  public ArtistAboutPresenter createPresenter() {
    ArtistAboutPresenter presenter = new ArtistAboutPresenter(
        apiComponentProvider.get(), serviceProvider.get(), analyticsProvider.get());
    return MembersInjectors.injectMembers(membersInjector, presenter);
  }
}
