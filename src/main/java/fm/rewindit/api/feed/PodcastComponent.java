/*
 * Wires the podcast feed objects together and fills a PodcastHost with them. The builder requires
 * an AppKey and an AppSecret and creates default module objects, then the constructor runs
 * initialize, which builds a chain of providers. The object mapper and converter factory feed the
 * Retrofit provider, Retrofit feeds the PodcastApi service factory, and that factory plus the
 * scheduler provider feed the loader providers. inject passes each host to
 * PodcastHostMembersInjector, which reads every loader provider. The network-side providers are
 * cached per component, so all loader providers receive the same cached API-factory provider.
 */
package fm.rewindit.api.feed;

import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppModule;
import fm.rewindit.api.ApiModule;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.ClientModule;
import fm.rewindit.api.ConfigModule;
import fm.rewindit.api.HttpClientModule;
import fm.rewindit.api.ObjectMapperModule;
import fm.rewindit.api.ResourceModule;
import fm.rewindit.api.RetrofitModule;
import fm.rewindit.api.SchedulerModule;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.feed.load.FeedLoader;
import fm.rewindit.api.feed.load.FeedLoaderFactory;
import fm.rewindit.api.feed.load.PageLoaderFactory;
import fm.rewindit.api.feed.load.PagingLoader;
import fm.rewindit.api.feed.load.PagingLoaderProvider;
import fm.rewindit.api.feed.load.PodcastApiFactory;
import fm.rewindit.api.feed.load.PodcastApiProvider;
import fm.rewindit.api.feed.load.PodcastArtistLoader;
import fm.rewindit.api.feed.load.PodcastArtistLoaderProvider;
import fm.rewindit.api.feed.load.PodcastCategoryLoader;
import fm.rewindit.api.feed.load.PodcastCategoryLoaderProvider;
import fm.rewindit.api.feed.load.PodcastLoader;
import fm.rewindit.api.feed.load.PodcastLoaderProvider;
import fm.rewindit.api.feed.load.PodcastReleasedLoader;
import fm.rewindit.api.feed.load.PodcastSubscriber;
import fm.rewindit.api.feed.load.PodcastSubscriberProvider;

/**
 * Holds one provider per dependency; each field is assigned once in initialize and not changed
 * afterwards.
 */
public final class PodcastComponent implements PodcastInjector {
    private javax.inject.Provider<String> appKeyProvider;

    private javax.inject.Provider<OkHttpClient> clientProvider;

    private javax.inject.Provider<ObjectMapper> objectMapperProvider;

    private javax.inject.Provider<retrofit2.Converter.Factory> converterFactoryProvider;

    private javax.inject.Provider<Retrofit> retrofitProvider;

    /**
     * Raw Provider type; it holds what PodcastApiProvider.create returns, an
     * ApiServiceFactory<PodcastApi>, and the loader providers receive it unchecked.
     */
    private javax.inject.Provider podcastApiProvider;

    private javax.inject.Provider<SchedulerProvider> schedulerProvider;

    private javax.inject.Provider<PodcastReleasedLoader> releasedLoaderProvider;

    private javax.inject.Provider<PodcastArtistLoader> artistLoaderProvider;

    private javax.inject.Provider<PodcastCategoryLoader> categoryLoaderProvider;

    private javax.inject.Provider<FeedLoader> feedLoaderProvider;

    private javax.inject.Provider<PodcastSubscriber> subscriberProvider;

    private javax.inject.Provider<PodcastLoader> loaderProvider;

    private javax.inject.Provider<PagingLoader> pagingLoaderProvider;

    /**
     * Built from every loader provider; inject does nothing but delegate to it.
     */
    private dagger.MembersInjector<PodcastHost> hostMembersInjector;

