/*
 * Wires a dependency graph that turns an app key and secret into the API clients placed on an
 * ApiResult. ApiComponentImpl.builder() returns a builder, and setConfig and setClient must both
 * be called before build. build fills in default module instances and then constructs the
 * component. The constructor runs initialize, which chains providers in dependency order: base URL
 * and HTTP client, object mapper, converter factory, Retrofit, the service factory and schedulers,
 * then the eight client factories. inject passes an ApiResult to the members injector, which pulls
 * one of each client from those providers.
 */
package fm.rewindit.api.component;

import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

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
import fm.rewindit.api.component.provider.ActivationClient;
import fm.rewindit.api.component.provider.ActivationClientProvider;
import fm.rewindit.api.component.provider.EmailSignIn;
import fm.rewindit.api.component.provider.FacebookLinker;
import fm.rewindit.api.component.provider.FacebookLinkerFactory;
import fm.rewindit.api.component.provider.PasswordChangeClient;
import fm.rewindit.api.component.provider.PasswordChangeClientProvider;
import fm.rewindit.api.component.provider.PasswordResetClient;
import fm.rewindit.api.component.provider.PasswordResetClientProvider;
import fm.rewindit.api.component.provider.PushRegistrar;
import fm.rewindit.api.component.provider.PushRegistrarFactory;
import fm.rewindit.api.component.provider.ServiceFactory;
import fm.rewindit.api.component.provider.ServiceProvider;
import fm.rewindit.api.component.provider.SessionProvider;
import fm.rewindit.api.component.provider.SignUp;
import fm.rewindit.api.component.provider.SignUpFactory;
import fm.rewindit.api.component.provider.UsernameClient;
import fm.rewindit.api.component.provider.UsernameClientProvider;

import javax.inject.Provider;

public final class ApiComponentImpl implements ApiComponent {

    /**
     * Providers wrapped by DoubleCheck below compute their value on the first get() and return
     * that same instance afterwards. This component therefore holds a single base URL,
     * OkHttpClient, mapper, converter factory, Retrofit, service factory and scheduler set.
     */
    private Provider<String> provideBaseUrlProvider;
    private Provider<OkHttpClient> provideClientProvider;
    private Provider<ObjectMapper> provideObjectMapperProvider;
    private Provider<retrofit2.Converter.Factory> provideRetrofitProvider;
    private Provider<Retrofit> provideHttpClientProvider;
    // raw type: the service interface is not visible from this package
    private Provider provideServiceProvider;
    private Provider<SchedulerProvider> provideSchedulersProvider;
    /**
     * The client providers are not wrapped, so every get() builds a new client. All of those
     * clients still share the memoized service factory and scheduler provider.
     */
    private Provider<EmailSignIn> sessionProvider;
    private Provider<PushRegistrar> profileProvider;
    private Provider<SignUp> authenticationProvider;
    private Provider<UsernameClient> usernameClientProvider;
    private Provider<ActivationClient> activationClientProvider;
    private Provider<PasswordResetClient> passwordResetClientProvider;
    private Provider<PasswordChangeClient> passwordChangeClientProvider;
    private Provider<FacebookLinker> configProvider;
    private MembersInjector<ApiResult> apiResultMembersInjector;

    /**
     * Private: instances come only from ApiComponentBuilderImpl.build, which has already checked
     * that the key and secret were set.
     */
    private ApiComponentImpl(ApiComponentBuilderImpl builder) {
        assert builder != null;
        initialize(builder);
    }

    public static ApiComponentBuilder builder() {
        return new ApiComponentBuilderImpl();
    }

    /**
     * Order matters here: each create call receives providers assigned on earlier lines, so moving
     * a line above its dependencies would pass a null provider to a factory. Nothing is resolved
     * yet; the chain is evaluated lazily on the first get(), which inject triggers.
     */
    private void initialize(final ApiComponentBuilderImpl builder) {

        this.provideBaseUrlProvider = DoubleCheck.provider(ConfigModule.create(builder.config));

        this.provideClientProvider = DoubleCheck.provider(ClientModule.create(builder.config));

        this.provideObjectMapperProvider = DoubleCheck.provider(ObjectMapperModule.create(builder.module));

        // provideRetrofitProvider holds the converter factory built from the mapper, and
        // provideHttpClientProvider holds the Retrofit instance. Both feed the service factory
        // below.
        this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule.create(builder.module, this.provideObjectMapperProvider));

