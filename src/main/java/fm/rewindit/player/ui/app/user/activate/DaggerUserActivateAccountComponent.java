/*
 * Builds the object graph for the account-activation screen. The builder collects the Application
 * and the activation token and fills in default modules. The constructor then calls initialize,
 * which chains the providers together. Each DoubleCheck provider caches its first result for the
 * life of this component, so one Context instance feeds both the AppKey and AppSecret providers,
 * and the two InstanceFactory providers return exactly the values the builder received. inject
 * passes the activity to a members injector, which sets its fields from these providers. The
 * constructor is private, so the only way in is builder(), then the setters, then build().
 */
package fm.rewindit.player.ui.app.user.activate;

import android.app.Application;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.component.ApiResult;
import fm.rewindit.api.component.provider.ActivationClient;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.ChannelModule;
import fm.rewindit.player.ApiResultFactory;
import fm.rewindit.player.ProvideAdapterFactory;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiFactory;
import fm.rewindit.player.ContextFactory;
import fm.rewindit.player.UserPrefsFactory;
import fm.rewindit.player.UserFactory;
import fm.rewindit.player.UiKitFactory;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class DaggerUserActivateAccountComponent implements UserActivateAccountComponent {
    private Provider<UiEventFactory> uiComponent;

    private Provider<String> activationTokenProvider;

    private Provider<Application> applicationProvider;

    private Provider<Context> contextProvider;

    private Provider<AppKey> apiProvider;

    private Provider<AppSecret> apiClientProvider;

    private Provider<ApiResult> userServiceProvider;

    private Provider<ActivationClient> activationServiceProvider;

    private Provider<ServiceProvider> cacheProvider;

    private Provider<SessionRepository> sessionProvider;

    private Provider<UserActivateAccountPresenter> presenterProvider;

    private MembersInjector<UserActivateAccountActivity> activityInjector;

    private DaggerUserActivateAccountComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call returns a new Builder, so two components built this way share no cached instances.
     */
    public static UserActivateAccountComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The order of steps matters: each factory is given the provider fields it depends on at
     * creation time. For example, contextProvider must be assigned before apiProvider and
     * apiClientProvider are created, or those factories would receive a still-null field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.uiComponent =
                DoubleCheck.provider(UiKitFactory.create(builder.appModule));

        // The token is the only String binding in this graph, so any Provider<String> here yields
        // exactly this value.
        this.activationTokenProvider = InstanceFactory.create(builder.activationToken);

        this.applicationProvider = InstanceFactory.create(builder.application);

        this.contextProvider =
                DoubleCheck.provider(ContextFactory.create(builder.appModule, applicationProvider));

        this.apiProvider = DoubleCheck.provider(UserFactory.create(builder.appModule, contextProvider));

        this.apiClientProvider =
                DoubleCheck.provider(UserPrefsFactory.create(builder.appModule, contextProvider));

        this.userServiceProvider =
                DoubleCheck.provider(ApiResultFactory.create(builder.channelModule, apiProvider, apiClientProvider));

        this.activationServiceProvider =
                DoubleCheck.provider(ProvideAdapterFactory.create(builder.channelModule, userServiceProvider));

        this.cacheProvider =
                DoubleCheck.provider(StorageFactory.create(builder.appModule, applicationProvider));

        this.sessionProvider =
                DoubleCheck.provider(UiFactory.create(builder.appModule, cacheProvider));

        // This provider is not wrapped in DoubleCheck, so every get() builds a new presenter.
        // MembersInjectors.noOp() means nothing is injected into the presenter after its
        // constructor runs.
        this.presenterProvider =
                UserActivateAccountPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        activationTokenProvider,
                        activationServiceProvider,
                        sessionProvider);

        // The activity receives the cached UiEventFactory together with the presenter provider.
        this.activityInjector =
                UserActivateAccountActivity_MembersInjector.create(uiComponent, presenterProvider);
    }

    @Override
    public void inject(UserActivateAccountActivity activity) {
        activityInjector.injectMembers(activity);
    }

    /**
     * The builder is mutable and each setter returns the same instance, so calls can be chained
     * before build().
     */
    private static final class Builder implements UserActivateAccountComponent.Builder {
        private Application application;

        private String activationToken;

        private AppModule appModule;

        private ChannelModule channelModule;

        public Builder application(Application application) {
            // checkNotNull rejects a null argument at once, so a null value fails here rather than
            // at build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public Builder activationToken(String activationToken) {
            this.activationToken = Preconditions.checkNotNull(activationToken);
            return this;
        }

        /**
         * The interface setters delegate to the public methods so that both paths apply the same
         * null check.
         */
        @Override
        public UserActivateAccountComponent.Builder setApplication(Application application) {
            return application(application);
        }

        @Override
        public UserActivateAccountComponent.Builder setActivationToken(String activationToken) {
            return activationToken(activationToken);
        }

        @Override
        public UserActivateAccountComponent build() {
            // No setter exists for either module, so on the first build() both are always created
            // here. Calling build() again on the same builder reuses them.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (channelModule == null) {
                this.channelModule = new ChannelModule();
            }
            // This check only catches a setter that was never called, because null was already
            // refused by the setter. The message names the type, for example "java.lang.String
            // must be set" for a missing token.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            if (activationToken == null) {
                throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserActivateAccountComponent(this);
        }
    }
}
