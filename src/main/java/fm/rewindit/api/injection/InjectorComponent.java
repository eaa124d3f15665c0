package fm.rewindit.api.injection;

import b.a.a_2;
import b.a.e_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import d.x;

import f.l;

import fm.rewindit.api.ApiModule;
import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppModule;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.ClientModule;
import fm.rewindit.api.ConfigModule;
import fm.rewindit.api.HttpClientModule;
import fm.rewindit.api.ObjectMapperModule;
import fm.rewindit.api.ResourceModule;
import fm.rewindit.api.RetrofitModule;
import fm.rewindit.api.SchedulerModule;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.comment.remote.CommentFetcher;
import fm.rewindit.api.comment.remote.CommentFetcherFactory;
import fm.rewindit.api.comment.remote.CommentModule;
import fm.rewindit.api.comment.remote.CommentModuleProvideCommentApiFactory;
import fm.rewindit.api.comment.remote.CommentPoster;
import fm.rewindit.api.comment.remote.CommentPosterFactory;

/**
 * Wires the comment services for ServiceHost from the modules held by its Builder.
 */
public final class InjectorComponent implements Injector {
  private javax.a.a_2<String> provideBaseUrlProvider;
  private javax.a.a_2<x> provideOkHttpClientProvider;
  private javax.a.a_2<ObjectMapper> provideObjectMapperProvider;
  private javax.a.a_2<f.d_2.a_2> provideClientProvider;
  private javax.a.a_2<l> provideRetrofitProvider;
  private javax.a.a_2 provideCommentApiProvider;
  private javax.a.a_2<SchedulerProvider> provideSchedulersProvider;
  private javax.a.a_2<CommentFetcher> loaderProvider;
  private javax.a.a_2<CommentPoster> factoryProvider;
  private b.a_2<ServiceHost> serviceHostInjector;

  private InjectorComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static InjectorBuilder builder() {
    return new Builder();
  }

  /**
   * Fields are set in dependency order, and each provider is handed to later steps. Moving a step
   * above one it uses would pass null. For example, provideRetrofitProvider uses the base URL,
   * OkHttp client and client providers, and the comment API uses Retrofit.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideBaseUrlProvider =
        a_2.a(ConfigModule.provideBaseUrl(builder.serviceModule));

    this.provideOkHttpClientProvider =
        a_2.a(ClientModule.provideOkHttpClient(builder.serviceModule));

    this.provideObjectMapperProvider =
        a_2.a(ObjectMapperModule.provideObjectMapper(builder.utilModule));

    this.provideClientProvider =
        a_2.a(RetrofitModule.provideClient(
                builder.utilModule, provideObjectMapperProvider));

    this.provideRetrofitProvider =
        a_2.a(HttpClientModule.provideRetrofit(builder.utilModule,
          provideBaseUrlProvider,
          provideOkHttpClientProvider,
          provideClientProvider));

    // This field is a raw type, so passing it to the two comment factories is an unchecked
    // conversion. The suppression above silences that warning.
    this.provideCommentApiProvider =
        a_2.a(CommentModuleProvideCommentApiFactory.create(
          builder.loaderModule,
          provideRetrofitProvider,
          provideClientProvider));

    this.provideSchedulersProvider =
        a_2.a(SchedulerModule.provideSchedulers(builder.apiModule));

    this.loaderProvider = CommentFetcherFactory.create(
            provideCommentApiProvider, provideSchedulersProvider);

    this.factoryProvider = CommentPosterFactory.create(
            provideCommentApiProvider, provideSchedulersProvider);

    this.serviceHostInjector = ServiceHostInjector.create(this.loaderProvider, this.factoryProvider);
  }

  /**
   * Each call injects into the given host. A null host throws NullPointerException in the
   * injector.
   */
  @Override
  public void inject(ServiceHost serviceHost) {
    serviceHostInjector.a(serviceHost);
  }

  private static final class Builder implements InjectorBuilder {
    private ApiModule serviceModule;

    private ResourceModule utilModule;

    private CommentModule loaderModule;

    private AppModule apiModule;

    @Override
    public InjectorBuilder setNetworkModule(AppKey resourceModule) {
      return bindNetworkModule(resourceModule);
    }

    @Override
    public InjectorBuilder setStorageModule(AppSecret resourceModule) {
      return bindStorageModule(resourceModule);
    }

    private AppKey networkModule;
    private AppSecret storageModule;

    /**
     * Optional modules fall back to new defaults. AppKey and AppSecret have no default, so build
     * throws IllegalStateException naming the class that is missing.
     */
    @Override
    public Injector build() {
      if (serviceModule == null) {
        this.serviceModule = new ApiModule();
      }
      if (utilModule == null) {
        this.utilModule = new ResourceModule();
      }
      if (loaderModule == null) {
        this.loaderModule = new CommentModule();
      }
      if (apiModule == null) {
        this.apiModule = new AppModule();
      }
      if (networkModule == null) {
        throw new IllegalStateException(AppKey.class.getCanonicalName() + " must be set");
      }
      if (storageModule == null) {
        throw new IllegalStateException(AppSecret.class.getCanonicalName() + " must be set");
      }
      return new InjectorComponent(this);
    }

    public Builder bindNetworkModule(AppKey nwModule) {
      this.networkModule = e_2.a(nwModule);
      return this;
    }

    public Builder bindStorageModule(AppSecret dbModule) {
      this.storageModule = e_2.a(dbModule);
      return this;
    }
  }
}
