/*
 * Builds the aggregation dependency graph for ApiClient. The builder creates default modules and
 * insists on a key and a secret; the constructor then runs initialize. initialize wires providers
 * in dependency order: base URL and HTTP client, object mapper, converter factory, Retrofit,
 * service factory, scheduler, requester, and finally the members injector. Every provider except
 * the requester is wrapped so it yields one value per component, and inject hands the client to
 * the members injector.
 */
package fm.rewindit.api.aggregation;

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
import fm.rewindit.api.aggregation.service.AggregationRequesterProvider;

public final class DaggerApiComponent implements ApiComponent {
  private javax.inject.Provider<ObjectMapper> objectMapperProvider;
  private javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;
  private javax.inject.Provider<String> baseUrlProvider;
  private javax.inject.Provider<OkHttpClient> clientProvider;
  private javax.inject.Provider<Retrofit> retrofitProvider;
  // raw: the service interface is not visible from this package
  private javax.inject.Provider aggregationApiProvider;
  private javax.inject.Provider<SchedulerProvider> schedulerProvider;
  private javax.inject.Provider<fm.rewindit.api.aggregation.service.AggregationRequester> aggregationRequesterProvider;
  private dagger.MembersInjector<ApiClient> membersInjector;

  /**
   * Private, so only Builder.build creates instances, after the defaults and the credential checks
   * have run.
   */
  private DaggerApiComponent(DaggerApiComponent.Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns an independent builder, so separate ApiClients get separate graphs and
   * separate cached values.
   */
  public static ApiComponent.Builder builder() {  
    return new DaggerApiComponent.Builder();
  }

  /**
   * Order matters because each create call takes providers assigned on earlier lines; for example,
   * moving the Retrofit line above the base URL line would pass a null baseUrlProvider into
   * HttpClientModule.create.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerApiComponent.Builder builder) {  
    // DoubleCheck.provider caches the first result, so every later get on this component returns
    // the same base URL.
    this.baseUrlProvider = dagger.internal.DoubleCheck.provider(ConfigModule.create(builder.apiModule));
    this.clientProvider = dagger.internal.DoubleCheck.provider(ClientModule.create(builder.apiModule));
    this.objectMapperProvider = dagger.internal.DoubleCheck.provider(ObjectMapperModule.create(builder.jsonModule));
    // The converter factory is built from the cached mapper provider, and this one cached factory
    // is passed to both Retrofit and the service provider below.
    this.converterFactoryProvider = dagger.internal.DoubleCheck.provider(RetrofitModule.create(builder.jsonModule, objectMapperProvider));
    this.retrofitProvider = dagger.internal.DoubleCheck.provider(HttpClientModule.create(builder.jsonModule, baseUrlProvider, clientProvider, converterFactoryProvider));
    // Caching here means AggregationServiceProvider.get, and so createAggregationService, runs at
    // most once per component.
    this.aggregationApiProvider = dagger.internal.DoubleCheck.provider(fm.rewindit.api.aggregation.service.AggregationServiceProvider.create(builder.requestModule, retrofitProvider, converterFactoryProvider));
    // The scheduler comes from the builder's AppModule instance, stored under the name
    // schedulerModule.
    this.schedulerProvider = dagger.internal.DoubleCheck.provider(SchedulerModule.create(builder.schedulerModule));
    // Unlike the lines above, this provider is not passed through DoubleCheck.provider. Each request runs
    // createRequester and builds a new AggregationRequester.
    this.aggregationRequesterProvider = AggregationRequesterProvider.create(aggregationApiProvider, schedulerProvider);
    // The injector receives the uncached requester provider, so each inject call assigns a newly
    // built requester.
    this.membersInjector = fm.rewindit.api.aggregation.ApiClient_MembersInjector.create(aggregationRequesterProvider);
  }

  @Override
  public void inject(ApiClient app) {  
    // Calling inject twice on the same client overwrites its field with a second requester.
    membersInjector.injectMembers(app);
  }

  /**
   * Collects the credentials; it has no setters for the four modules, so build always creates
   * those modules itself.
   */
  private static final class Builder implements ApiComponent.Builder {
    private ApiModule apiModule;
    private fm.rewindit.api.ResourceModule jsonModule;
    private fm.rewindit.api.aggregation.service.AggregationServiceModule requestModule;
    private AppModule schedulerModule;
    private AppKey appKey;
    private AppSecret appSecret;

    private Builder() {  
    }

    @Override
    public ApiComponent build() {  
      // Modules are filled in before the credential checks, so a failed build has already created
      // them but never reaches the constructor.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (jsonModule == null) {
        this.jsonModule = new fm.rewindit.api.ResourceModule();
      }
      if (requestModule == null) {
        this.requestModule = new fm.rewindit.api.aggregation.service.AggregationServiceModule();
      }
      if (schedulerModule == null) {
        this.schedulerModule = new AppModule();
      }
      // The key is checked first, so when both are missing the message is "fm.rewindit.api.AppKey
      // must be set".
      if (appKey == null) {
        throw new IllegalStateException(fm.rewindit.api.AppKey.class.getCanonicalName() + " must be set");
      }
      if (appSecret == null) {
        throw new IllegalStateException(fm.rewindit.api.AppSecret.class.getCanonicalName() + " must be set");
      }
      return new DaggerApiComponent(this);
    }

    @Override
    public DaggerApiComponent.Builder withAppKey(AppKey appKey) {  
      // checkNotNull throws NullPointerException at set time, so the check in build only catches a
      // setter that was never called.
      this.appKey = Preconditions.checkNotNull(appKey);
      return this;
    }

    @Override
    public DaggerApiComponent.Builder withAppSecret(AppSecret appSecret) {  
      // Returns the same builder, so calls can be chained before build.
      this.appSecret = Preconditions.checkNotNull(appSecret);
      return this;
    }
  }
}
