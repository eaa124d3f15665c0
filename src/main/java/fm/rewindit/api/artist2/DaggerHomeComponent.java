/*
 * Builds the artist dependency graph for HomeScreen. It wires the same network chain as the
 * aggregation component, then a cached artist API provider. On top of that API it builds three
 * sources and a loader that uses the list source. The builder creates default modules and requires
 * a key and a secret, and inject lets a members injector assign the four HomeScreen fields.
 */
package fm.rewindit.api.artist2;

import dagger.internal.Preconditions;

import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import fm.rewindit.api.ApiModule;
import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppModule;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.ClientModule;
import fm.rewindit.api.ConfigModule;
import fm.rewindit.api.HttpClientModule;
import fm.rewindit.api.ObjectMapperModule;
import fm.rewindit.api.RetrofitModule;
import fm.rewindit.api.SchedulerModule;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.artist.ArtistApiModule;
import fm.rewindit.api.artist.ArtistApiModuleProvideFactory;
import fm.rewindit.api.artist.ArtistByIdSource;
import fm.rewindit.api.artist.ArtistByNameSourceFactory;
import fm.rewindit.api.artist.ArtistListLoader;
import fm.rewindit.api.artist.ArtistListLoaderFactory;
import fm.rewindit.api.artist.ArtistListSourceFactory;

public final class DaggerHomeComponent implements HomeComponent {
  private javax.inject.Provider<ObjectMapper> objectMapperProvider;
  private javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;
  private javax.inject.Provider<String> baseUrlProvider;
  private javax.inject.Provider<OkHttpClient> clientProvider;
  private javax.inject.Provider<Retrofit> retrofitProvider;
  // raw: the service interface is not visible from this package
  private javax.inject.Provider apiProvider;
  private javax.inject.Provider<SchedulerProvider> schedulerProvider;
  private javax.inject.Provider<fm.rewindit.api.artist.ArtistListSource> serviceProvider;
  private javax.inject.Provider<fm.rewindit.api.artist.ArtistByNameSource> configProvider;
  private javax.inject.Provider<ArtistByIdSource> stateProvider;
  private javax.inject.Provider<ArtistListLoader> presenterProvider;
  private dagger.MembersInjector<HomeScreen> membersInjector;

  /**
   * Private; only Builder.build constructs it, after the module defaults and the credential
   * checks.
   */
  private DaggerHomeComponent(DaggerHomeComponent.Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static HomeComponent.Builder builder() {  
    return new DaggerHomeComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerHomeComponent.Builder builder) {  
    // DoubleCheck.provider caches the first result, so within one component every consumer of the
    // base URL, client, mapper, converter, Retrofit, API and scheduler shares one instance of
    // each.
    this.baseUrlProvider = dagger.internal.DoubleCheck.provider(ConfigModule.create(builder.apiModule));
    this.clientProvider = dagger.internal.DoubleCheck.provider(ClientModule.create(builder.apiModule));
    this.objectMapperProvider = dagger.internal.DoubleCheck.provider(ObjectMapperModule.create(builder.jsonModule));
    this.converterFactoryProvider = dagger.internal.DoubleCheck.provider(RetrofitModule.create(builder.jsonModule, objectMapperProvider));
    this.retrofitProvider = dagger.internal.DoubleCheck.provider(HttpClientModule.create(builder.jsonModule, baseUrlProvider, clientProvider, converterFactoryProvider));
    // The artist API is built from the cached Retrofit and converter factory, and all three
    // sources below draw on this one cached API.
    this.apiProvider = dagger.internal.DoubleCheck.provider(ArtistApiModuleProvideFactory.create(builder.homeModule, retrofitProvider, converterFactoryProvider));
    // The scheduler comes from the AppModule stored under the name presenterModule.
    this.schedulerProvider = dagger.internal.DoubleCheck.provider(SchedulerModule.create(builder.presenterModule));
    // These three sources and the loader are not passed through DoubleCheck.provider. Each request goes back
    // to their factories.
    this.serviceProvider = ArtistListSourceFactory.create(apiProvider, schedulerProvider);
    // Uses the same cached API and scheduler as the list source, so the two sources differ only in
    // their factories.
    this.configProvider = ArtistByNameSourceFactory.create(apiProvider, schedulerProvider);
    this.stateProvider = fm.rewindit.api.artist.ArtistByIdSourceFactory.create(apiProvider, schedulerProvider);
    // The loader's factory gets the same uncached list-source provider that fills
    // HomeScreen.service, so nothing here makes the loader and that field share one list source.
    this.presenterProvider = ArtistListLoaderFactory.create(serviceProvider);
    // The providers are passed in the order the injector's constructor expects: list source,
    // by-name source, by-id source, loader.
    this.membersInjector = HomeScreen_MembersInjector.create(serviceProvider, configProvider, stateProvider, presenterProvider);
  }

  @Override
  public void inject(HomeScreen screen) {  
    // A repeated inject on the same screen goes through the uncached factories again and replaces
    // all four fields.
    membersInjector.injectMembers(screen);
  }

  private static final class Builder implements HomeComponent.Builder {
    private ApiModule apiModule;
    private fm.rewindit.api.ResourceModule jsonModule;
    private ArtistApiModule homeModule;
    private AppModule presenterModule;
    private AppKey appKey;
    private AppSecret appSecret;

    private Builder() {  
    }

    @Override
    public HomeComponent build() {  
      // This builder has no setters for its four modules, so build always creates them here.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (jsonModule == null) {
        this.jsonModule = new fm.rewindit.api.ResourceModule();
      }
      if (homeModule == null) {
        this.homeModule = new ArtistApiModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new AppModule();
      }
      // The key is checked before the secret, so when both are missing the message names AppKey.
      if (appKey == null) {
        throw new IllegalStateException(fm.rewindit.api.AppKey.class.getCanonicalName() + " must be set");
      }
      if (appSecret == null) {
        throw new IllegalStateException(fm.rewindit.api.AppSecret.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    @Override
    public DaggerHomeComponent.Builder withAppKey(AppKey appKey) {  
      // A null argument throws NullPointerException right away, so the check in build only catches
      // a setter that was never called.
      this.appKey = Preconditions.checkNotNull(appKey);
      return this;
    }

    @Override
    public DaggerHomeComponent.Builder withAppSecret(AppSecret appSecret) {  
      this.appSecret = Preconditions.checkNotNull(appSecret);
      return this;
    }
  }
}