        this.provideHttpClientProvider = DoubleCheck.provider(HttpClientModule.create(builder.module, this.provideBaseUrlProvider, this.provideClientProvider, this.provideRetrofitProvider));

        this.provideServiceProvider = DoubleCheck.provider(ServiceProvider.create(builder.serviceModule, this.provideHttpClientProvider, this.provideRetrofitProvider));

        this.provideSchedulersProvider = DoubleCheck.provider(SchedulerModule.create(builder.subscriptionModule));

        this.sessionProvider = SessionProvider.create(this.provideServiceProvider, this.provideSchedulersProvider);

        this.profileProvider = PushRegistrarFactory.create(this.provideServiceProvider, this.provideSchedulersProvider);

        this.authenticationProvider = SignUpFactory.create(this.provideServiceProvider, this.provideSchedulersProvider);

        this.usernameClientProvider = UsernameClientProvider.create(this.provideServiceProvider, this.provideSchedulersProvider);

        this.activationClientProvider = ActivationClientProvider.create(this.provideServiceProvider, this.provideSchedulersProvider);

        this.passwordResetClientProvider = PasswordResetClientProvider.create(this.provideServiceProvider, this.provideSchedulersProvider);

        this.passwordChangeClientProvider = PasswordChangeClientProvider.create(this.provideServiceProvider, this.provideSchedulersProvider);

        this.configProvider = FacebookLinkerFactory.create(this.provideServiceProvider, this.provideSchedulersProvider);

        // Arguments must follow the parameter order of ApiResultMembersInjector.create. Because
        // the eight provider types are all distinct, the compiler rejects a swap.
        this.apiResultMembersInjector = ApiResultMembersInjector.create(this.sessionProvider, this.profileProvider, this.authenticationProvider, this.usernameClientProvider, this.activationClientProvider, this.passwordResetClientProvider, this.passwordChangeClientProvider, this.configProvider);
    }

    /**
     * Each call queries every client provider again, so injecting the same ApiResult twice
     * replaces its clients with new instances.
     */
    @Override
    public void inject(ApiResult instance) {
        apiResultMembersInjector.injectMembers(instance);
    }

    /**
     * Collects four module instances plus the key and secret. Only build assigns the module
     * fields, so each build uses newly created default modules.
     */
    private static final class ApiComponentBuilderImpl implements ApiComponentBuilder {

        private ApiModule config;

        private ResourceModule module;

        private ServiceFactory serviceModule;

        private AppModule subscriptionModule;

        /**
         * Preconditions.checkNotNull throws NullPointerException at once for a null key. The
         * missing-key check in build therefore only fires when setConfig was never called.
         */
        public ApiComponentBuilderImpl putConfig(AppKey appKey) {
            this.configValue = Preconditions.checkNotNull(appKey);

            return this;
        }

        public ApiComponentBuilderImpl putClient(AppSecret appSecret) {
            this.clientValue = Preconditions.checkNotNull(appSecret);

            return this;
        }

        private AppKey configValue;
        private AppSecret clientValue;

        /**
         * Defaults are filled in before the key and secret checks. A builder missing either value
         * still throws IllegalStateException naming that type's canonical class name, and no
         * component is created.
         */
        @Override
        public ApiComponent build() {
            if (this.config == null) {
                this.config = new ApiModule();
            }
            if (this.module == null) {
                this.module = new ResourceModule();
            }
            if (this.serviceModule == null) {
                this.serviceModule = new ServiceFactory();
            }
            if (this.subscriptionModule == null) {
                this.subscriptionModule = new AppModule();
            }
            if (this.configValue == null) {
                throw new IllegalStateException(AppKey.class.getCanonicalName() + " must be set");
            }
            if (this.clientValue == null) {
                throw new IllegalStateException(AppSecret.class.getCanonicalName() + " must be set");
            }
            return new ApiComponentImpl(this);
        }

        /**
         * The interface methods delegate to the put methods, which return the concrete builder
         * type. The override returns it as ApiComponentBuilder so calls can still be chained.
         */
        @Override
        public ApiComponentBuilder setConfig(AppKey appKey) {
            return putConfig(appKey);
        }

        @Override
        public ApiComponentBuilder setClient(AppSecret appSecret) {
            return putClient(appSecret);
        }

    }
}
