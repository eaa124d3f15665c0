/*
 * Assigns a HomeScreen's four package-private fields from four providers supplied by
 * DaggerHomeComponent. Each injectMembers call asks every provider once, in the order service,
 * config, state, presenter. None of these providers is cached in the component, so a second
 * injection goes through all four factories again and replaces every field.
 */
package fm.rewindit.api.artist2;

import fm.rewindit.api.artist.ArtistByIdSource;
import fm.rewindit.api.artist.ArtistByNameSource;
import fm.rewindit.api.artist.ArtistListLoader;
import fm.rewindit.api.artist.ArtistListSource;

public final class HomeScreen_MembersInjector implements dagger.MembersInjector<HomeScreen> {
  private final javax.inject.Provider<ArtistListSource> serviceProvider;
  private final javax.inject.Provider<ArtistByNameSource> configProvider;
  private final javax.inject.Provider<ArtistByIdSource> stateProvider;
  private final javax.inject.Provider<ArtistListLoader> presenterProvider;

  public HomeScreen_MembersInjector(javax.inject.Provider<ArtistListSource> serviceProvider, javax.inject.Provider<ArtistByNameSource> configProvider, javax.inject.Provider<ArtistByIdSource> stateProvider, javax.inject.Provider<ArtistListLoader> presenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException during injectMembers.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point used by DaggerHomeComponent; it does nothing beyond calling the
   * constructor.
   */
  public static dagger.MembersInjector<HomeScreen> create(javax.inject.Provider<ArtistListSource> serviceProvider, javax.inject.Provider<ArtistByNameSource> configProvider, javax.inject.Provider<ArtistByIdSource> stateProvider, javax.inject.Provider<ArtistListLoader> presenterProvider) {  
      return new HomeScreen_MembersInjector(serviceProvider, configProvider, stateProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeScreen instance) {  
    // The null target is rejected before any provider runs, so no source or loader is built for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned one at a time, so a failure part way through leaves the instance
    // partly injected; for example, if stateProvider.get throws, service and config are already
    // set while state and presenter keep their previous values, which are null on a first
    // injection.
    instance.service = serviceProvider.get();
    instance.config = configProvider.get();
    instance.state = stateProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
