package fm.rewindit.api.artist2;

import fm.rewindit.api.artist.ArtistByIdSource;
import fm.rewindit.api.artist.ArtistByNameSource;
import fm.rewindit.api.artist.ArtistListLoader;
import fm.rewindit.api.artist.ArtistListSource;

/**
 * Writes HomeScreen's package-private fields directly, so it has to stay in HomeScreen's package.
 */
public final class HomeScreen_MembersInjector implements b.a_2<HomeScreen> {
  private final javax.a.a_2<ArtistListSource> serviceProvider;
  private final javax.a.a_2<ArtistByNameSource> configProvider;
  private final javax.a.a_2<ArtistByIdSource> stateProvider;
  private final javax.a.a_2<ArtistListLoader> presenterProvider;

  /**
   * Null providers are caught only when assertions are enabled.
   */
  public HomeScreen_MembersInjector(javax.a.a_2<ArtistListSource> serviceProvider, javax.a.a_2<ArtistByNameSource> configProvider, javax.a.a_2<ArtistByIdSource> stateProvider, javax.a.a_2<ArtistListLoader> presenterProvider) {  
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static b.a_2<HomeScreen> create(javax.a.a_2<ArtistListSource> serviceProvider, javax.a.a_2<ArtistByNameSource> configProvider, javax.a.a_2<ArtistByIdSource> stateProvider, javax.a.a_2<ArtistListLoader> presenterProvider) {  
      return new HomeScreen_MembersInjector(serviceProvider, configProvider, stateProvider, presenterProvider);
  }

  @Override
  public void a(HomeScreen instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order with one provider call each. If a call throws, the later
    // fields stay unset.
    instance.service = serviceProvider.a();
    instance.config = configProvider.a();
    instance.state = stateProvider.a();
    instance.presenter = presenterProvider.a();
  }
}
