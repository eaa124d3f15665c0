/*
 * Each get() obtains a Services from servicesProvider and returns its getFetcher() value through
 * DataModule.notificationListLoader, holding no state besides the module and the provider.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.di2.Services;
import fm.rewindit.api.notification.NotificationListLoader;
import javax.inject.Provider;

/**
 * Supplies the NotificationListLoader held by the Services from servicesProvider.
 */
public final class NotificationListLoaderFactory implements Factory<NotificationListLoader> {
  private final DataModule module;
  private final Provider<Services> servicesProvider;

  public NotificationListLoaderFactory(
      DataModule module, Provider<Services> servicesProvider) {
    assert module != null;
    this.module = module;
    assert servicesProvider != null;
    this.servicesProvider = servicesProvider;
  }

  public static Factory<NotificationListLoader> create(
      DataModule module, Provider<Services> servicesProvider) {
    return new NotificationListLoaderFactory(module, servicesProvider);
  }

  @Override
  public NotificationListLoader get() {
    // The factory caches nothing, so whether repeated calls share one Services, and thus one
    // loader, depends on how servicesProvider is scoped. A null fetcher throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.notificationListLoader(servicesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
