/*
 * Assembles the objects CategoryActivity needs and injects them. A caller gets a Builder from
 * builder(), supplies the Application and the Category, and calls build. The constructor then
 * wires every provider in initialize, and inject hands the activity its UiEventFactory provider
 * and a CategoryPresenter. Providers wrapped in DoubleCheck create their value on the first get
 * and return that same instance afterwards, so each of those dependencies exists once per
 * component. The two builder inputs are served as the exact instances given.
 */
package fm.rewindit.player.ui.app.category;

import android.app.Application;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.category.model.Category;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.PodcastHost;
import fm.rewindit.api.feed.load.PodcastCategoryLoader;
import fm.rewindit.api.di3.Injector;
import fm.rewindit.api.subscription.CategorySubscriptionController;
import fm.rewindit.api.subscription2.LoadSubscriptionUseCase;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.ContextFactory;
import fm.rewindit.player.PlayerFactory;
import fm.rewindit.player.PlayerServicesModule;
import fm.rewindit.player.ProvideCacheFactory;
import fm.rewindit.player.ProvideConfigFactory;
import fm.rewindit.player.ProvideEngineFactory;
import fm.rewindit.player.ProvideHostFactory;
import fm.rewindit.player.ProvideStateFactory;
import fm.rewindit.player.FeedModule;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiFactory;
import fm.rewindit.player.UiKitFactory;
import fm.rewindit.player.UserFactory;
import fm.rewindit.player.UserPrefsFactory;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class DaggerCategoryComponent implements CategoryActivityComponent {
  private Provider<UiEventFactory> uiKitProvider;

  private Provider<Category> apiComponentProvider;

  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<AppKey> appKeyProvider;

  private Provider<AppSecret> appSecretProvider;

  private Provider<PodcastHost> podcastHostProvider;

  private Provider<PodcastCategoryLoader> categoryLoaderProvider;

  private Provider<Injector> injectorProvider;

  private Provider<CategorySubscriptionController> subscriptionControllerProvider;

  private Provider<LoadSubscriptionUseCase> loadSubscriptionUseCaseProvider;

  private Provider<fm.rewindit.player.analytics.Analytics> analyticsProvider;

  private Provider<ServiceProvider> serviceProvider;

  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<CategoryPresenter> categoryPresenterProvider;

  private MembersInjector<CategoryActivity> membersInjector;

  private DaggerCategoryComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static CategoryActivityComponent.Builder builder() {  
      return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
        // Each provider is built from providers assigned before it, because the factories capture
        // provider references when they are created. Moving a line above one of its inputs would
        // hand that factory a field that is still null.
        this.uiKitProvider = dagger.internal.DoubleCheck.provider(UiKitFactory.create(builder.appModule));
        // The Category passed to the builder is returned unchanged by every get, and only
        // CategoryPresenter consumes it here.
        this.apiComponentProvider = InstanceFactory.create(builder.category);
        this.applicationProvider = InstanceFactory.create(builder.application);
        // The Application feeds the Context provider, which feeds both the AppKey and AppSecret
        // providers below, so all of them share one Context per component.
        this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.appModule, applicationProvider));
        this.appKeyProvider = dagger.internal.DoubleCheck.provider(UserFactory.create(builder.appModule, contextProvider));
        this.appSecretProvider = dagger.internal.DoubleCheck.provider(UserPrefsFactory.create(builder.appModule, contextProvider));
        // PodcastHost is made from the cached AppKey and AppSecret, and the PodcastCategoryLoader
        // built next is made from that host.
        this.podcastHostProvider = dagger.internal.DoubleCheck.provider(ProvideConfigFactory.create(builder.sessionModule, appKeyProvider, appSecretProvider));
        this.categoryLoaderProvider = dagger.internal.DoubleCheck.provider(ProvideStateFactory.create(builder.sessionModule, podcastHostProvider));
        // The Injector takes the key, the secret and the Application. The subscription controller
        // and the LoadSubscriptionUseCase are both built from this single cached Injector.
        this.injectorProvider = dagger.internal.DoubleCheck.provider(ProvideEngineFactory.create(builder.playerServicesModule, appKeyProvider, appSecretProvider, applicationProvider));
        this.subscriptionControllerProvider = dagger.internal.DoubleCheck.provider(ProvideCacheFactory.create(builder.playerServicesModule, injectorProvider));
        this.loadSubscriptionUseCaseProvider = dagger.internal.DoubleCheck.provider(ProvideHostFactory.create(builder.playerServicesModule, injectorProvider));
        this.analyticsProvider = dagger.internal.DoubleCheck.provider(PlayerFactory.create(builder.appModule, applicationProvider));
        this.serviceProvider = dagger.internal.DoubleCheck.provider(StorageFactory.create(builder.appModule, applicationProvider));
        this.sessionRepositoryProvider = dagger.internal.DoubleCheck.provider(UiFactory.create(builder.appModule, serviceProvider));
        // CategoryPresenter is not wrapped in DoubleCheck, so every get builds a new presenter
        // from the cached dependencies. The no-op members injector sets nothing on it after
        // construction.
        this.categoryPresenterProvider = CategoryPresenter_Factory.create(MembersInjectors.<CategoryPresenter>noOp(), apiComponentProvider, categoryLoaderProvider, subscriptionControllerProvider, loadSubscriptionUseCaseProvider, analyticsProvider, sessionRepositoryProvider);
        // The activity injector receives providers rather than values, so the lazily cached
        // dependencies are created only when inject first asks for them.
        this.membersInjector = CategoryActivity_MembersInjector.create(uiKitProvider, categoryPresenterProvider);
  }

  @Override
  public void inject(CategoryActivity categoryActivity) {
        membersInjector.injectMembers(categoryActivity);
  }

  /**
   * Collects the two required inputs. The three modules have no setter here, so build always
   * creates each one with its no-argument constructor.
   */
  private static final class Builder implements CategoryActivityComponent.Builder {
    private AppModule appModule;

    private FeedModule sessionModule;

    private PlayerServicesModule playerServicesModule;

    private Application application;

    private Category category;

    @Override
    public CategoryActivityComponent.Builder setApplication(Application application) {
      return withApplication(application);
    }

    @Override
    public CategoryActivityComponent.Builder setCategory(Category category) {
      return withCategory(category);
    }

    @Override
    public CategoryActivityComponent build() {
      // Missing modules are replaced by default instances rather than treated as errors, unlike
      // the two bound values checked below.
      if (appModule == null) {
        this.appModule = new AppModule();
      }

      if (sessionModule == null) {
        this.sessionModule = new FeedModule();
      }

      if (playerServicesModule == null) {
        this.playerServicesModule = new PlayerServicesModule();
      }

      // This can only fire when the setter was never called, because the setters reject null. The
      // message uses the canonical class name, for example "android.app.Application must be set".
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }

      if (category == null) {
        throw new IllegalStateException(Category.class.getCanonicalName() + " must be set");
      }

      return new DaggerCategoryComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws on a null argument, so a null Application fails at the
     * setter rather than at build.
     */
    public Builder withApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public Builder withCategory(Category category) {
      this.category = Preconditions.checkNotNull(category);
      return this;
    }
  }
}
