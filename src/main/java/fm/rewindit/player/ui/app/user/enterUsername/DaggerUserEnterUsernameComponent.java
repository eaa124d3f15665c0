/*
 * Builds the object graph for the username-entry fragment. It follows the same steps as the
 * activation component, but binds a String named username and supplies a UsernameClient. The
 * builder takes the Application and that string and defaults both modules. initialize chains the
 * providers, and DoubleCheck caches each wrapped result for this component's lifetime. The
 * presenter provider is left unwrapped, so every injection creates a new presenter. inject hands
 * the fragment to its members injector.
 */
package fm.rewindit.player.ui.app.user.enterUsername;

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
import fm.rewindit.api.component.provider.UsernameClient;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.ChannelModule;
import fm.rewindit.player.UsernameClientFactory;
import fm.rewindit.player.ApiResultFactory;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiFactory;
import fm.rewindit.player.ContextFactory;
import fm.rewindit.player.UserPrefsFactory;
import fm.rewindit.player.UserFactory;
import fm.rewindit.player.UiKitFactory;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class DaggerUserEnterUsernameComponent implements UserEnterUsernameComponent {
    private Provider<UiEventFactory> uiComponent;

    private Provider<String> usernameProvider;

    private Provider<Application> applicationProvider;

    private Provider<Context> contextProvider;

    private Provider<AppKey> apiProvider;

    private Provider<AppSecret> apiClientProvider;

    private Provider<ApiResult> userServiceProvider;

    private Provider<UsernameClient> enterUsernameServiceProvider;

    private Provider<ServiceProvider> cacheProvider;

    private Provider<SessionRepository> sessionProvider;

    private Provider<UserEnterUsernamePresenter> presenterProvider;

    private MembersInjector<UserEnterUsernameFragment> fragmentInjector;

    private DaggerUserEnterUsernameComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Every call returns a new Builder, so separately built components never share cached objects.
     */
    public static UserEnterUsernameComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order, because each factory captures the provider
     * fields it is given. Moving a line above one of its inputs would pass that factory a
     * still-null field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.uiComponent =
                DoubleCheck.provider(UiKitFactory.create(builder.appModule));

        // This string is the only String binding here. It reaches the presenter constructor's
        // first parameter through presenterProvider.
        this.usernameProvider = InstanceFactory.create(builder.username);

        this.applicationProvider = InstanceFactory.create(builder.application);

        this.contextProvider =
                DoubleCheck.provider(ContextFactory.create(builder.appModule, applicationProvider));

        this.apiProvider = DoubleCheck.provider(UserFactory.create(builder.appModule, contextProvider));

        this.apiClientProvider =
                DoubleCheck.provider(UserPrefsFactory.create(builder.appModule, contextProvider));

        this.userServiceProvider =
                DoubleCheck.provider(ApiResultFactory.create(builder.channelModule, apiProvider, apiClientProvider));

        this.enterUsernameServiceProvider =
                DoubleCheck.provider(UsernameClientFactory.create(builder.channelModule, userServiceProvider));

        this.cacheProvider =
                DoubleCheck.provider(StorageFactory.create(builder.appModule, applicationProvider));

        this.sessionProvider =
                DoubleCheck.provider(UiFactory.create(builder.appModule, cacheProvider));

        // No DoubleCheck wrapper is used, so each get() constructs a presenter. noOp() skips field
        // injection on the presenter.
        this.presenterProvider =
                UserEnterUsernamePresenter_Factory.create(
                        MembersInjectors.noOp(),
                        usernameProvider,
                        enterUsernameServiceProvider,
                        sessionProvider);

        this.fragmentInjector =
                UserEnterUsernameFragment_MembersInjector.create(uiComponent, presenterProvider);
    }

    @Override
    public void inject(UserEnterUsernameFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    private static final class Builder implements UserEnterUsernameComponent.Builder {
        private Application application;

        private String username;

        private AppModule appModule;

        private ChannelModule channelModule;

        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * A null value is rejected here by checkNotNull. The check in build() only catches a
         * setter that was never called.
         */
        public Builder username(String username) {
            this.username = Preconditions.checkNotNull(username);
            return this;
        }

        @Override
        public UserEnterUsernameComponent.Builder setApplication(Application application) {
            return application(application);
        }

        @Override
        public UserEnterUsernameComponent.Builder setUsername(String username) {
            return username(username);
        }

        @Override
        public UserEnterUsernameComponent build() {
            // Neither module has a setter, so on the first build() both are always created here.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (channelModule == null) {
                this.channelModule = new ChannelModule();
            }
            // A missing value throws IllegalStateException naming its type, for example
            // "android.app.Application must be set".
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            if (username == null) {
                throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserEnterUsernameComponent(this);
        }
    }
}
