/*
 * Wires the object graph behind ApiClient. A string and an OkHttp client, plus a Jackson-based
 * converter factory, feed a Retrofit provider. That provider, with the converter factory, feeds
 * the CategoryApiFactory object, which joins a scheduler provider to build the two loaders
 * injected into the client. Callers get a Builder, must set the key and secret, then call build.
 * build fills any unset module with a default and passes itself to the private constructor.
 * initialize creates the providers in dependency order, and inject delegates to the resulting
 * members injector.
 */
package fm.rewindit.api.client;

import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppModule;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.ApiModule;
import fm.rewindit.api.ClientModule;
import fm.rewindit.api.ConfigModule;
import fm.rewindit.api.HttpClientModule;
import fm.rewindit.api.ObjectMapperModule;
import fm.rewindit.api.ResourceModule;
import fm.rewindit.api.RetrofitModule;
import fm.rewindit.api.SchedulerModule;
import fm.rewindit.api.SchedulerProvider;
import fm.rewindit.api.category.service.CategoryApiFactory;
import fm.rewindit.api.category.service.CategoryApiModule;
import fm.rewindit.api.category.service.CategoryDetailLoader;
import fm.rewindit.api.category.service.CategoryDetailLoaderFactory;
import fm.rewindit.api.category.service.CategoryLoader;
import fm.rewindit.api.category.service.CategoryLoaderFactory;

public final class ApiComponentImpl implements ApiComponent {
    private MembersInjector<ApiClient> injector;

    private Provider<String> baseUrl;

    private Provider<OkHttpClient> clientFactory;

    private Provider<ObjectMapper> objectMapper;

    private Provider<retrofit2.Converter.Factory> retrofitFactory;

    private Provider<Retrofit> httpClient;

    /**
     * Raw Provider holding the value made by CategoryApiFactory; both loader factories share it.
     */
    private Provider converter;

    private Provider<SchedulerProvider> connection;

    private Provider<CategoryLoader> authorizer;

    private Provider<CategoryDetailLoader> requestHandler;

    private ApiComponentImpl(ApiComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * The only way to obtain a component, since the constructor is private.
     */
    public static Builder builder() {
        return new ApiComponentBuilder();
    }

    /**
     * Each field is read at the moment a later provider is created, so the order matters. Moving a
     * line above the providers it uses would pass null into that factory.
     */
    private void initialize(final ApiComponentBuilder builder) {

        // DoubleCheck memoizes the first get. Within one component, the string, client, mapper,
        // converter factory, Retrofit and API object are each created once and then shared.
        this.baseUrl = dagger.internal.DoubleCheck.provider(ConfigModule.create(builder.networkModule));

        this.clientFactory = dagger.internal.DoubleCheck.provider(ClientModule.create(builder.networkModule));

        this.objectMapper = dagger.internal.DoubleCheck.provider(ObjectMapperModule.create(builder.cacheModule));

        this.retrofitFactory = dagger.internal.DoubleCheck.provider(RetrofitModule.create(builder.cacheModule,
                            objectMapper));

        this.httpClient = dagger.internal.DoubleCheck.provider(HttpClientModule.create(builder.cacheModule,
                            baseUrl,
                            clientFactory,
                            retrofitFactory));

        this.converter = dagger.internal.DoubleCheck.provider(CategoryApiFactory.create(builder.interceptorModule,
                            httpClient,
                            retrofitFactory));

        this.connection = dagger.internal.DoubleCheck.provider(SchedulerModule.create(builder.parserModule));

        // Not wrapped in DoubleCheck, so each get builds a new loader. All loaders share the
        // cached API object and scheduler provider.
        this.authorizer = CategoryLoaderFactory.create(converter, connection);

        this.requestHandler = CategoryDetailLoaderFactory.create(converter, connection);

        this.injector = ApiClientInjector.create(authorizer, requestHandler);
    }

    @Override
    public void inject(ApiClient object) {
        injector.injectMembers(object);
    }

    private static final class ApiComponentBuilder implements Builder {
        private ApiModule networkModule;

        private ResourceModule cacheModule;

        private CategoryApiModule interceptorModule;

        private AppModule parserModule;

        private AppKey transport;

        private AppSecret endpoint;

        private ApiComponentBuilder() {}

        @Override
        public Builder transport(AppKey key) {
            this.transport = Preconditions.checkNotNull(key);
            return this;
        }

        @Override
        public Builder endpoint(AppSecret secret) {
            this.endpoint = Preconditions.checkNotNull(secret);
            return this;
        }

        @Override
        public ApiComponent build() {
            // There are no setters for the modules, so build supplies a default instance for any
            // module left null.
            if (networkModule == null) {
                this.networkModule = new ApiModule();
            }
            if (cacheModule == null) {
                this.cacheModule = new ResourceModule();
            }
            if (interceptorModule == null) {
                this.interceptorModule = new CategoryApiModule();
            }
            if (parserModule == null) {
                this.parserModule = new AppModule();
            }
            // Key and secret have no default; build throws IllegalStateException naming the class
            // if either was never set.
            if (transport == null) {
                throw new IllegalStateException(AppKey.class.getCanonicalName()
                                + " must be set");
            }
            if (endpoint == null) {
                throw new IllegalStateException(AppSecret.class.getCanonicalName()
                                + " must be set");
            }
            return new ApiComponentImpl(this);
        }
    }
}
