package fm.rewindit.api.artist2;

import b.a.e_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import d.x;

import f.l;

import fm.rewindit.api.ApiModule;
import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppModule;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.ClientModule_ProvideClientFactory;
import fm.rewindit.api.ConfigModule_ProvideBaseUrlFactory;
import fm.rewindit.api.HttpClientModule_ProvideRetrofitFactory;
import fm.rewindit.api.ObjectMapperModule_ProvideObjectMapperFactory;
import fm.rewindit.api.RetrofitModule_ProvideConverterFactoryFactory;
import fm.rewindit.api.SchedulerModule_ProvideSchedulerFactory;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.artist.ArtistApiModule;
import fm.rewindit.api.artist.service.ArtistApiModule_ProvideFactory;
import fm.rewindit.api.artist.ArtistByIdSource;
import fm.rewindit.api.artist.ArtistByNameSourceFactory;
import fm.rewindit.api.artist.ArtistListLoader;
import fm.rewindit.api.artist.ArtistListLoaderFactory;
import fm.rewindit.api.artist.ArtistListSourceFactory;

/**
 * Wires the artist graph. It uses the same HTTP and JSON chain as the aggregation component, then
 * three artist sources and a list loader over one shared API provider.
 */
public final class DaggerHomeComponent implements HomeComponent {
  private javax.a.a_2<ObjectMapper> objectMapperProvider;
  private javax.a.a_2<f.d_2.a_2> converterFactoryProvider;
  private javax.a.a_2<String> baseUrlProvider;
  private javax.a.a_2<x> clientProvider;
  private javax.a.a_2<l> retrofitProvider;
  // raw: the service interface is not visible from this package
  private javax.a.a_2 apiProvider;
  private javax.a.a_2<SchedulerProvider> schedulerProvider;
  private javax.a.a_2<fm.rewindit.api.artist.ArtistListSource> serviceProvider;
  private javax.a.a_2<fm.rewindit.api.artist.ArtistByNameSource> configProvider;
  private javax.a.a_2<ArtistByIdSource> stateProvider;
  private javax.a.a_2<ArtistListLoader> presenterProvider;
  private b.a_2<HomeScreen> membersInjector;

  private DaggerHomeComponent(DaggerHomeComponent.Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static HomeComponent.Builder builder() {  
    return new DaggerHomeComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerHomeComponent.Builder builder) {  
    this.baseUrlProvider = b.a.a_2.a(ConfigModule_ProvideBaseUrlFactory.create(builder.apiModule));
    this.clientProvider = b.a.a_2.a(ClientModule_ProvideClientFactory.create(builder.apiModule));
    this.objectMapperProvider = b.a.a_2.a(ObjectMapperModule_ProvideObjectMapperFactory.create(builder.jsonModule));
    this.converterFactoryProvider = b.a.a_2.a(RetrofitModule_ProvideConverterFactoryFactory.create(builder.jsonModule, objectMapperProvider));
    this.retrofitProvider = b.a.a_2.a(HttpClientModule_ProvideRetrofitFactory.create(builder.jsonModule, baseUrlProvider, clientProvider, converterFactoryProvider));
    // converterFactoryProvider is passed again as the last argument, next to the Retrofit
    // provider.
    this.apiProvider = b.a.a_2.a(ArtistApiModule_ProvideFactory.create(builder.homeModule, retrofitProvider, converterFactoryProvider));
    this.schedulerProvider = b.a.a_2.a(SchedulerModule_ProvideSchedulerFactory.create(builder.presenterModule));
    // These three sources and the loader are not passed through b.a.a_2.a. Each request goes back
    // to their factories.
    this.serviceProvider = ArtistListSourceFactory.create(apiProvider, schedulerProvider);
    this.configProvider = ArtistByNameSourceFactory.create(apiProvider, schedulerProvider);
    this.stateProvider = fm.rewindit.api.artist.ArtistByIdSourceFactory.create(apiProvider, schedulerProvider);
    // Built from serviceProvider, not from the value already injected into HomeScreen.service.
    this.presenterProvider = ArtistListLoaderFactory.create(serviceProvider);
    this.membersInjector = HomeScreen_MembersInjector.create(serviceProvider, configProvider, stateProvider, presenterProvider);
  }

  @Override
  public void inject(HomeScreen screen) {  
    membersInjector.a(screen);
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
      this.appKey = e_2.a(appKey);
      return this;
    }

    @Override
    public DaggerHomeComponent.Builder withAppSecret(AppSecret appSecret) {  
      this.appSecret = e_2.a(appSecret);
      return this;
    }
  }
}
