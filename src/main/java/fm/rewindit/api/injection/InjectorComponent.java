/*
 * Hand-wired Dagger component that builds the provider graph for fetching and posting comments and
 * injects the result into a ServiceHost. The builder fills in default modules and requires an
 * AppKey and AppSecret. The constructor then runs initialize once, which creates the providers in
 * dependency order. Base URL, HTTP client and object mapper feed the converter factory and
 * Retrofit; those feed the comment API, which with the schedulers feeds the fetcher and poster
 * factories. inject delegates to the members injector built last.
 */
package fm.rewindit.api.injection;

import dagger.internal.DoubleCheck;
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

public final class InjectorComponent implements Injector {
  /**
   * Providers wrapped in DoubleCheck create their value on the first get() and return that same
   * instance afterwards, so one component shares a single client, mapper and Retrofit.
   */
  private javax.inject.Provider<String> provideBaseUrlProvider;
  private javax.inject.Provider<OkHttpClient> provideOkHttpClientProvider;
  private javax.inject.Provider<ObjectMapper> provideObjectMapperProvider;
  private javax.inject.Provider<retrofit2.Converter.Factory> provideClientProvider;
  private javax.inject.Provider<Retrofit> provideRetrofitProvider;
  private javax.inject.Provider provideCommentApiProvider;
  private javax.inject.Provider<SchedulerProvider> provideSchedulersProvider;
  private javax.inject.Provider<CommentFetcher> loaderProvider;
  private javax.inject.Provider<CommentPoster> factoryProvider;
  private dagger.MembersInjector<ServiceHost> serviceHostInjector;

  /**
   * The assert runs only with assertions enabled; initialize reads the builder's module fields,
   * which build has already filled with defaults.
   */
  private InjectorComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static InjectorBuilder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider has to be assigned before a later step passes it on, because the factories
    // keep the references they receive; moving a step below one of its users would hand a null
    // over.
    this.provideBaseUrlProvider =
        DoubleCheck.provider(ConfigModule.create(builder.serviceModule));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(ClientModule.create(builder.serviceModule));

    this.provideObjectMapperProvider =
        DoubleCheck.provider(ObjectMapperModule.create(builder.utilModule));

    this.provideClientProvider =
        DoubleCheck.provider(RetrofitModule.create(
                builder.utilModule, provideObjectMapperProvider));

    this.provideRetrofitProvider =
        DoubleCheck.provider(HttpClientModule.create(builder.utilModule,
          provideBaseUrlProvider,
          provideOkHttpClientProvider,
          provideClientProvider));

    this.provideCommentApiProvider =
        DoubleCheck.provider(CommentModuleProvideCommentApiFactory.create(
          builder.loaderModule,
          provideRetrofitProvider,
          provideClientProvider));

    this.provideSchedulersProvider =
        DoubleCheck.provider(SchedulerModule.create(builder.apiModule));

    // These two are not wrapped in DoubleCheck, so nothing is cached at this level and each
    // injection asks the factories again.
    this.loaderProvider = CommentFetcherFactory.create(
            provideCommentApiProvider, provideSchedulersProvider);

    this.factoryProvider = CommentPosterFactory.create(
            provideCommentApiProvider, provideSchedulersProvider);

    this.serviceHostInjector = ServiceHostInjector.create(this.loaderProvider, this.factoryProvider);
  }

  @Override
  public void inject(ServiceHost serviceHost) {
    serviceHostInjector.injectMembers(serviceHost);
  }

  /**
   * The four module fields left unset are filled with fresh defaults in build, while the AppKey
   * and AppSecret have to be supplied through the setters.
   */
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
      // Checked after the defaults, so a builder missing either value throws IllegalStateException
      // naming that class and no component is created.
      if (networkModule == null) {
        throw new IllegalStateException(AppKey.class.getCanonicalName() + " must be set");
      }
      if (storageModule == null) {
        throw new IllegalStateException(AppSecret.class.getCanonicalName() + " must be set");
      }
      return new InjectorComponent(this);
    }

    public Builder bindNetworkModule(AppKey nwModule) {
      // checkNotNull rejects null at once with a NullPointerException, so build's check only
      // catches a setter that was never called.
      this.networkModule = Preconditions.checkNotNull(nwModule);
      return this;
    }

    public Builder bindStorageModule(AppSecret dbModule) {
      this.storageModule = Preconditions.checkNotNull(dbModule);
      return this;
    }
  }
}
