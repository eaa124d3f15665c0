/*
 * Wires the preferences graph by hand. initialize builds a chain of providers, each taking the
 * ones created before it, and the last is a members injector that inject uses. The base URL, HTTP
 * client, object mapper, converter factory, Retrofit instance, service factory and scheduler
 * provider are wrapped in DoubleCheck, so each is created once per component on first use and then
 * reused. The repository and updater providers are not wrapped, so every injection creates new
 * objects around those shared instances.
 */
package fm.rewindit.api.preferences;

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
import fm.rewindit.api.preferences.remote.PreferencesRepository;
import fm.rewindit.api.preferences.remote.PreferencesRepository_Factory;
import fm.rewindit.api.preferences.remote.PreferencesUpdater;
import fm.rewindit.api.preferences.remote.PreferencesUpdater_Factory;
import fm.rewindit.api.preferences.remote.ServiceModule;
import fm.rewindit.api.preferences.remote.ServiceModule_ProvideServiceFactory;

public final class PreferencesComponentImpl implements PreferencesComponent {
    private dagger.MembersInjector<PreferencesClient> membersInjector;
    private javax.inject.Provider<PreferencesRepository> repositoryProvider;
    private javax.inject.Provider<PreferencesUpdater> updaterProvider;
    /**
     * Raw provider of the ApiServiceFactory<PreferencesService> that ServiceModule builds; both
     * the repository and the updater factories read from it.
     */
    private javax.inject.Provider repository;
    private javax.inject.Provider<SchedulerProvider> session;
    private javax.inject.Provider<Retrofit> retrofit;
    private javax.inject.Provider<retrofit2.Converter.Factory> converterFactory;
    private javax.inject.Provider<OkHttpClient> httpClient;
    private javax.inject.Provider<String> baseUrl;
    private javax.inject.Provider<ObjectMapper> objectMapper;

    /**
     * Reachable only through Builder.build, which has already filled every module and checked both
     * config values.
     */
    private PreferencesComponentImpl(Builder builder) {
        assert builder != null;
        this.initialize(builder);
    }

    public static PreferencesComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory stores the provider fields it is given, so a field must be
     * assigned before the line that passes it on, or a null would be captured. For example,
     * converterFactory needs objectMapper, and retrofit needs baseUrl, httpClient and
     * converterFactory.
     */
    private void initialize(final Builder builder) {
        this.baseUrl = dagger.internal.DoubleCheck.provider(ConfigModule.create(builder.apiModule));
        this.httpClient = dagger.internal.DoubleCheck.provider(ClientModule.create(builder.apiModule));
        this.objectMapper = dagger.internal.DoubleCheck.provider(ObjectMapperModule.create(builder.networkModule));
        this.converterFactory = dagger.internal.DoubleCheck.provider(RetrofitModule.create(builder.networkModule, this.objectMapper));
        this.retrofit = dagger.internal.DoubleCheck.provider(HttpClientModule.create(builder.networkModule, this.baseUrl, this.httpClient, this.converterFactory));
        // The service factory receives the same cached converter factory that Retrofit was built
        // with, so both use one converter instance.
        this.repository = dagger.internal.DoubleCheck.provider(ServiceModule_ProvideServiceFactory.create(builder.serviceModule, this.retrofit, this.converterFactory));
        this.session = dagger.internal.DoubleCheck.provider(SchedulerModule.create(builder.cacheModule));
        this.repositoryProvider = PreferencesRepository_Factory.create(this.repository, this.session);
        this.updaterProvider = PreferencesUpdater_Factory.create(this.repository, this.session);
        this.membersInjector = PreferencesClient_MembersInjector.create(this.repositoryProvider, this.updaterProvider);
    }

    @Override
    public void inject(PreferencesClient client) {
        this.membersInjector.injectMembers(client);
    }

    /**
     * Collects the modules and the two config values. Any module left unset is created with its
     * no-argument constructor in build.
     */
    private static final class Builder implements PreferencesComponent.Builder {
        private ApiModule apiModule;
        private fm.rewindit.api.ResourceModule networkModule;
        private ServiceModule serviceModule;
        private AppModule cacheModule;
        private AppKey sessionConfig;
        private AppSecret tokenConfig;

        private Builder() {
        }

        public Builder setSessionConfig(AppKey config) {
            // checkNotNull throws a NullPointerException at once, so a null config fails at the
            // setter rather than at build.
            this.sessionConfig = Preconditions.checkNotNull(config);
            return this;
        }

        public Builder setTokenConfig(AppSecret config) {
            this.tokenConfig = Preconditions.checkNotNull(config);
            return this;
        }

        @Override
        public PreferencesComponent build() {
            if (this.apiModule == null) {
                this.apiModule = new ApiModule();
            }
            if (this.networkModule == null) {
                this.networkModule = new fm.rewindit.api.ResourceModule();
            }
            if (this.serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }
            if (this.cacheModule == null) {
                this.cacheModule = new AppModule();
            }
            // Unlike the modules, the two config values have no default, so build throws
            // IllegalStateException naming whichever type is missing.
            if (this.sessionConfig == null) {
                throw new IllegalStateException(fm.rewindit.api.AppKey.class.getCanonicalName() + " must be set");
            }
            if (this.tokenConfig == null) {
                throw new IllegalStateException(fm.rewindit.api.AppSecret.class.getCanonicalName() + " must be set");
            }
            return new PreferencesComponentImpl(this);
        }

        @Override
        public Builder sessionConfig(AppKey config) {
            return setSessionConfig(config);
        }

        @Override
        public Builder tokenConfig(AppSecret config) {
            return setTokenConfig(config);
        }
    }
}
