/*
 * Builds the dependency graph for CategoryRouterActivity from an Application and a category id
 * string, and injects it. After build checks both inputs, initialize wires the providers. inject
 * then gives the activity its UiEventFactory provider and a CategoryRouterPresenter, which
 * receives the id, a CategoryDetailLoader and the SessionRepository. Every DoubleCheck-wrapped
 * provider creates its value once on first use and reuses it for the life of the component.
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
import fm.rewindit.api.client.ApiClient;
import fm.rewindit.api.category.service.CategoryDetailLoader;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.player.AppModule;
import fm.rewindit.player.ContextFactory;
import fm.rewindit.player.DownloadModule;
import fm.rewindit.player.NewDownloadFactory;
import fm.rewindit.player.ProvideCategoryDetailLoaderFactory;
import fm.rewindit.player.StorageFactory;
import fm.rewindit.player.UiFactory;
import fm.rewindit.player.UiKitFactory;
import fm.rewindit.player.UserFactory;
import fm.rewindit.player.UserPrefsFactory;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class DaggerCategoryRouterComponent implements CategoryRouterActivityComponent {
  private Provider<UiEventFactory> uiKitProvider;

  /**
   * Holds the category id given to the builder, bound as a plain String.
   */
  private Provider<String> stringProvider;

  /**
   * Serves the Application passed to the builder. appContextProvider and serviceProvider are both
   * derived from it.
   */
  private Provider<Application> contextProvider;

  private Provider<Context> appContextProvider;

  private Provider<AppKey> appKeyProvider;

  private Provider<AppSecret> appSecretProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<CategoryDetailLoader> categoryDetailLoaderProvider;

  private Provider<ServiceProvider> serviceProvider;

  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<CategoryRouterPresenter> categoryRouterPresenterProvider;

  private MembersInjector<CategoryRouterActivity> membersInjector;

  private DaggerCategoryRouterComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static CategoryRouterActivityComponent.Builder builder() {  
      return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
        // Assignment order follows the dependencies. Each factory receives provider fields that
        // must already be set, so a line cannot move above the providers it reads.
        this.uiKitProvider = dagger.internal.DoubleCheck.provider(UiKitFactory.create(builder.appModule));
        this.stringProvider = InstanceFactory.create(builder.categoryId);
        this.contextProvider = InstanceFactory.create(builder.application);
        this.appContextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.appModule, contextProvider));
        this.appKeyProvider = dagger.internal.DoubleCheck.provider(UserFactory.create(builder.appModule, appContextProvider));
        this.appSecretProvider = dagger.internal.DoubleCheck.provider(UserPrefsFactory.create(builder.appModule, appContextProvider));
        // The ApiClient is made from the cached AppKey and AppSecret, and the CategoryDetailLoader
        // is made from that ApiClient, so both use one client per component.
        this.apiClientProvider = dagger.internal.DoubleCheck.provider(NewDownloadFactory.create(builder.downloadModule, appKeyProvider, appSecretProvider));
        this.categoryDetailLoaderProvider = dagger.internal.DoubleCheck.provider(ProvideCategoryDetailLoaderFactory.create(builder.downloadModule, apiClientProvider));
        this.serviceProvider = dagger.internal.DoubleCheck.provider(StorageFactory.create(builder.appModule, contextProvider));
        this.sessionRepositoryProvider = dagger.internal.DoubleCheck.provider(UiFactory.create(builder.appModule, serviceProvider));
        // The presenter factory is unscoped, so each get yields a new CategoryRouterPresenter. Its
        // inputs are the id, the detail loader and the session repository, in that order.
        this.categoryRouterPresenterProvider = CategoryRouterPresenter_Factory.create(MembersInjectors.<CategoryRouterPresenter>noOp(), stringProvider, categoryDetailLoaderProvider, sessionRepositoryProvider);
        this.membersInjector = CategoryRouterActivity_MembersInjector.create(uiKitProvider, categoryRouterPresenterProvider);
  }

  @Override
  public void inject(CategoryRouterActivity categoryRouterActivity) {
        membersInjector.injectMembers(categoryRouterActivity);
  }

  private static final class Builder implements CategoryRouterActivityComponent.Builder {
    private AppModule appModule;

    private DownloadModule downloadModule;

    private Application application;

    private String categoryId;

    @Override
    public CategoryRouterActivityComponent.Builder setApplication(Application application) {
      return withApplication(application);
    }

    @Override
    public CategoryRouterActivityComponent.Builder setCategoryId(String categoryId) {
      return withCategoryId(categoryId);
    }

    /**
     * Modules default to fresh instances because this builder offers no way to set them. A missing
     * Application or id throws IllegalStateException; for a missing id the message reads
     * "java.lang.String must be set".
     */
    @Override
    public CategoryRouterActivityComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }

      if (downloadModule == null) {
        this.downloadModule = new DownloadModule();
      }

      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }

      if (categoryId == null) {
        throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
      }

      return new DaggerCategoryRouterComponent(this);
    }

    public Builder withApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Rejects a null id at once through Preconditions.checkNotNull, so the null check in build
     * only catches a setter that was never called.
     */
    public Builder withCategoryId(String categoryId) {
      this.categoryId = Preconditions.checkNotNull(categoryId);
      return this;
    }
  }
}
