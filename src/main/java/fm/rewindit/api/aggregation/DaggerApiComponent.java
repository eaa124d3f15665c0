package fm.rewindit.api.aggregation;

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
import fm.rewindit.api.aggregation.service.AggregationRequesterProvider;

/**
 * Wires the aggregation graph. Base URL and HTTP client come from ApiModule, and JSON mapping and
 * Retrofit come from ResourceModule. The service factory and schedulers then feed
 * AggregationRequester.
 */
public final class DaggerApiComponent implements ApiComponent {
  private javax.a.a_2<ObjectMapper> objectMapperProvider;
  private javax.a.a_2<f.d_2.a_2> converterFactoryProvider;
  private javax.a.a_2<String> baseUrlProvider;
  private javax.a.a_2<x> clientProvider;
  private javax.a.a_2<l> retrofitProvider;
  // raw: the service interface is not visible from this package
  private javax.a.a_2 aggregationApiProvider;
  private javax.a.a_2<SchedulerProvider> schedulerProvider;
  private javax.a.a_2<fm.rewindit.api.aggregation.service.AggregationRequester> aggregationRequesterProvider;
  private b.a_2<ApiClient> membersInjector;

  private DaggerApiComponent(DaggerApiComponent.Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static ApiComponent.Builder builder() {  
    return new DaggerApiComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerApiComponent.Builder builder) {  
    this.baseUrlProvider = b.a.a_2.a(ConfigModule_ProvideBaseUrlFactory.create(builder.apiModule));
    this.clientProvider = b.a.a_2.a(ClientModule_ProvideClientFactory.create(builder.apiModule));
    this.objectMapperProvider = b.a.a_2.a(ObjectMapperModule_ProvideObjectMapperFactory.create(builder.jsonModule));
    this.converterFactoryProvider = b.a.a_2.a(RetrofitModule_ProvideConverterFactoryFactory.create(builder.jsonModule, objectMapperProvider));
    this.retrofitProvider = b.a.a_2.a(HttpClientModule_ProvideRetrofitFactory.create(builder.jsonModule, baseUrlProvider, clientProvider, converterFactoryProvider));
    // converterFactoryProvider is passed a second time, filling createAggregationService's
    // callFactory parameter, which has the same type.
    this.aggregationApiProvider = b.a.a_2.a(fm.rewindit.api.aggregation.service.AggregationServiceProvider.create(builder.requestModule, retrofitProvider, converterFactoryProvider));
    this.schedulerProvider = b.a.a_2.a(SchedulerModule_ProvideSchedulerFactory.create(builder.schedulerModule));
    // Unlike the lines above, this provider is not passed through b.a.a_2.a. Each request runs
    // createRequester and builds a new AggregationRequester.
    this.aggregationRequesterProvider = AggregationRequesterProvider.create(aggregationApiProvider, schedulerProvider);
    this.membersInjector = fm.rewindit.api.aggregation.ApiClient_MembersInjector.create(aggregationRequesterProvider);
  }

  @Override
  public void inject(ApiClient app) {  
    membersInjector.a(app);
  }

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
      this.appKey = e_2.a(appKey);
      return this;
    }

    @Override
    public DaggerApiComponent.Builder withAppSecret(AppSecret appSecret) {  
      this.appSecret = e_2.a(appSecret);
      return this;
    }
  }
}
