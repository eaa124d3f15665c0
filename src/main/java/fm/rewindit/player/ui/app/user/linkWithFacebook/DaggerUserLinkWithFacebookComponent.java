/*
 * Wires the object graph for the link-with-Facebook screen: a private Builder collects the
 * Application and a token string, and the constructor hands it to initialize, which turns modules
 * and bound values into providers. injectMembers then uses the resulting members injector to fill
 * a UserLinkWithFacebookActivity. Providers wrapped in DoubleCheck.provider return one memoized
 * instance for the life of this component, while the InstanceFactory ones return the exact bound
 * object. The component keeps no reference to the Builder, so its values live on only inside the
 * providers.
 */
package fm.rewindit.player.ui.app.user.linkWithFacebook;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.component.ApiResult;
import fm.rewindit.api.component.provider.FacebookLinker;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.ApiResultFactory;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.ChannelModule;
import fm.rewindit.player.ContextFactory;
import fm.rewindit.player.FacebookLinkerFactory;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiFactory;
import fm.rewindit.player.UiKitFactory;
import fm.rewindit.player.UserFactory;
import fm.rewindit.player.UserPrefsFactory;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class DaggerUserLinkWithFacebookComponent implements UserLinkWithFacebookComponent {
  private javax.inject.Provider<UiEventFactory> navigatorProvider;
  private javax.inject.Provider<String> tokenProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<Context> contextProvider;
  private javax.inject.Provider<AppKey> apiServiceProvider;
  private javax.inject.Provider<AppSecret> apiClientProvider;
  private javax.inject.Provider<ApiResult> linkRepositoryProvider;
  private javax.inject.Provider<FacebookLinker> linkServiceProvider;
  private javax.inject.Provider<ServiceProvider> tokenStoreProvider;
  private javax.inject.Provider<SessionRepository> sessionProvider;
  private javax.inject.Provider<UserLinkWithFacebookPresenter> presenterProvider;
  private dagger.MembersInjector<UserLinkWithFacebookActivity> userLinkWithFacebookActivityMembersInjector;
  private DaggerUserLinkWithFacebookComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static UserLinkWithFacebookComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Provider fields must be assigned in dependency order, because each factory receives provider
   * objects that already exist. For example, contextProvider needs applicationProvider,
   * apiServiceProvider and apiClientProvider need contextProvider, and linkServiceProvider needs
   * linkRepositoryProvider. Swapping two of these assignments would hand a still-null field to a
   * factory.
   */
  private void initialize(final Builder builder) {
    this.navigatorProvider =
        dagger.internal.DoubleCheck.provider(UiKitFactory.create(builder.appModule));
    this.tokenProvider = dagger.internal.InstanceFactory.create(builder.token);
    this.applicationProvider = dagger.internal.InstanceFactory.create(builder.application);
    this.contextProvider =
        dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.appModule, applicationProvider));
    this.apiServiceProvider =
        dagger.internal.DoubleCheck.provider(UserFactory.create(builder.appModule, contextProvider));
    this.apiClientProvider =
        dagger.internal.DoubleCheck.provider(UserPrefsFactory.create(builder.appModule, contextProvider));
    this.linkRepositoryProvider =
        dagger.internal.DoubleCheck.provider(
            ApiResultFactory.create(
                builder.networkModule, apiServiceProvider, apiClientProvider));
    this.linkServiceProvider =
        dagger.internal.DoubleCheck.provider(
            FacebookLinkerFactory.create(builder.networkModule, linkRepositoryProvider));
    // This is a second chain, separate from the linker one: applicationProvider feeds
    // tokenStoreProvider, which in turn feeds sessionProvider.
    this.tokenStoreProvider =
        dagger.internal.DoubleCheck.provider(StorageFactory.create(builder.appModule, applicationProvider));
    this.sessionProvider =
        dagger.internal.DoubleCheck.provider(UiFactory.create(builder.appModule, tokenStoreProvider));
    // The factory is used as is, not passed through DoubleCheck.provider, so every presenter request builds a
    // new presenter.
    this.presenterProvider =
        UserLinkWithFacebookPresenter_Factory.create(
            dagger.internal.MembersInjectors.noOp(),
            tokenProvider,
            linkServiceProvider,
            sessionProvider);
    // The presenter factory was given MembersInjectors.noOp, so its get only constructs the
    // presenter. This activity injector pairs the memoized navigatorProvider with that unscoped
    // presenterProvider.
    this.userLinkWithFacebookActivityMembersInjector =
        UserLinkWithFacebookActivity_MembersInjector.create(navigatorProvider, presenterProvider);
  }

  /**
   * Each call goes through the presenter factory again, so injecting the same activity twice
   * replaces its presenter with a new one.
   */
  @Override
  public void injectMembers(UserLinkWithFacebookActivity userLinkWithFacebookActivity) {
    userLinkWithFacebookActivityMembersInjector.injectMembers(userLinkWithFacebookActivity);
  }

  /**
   * Callers see this class only as UserLinkWithFacebookComponent.Builder through builder(). The
   * interface setters forward to bindApplication and bindToken.
   */
  private static final class Builder implements UserLinkWithFacebookComponent.Builder {
    private AppModule appModule;
    private ChannelModule networkModule;
    private String token;
    private Application application;

    /**
     * Preconditions.checkNotNull throws NullPointerException, so a null Application is rejected
     * here rather than in build.
     */
    public Builder bindApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Same rule as bindApplication: a null token, such as one read from an Intent without the
     * extra, throws here.
     */
    public Builder bindToken(String token) {
      this.token = Preconditions.checkNotNull(token);
      return this;
    }

    @Override
    public UserLinkWithFacebookComponent.Builder setApplication(Application application) {
      return bindApplication(application);
    }

    @Override
    public UserLinkWithFacebookComponent.Builder setToken(String token) {
      return bindToken(token);
    }

    @Override
    public UserLinkWithFacebookComponent build() {
      // This class has no setters for the two modules, so build supplies default instances; the
      // null checks keep a module that is already assigned.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new ChannelModule();
      }
      // Throws IllegalStateException when a required value was never set, naming its class. For
      // example, if only setToken was called, the message names android.app.Application.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      if (token == null) {
        throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserLinkWithFacebookComponent(this);
    }
  }
}
