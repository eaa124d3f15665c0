package fm.rewindit.api.feed;

import com.fasterxml.jackson.databind.ObjectMapper;

import d.x;

import f.l;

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
 * Builds the network providers and the podcast loader providers once per instance, then fills a
 * PodcastHost's loader fields through hostMembersInjector. The constructor is private, so
 * instances come only from builder().
 */
public final class PodcastComponent implements PodcastInjector {
    private javax.a.a_2<String> appKeyProvider;

    private javax.a.a_2<x> clientProvider;

    private javax.a.a_2<ObjectMapper> objectMapperProvider;

    private javax.a.a_2<f.d_2.a_2> converterFactoryProvider;

    private javax.a.a_2<l> retrofitProvider;

    private javax.a.a_2 podcastApiProvider;

    private javax.a.a_2<SchedulerProvider> schedulerProvider;

    private javax.a.a_2<PodcastReleasedLoader> releasedLoaderProvider;

    private javax.a.a_2<PodcastArtistLoader> artistLoaderProvider;

    private javax.a.a_2<PodcastCategoryLoader> categoryLoaderProvider;

    private javax.a.a_2<FeedLoader> feedLoaderProvider;

    private javax.a.a_2<PodcastSubscriber> subscriberProvider;

    private javax.a.a_2<PodcastLoader> loaderProvider;

    private javax.a.a_2<PagingLoader> pagingLoaderProvider;

    private b.a_2<PodcastHost> hostMembersInjector;

    private PodcastComponent(ComponentBuilder builder) {
        // Checked only when assertions are enabled. build() is the only caller and always passes
        // itself.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call starts a fresh builder, so values set on one builder never reach another
     * component.
     */
    public static PodcastInjector.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Order matters: each create call reads provider fields assigned above it, and a field not yet
     * assigned is still null here. The retrofit provider needs the app key, client and converter
     * factory. The converter factory needs the object mapper. The API provider needs retrofit and
     * the converter factory.
     */
    private void initialize(final ComponentBuilder builder) {
        this.appKeyProvider = b.a.a_2.a(ConfigModule.provideAppKey(builder.apiModule));
        this.clientProvider =
                b.a.a_2.a(ClientModule.provideClient(builder.apiModule));
        this.objectMapperProvider =
                b.a.a_2.a(
                        ObjectMapperModule.provideObjectMapper(builder.resourceModule));
        this.converterFactoryProvider =
                b.a.a_2.a(
                        RetrofitModule.provideConverterFactory(
                                builder.resourceModule, objectMapperProvider));
        this.retrofitProvider =
                b.a.a_2.a(
                        HttpClientModule.provideRetrofit(
                                builder.resourceModule,
                                appKeyProvider,
                                clientProvider,
                                converterFactoryProvider));
        this.podcastApiProvider =
                b.a.a_2.a(PodcastApiProvider.create(
                        builder.podcastApiFactory,
                        retrofitProvider,
                        converterFactoryProvider));
        this.schedulerProvider =
                b.a.a_2.a(
                        SchedulerModule.provideSchedulerProvider(builder.appModule));
        // Unlike the network providers above, the loader providers below are not passed through
        // b.a.a_2.a. All of them take podcastApiProvider and schedulerProvider, so those two must
        // stay earlier.
        this.releasedLoaderProvider =
                PageLoaderFactory.create(
                        b.a.d_2.a(),
                        podcastApiProvider,
                        schedulerProvider);
        this.artistLoaderProvider =
                PodcastArtistLoaderProvider.create(
                        b.a.d_2.a(),
                        podcastApiProvider,
                        schedulerProvider);
        this.categoryLoaderProvider =
                PodcastCategoryLoaderProvider.create(
                        b.a.d_2.a(),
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
        // Built from releasedLoaderProvider, so it must follow that assignment.
        this.pagingLoaderProvider =
                PagingLoaderProvider.create(releasedLoaderProvider);
        // Assigned last because it takes all seven loader providers.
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
        hostMembersInjector.a(host);
    }

    /**
     * Only withAppKey and withAppSecret set fields from outside. The four module fields are always
     * null when build() runs, so they always get default instances.
     */
    private static final class ComponentBuilder implements Builder {
        private ApiModule apiModule;

        private ResourceModule resourceModule;

        private PodcastApiFactory podcastApiFactory;

        private AppModule appModule;

        private AppKey appKey;

        private AppSecret appSecret;

        @Override
        public ComponentBuilder withAppKey(AppKey appKey) {
            this.appKey = b.a.e_2.a(appKey);
            return this;
        }

        @Override
        public ComponentBuilder withAppSecret(AppSecret appSecret) {
            this.appSecret = b.a.e_2.a(appSecret);
            return this;
        }

        @Override
        public PodcastInjector build() {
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
                throw new IllegalStateException(AppKey.class.getCanonicalName() + " must be set");
            }
            if (appSecret == null) {
                throw new IllegalStateException(AppSecret.class.getCanonicalName() + " must be set");
            }
            return new PodcastComponent(this);
        }
    }
}