    /**
     * Reachable only through ComponentBuilder.build, which has already filled every module field,
     * so initialize reads them without null checks.
     */
    private PodcastComponent(ComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static PodcastInjector.Builder builder() {
        return new ComponentBuilder();
    }

    private void initialize(final ComponentBuilder builder) {
        // Each DoubleCheck.provider wrapper creates its value on the first get and returns that
        // same object afterwards, so one component holds at most one key string, client, mapper,
        // converter factory, Retrofit, API factory and scheduler provider.
        this.appKeyProvider = dagger.internal.DoubleCheck.provider(ConfigModule.create(builder.apiModule));
        this.clientProvider =
                dagger.internal.DoubleCheck.provider(ClientModule.create(builder.apiModule));
        this.objectMapperProvider =
                dagger.internal.DoubleCheck.provider(
                        ObjectMapperModule.create(builder.resourceModule));
        // Order matters: objectMapperProvider is read here, so it must be assigned above; a field
        // passed before it is assigned would be handed over as null.
        this.converterFactoryProvider =
                dagger.internal.DoubleCheck.provider(
                        RetrofitModule.create(
                                builder.resourceModule, objectMapperProvider));
        // Combines key, client and converter factory; the same cached converter-factory provider
        // also goes to the API factory below, so both see one instance.
        this.retrofitProvider =
                dagger.internal.DoubleCheck.provider(
                        HttpClientModule.create(
                                builder.resourceModule,
                                appKeyProvider,
                                clientProvider,
                                converterFactoryProvider));
        // builder.podcastApiFactory is passed as a plain object, not a provider; because of the
        // DoubleCheck wrapper, PodcastApiProvider calls its createApi only on the first get.
        this.podcastApiProvider =
                dagger.internal.DoubleCheck.provider(PodcastApiProvider.create(
                        builder.podcastApiFactory,
                        retrofitProvider,
                        converterFactoryProvider));
        this.schedulerProvider =
                dagger.internal.DoubleCheck.provider(
                        SchedulerModule.create(builder.appModule));
        // Unlike the network providers above, the loader providers below are not passed through
        // DoubleCheck.provider. All of them take podcastApiProvider and schedulerProvider, so those two must
        // stay earlier.
        this.releasedLoaderProvider =
                PageLoaderFactory.create(
                        dagger.internal.MembersInjectors.noOp(),
                        podcastApiProvider,
                        schedulerProvider);
        // PodcastArtistLoaderProvider builds a new loader on each get, so every inject receives a
        // fresh artist loader.
        this.artistLoaderProvider =
                PodcastArtistLoaderProvider.create(
                        dagger.internal.MembersInjectors.noOp(),
                        podcastApiProvider,
                        schedulerProvider);
        this.categoryLoaderProvider =
                PodcastCategoryLoaderProvider.create(
                        dagger.internal.MembersInjectors.noOp(),
                        podcastApiProvider,
                        schedulerProvider);
        this.feedLoaderProvider =
                FeedLoaderFactory.create(
                        podcastApiProvider,
                        schedulerProvider);
        this.subscriberProvider =
                PodcastSubscriberProvider.create(
                        podcastApiProvider,
                        schedulerProvider);
        this.loaderProvider =
                PodcastLoaderProvider.create(
                        podcastApiProvider,
                        schedulerProvider);
        // Built from the uncached releasedLoaderProvider; PagingLoaderProvider calls its get every
        // time it creates a PagingLoader.
        this.pagingLoaderProvider =
                PagingLoaderProvider.create(releasedLoaderProvider);
        // Must come last because it reads every loader provider assigned above.
        this.hostMembersInjector =
                PodcastHostMembersInjector.create(
                        releasedLoaderProvider,
                        artistLoaderProvider,
                        categoryLoaderProvider,
                        feedLoaderProvider,
                        subscriberProvider,
                        loaderProvider,
                        pagingLoaderProvider);
    }

    @Override
    public void inject(PodcastHost host) {
        // Each call runs injectMembers, which calls get once on each of the seven loader providers
        // for this host.
        hostMembersInjector.injectMembers(host);
    }

    /**
     * Module fields start null and receive defaults in build; key and secret have no default and
     * must be set through the with methods.
     */
    private static final class ComponentBuilder implements Builder {
        private ApiModule apiModule;

        private ResourceModule resourceModule;

        private PodcastApiFactory podcastApiFactory;

        private AppModule appModule;

        /**
         * Required; build throws IllegalStateException when withAppKey was never called.
         */
        private AppKey appKey;

        private AppSecret appSecret;

        /**
         * checkNotNull rejects a null key here with NullPointerException instead of leaving the
         * failure to build.
         */
        @Override
        public ComponentBuilder withAppKey(AppKey appKey) {
            this.appKey = dagger.internal.Preconditions.checkNotNull(appKey);
            return this;
        }

        @Override
        public ComponentBuilder withAppSecret(AppSecret appSecret) {
            this.appSecret = dagger.internal.Preconditions.checkNotNull(appSecret);
            return this;
        }

        @Override
        public PodcastInjector build() {
            // This class has no setters for the modules, so the first build always creates
            // defaults; a second build on the same builder reuses them.
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            if (resourceModule == null) {
                this.resourceModule = new ResourceModule();
            }
            if (podcastApiFactory == null) {
                this.podcastApiFactory = new PodcastApiFactory();
            }
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (appKey == null) {
                // The message names the missing type by its canonical name, so the caller can see
                // which of the two values was left out.
                throw new IllegalStateException(AppKey.class.getCanonicalName() + " must be set");
            }
            if (appSecret == null) {
                throw new IllegalStateException(AppSecret.class.getCanonicalName() + " must be set");
            }
            // Each build returns a new component, so the providers it caches are not shared with
            // components from other builds.
            return new PodcastComponent(this);
        }
    }
}
