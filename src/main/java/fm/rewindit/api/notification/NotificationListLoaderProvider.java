/*
 * Dagger Factory for NotificationListLoader; it keeps the DAO and scheduler providers and consults
 * them each time createLoader runs, with get() as a thin forwarder.
 */
package fm.rewindit.api.notification;

import fm.rewindit.api.SchedulerProvider;

/**
 * Each call to get() or createLoader() constructs a new NotificationListLoader from the current
 * values of both providers.
 */
public final class NotificationListLoaderProvider implements dagger.internal.Factory<NotificationListLoader> {
  /**
   * Resolved again for every loader built; whether loaders share a DAO depends on this provider's
   * binding.
   */
  private final javax.inject.Provider<NotificationDao> daoProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulersProvider;

  public NotificationListLoaderProvider(javax.inject.Provider<NotificationDao> daoProvider, javax.inject.Provider<SchedulerProvider> schedulersProvider) {
    // Checked only with assertions enabled; a null provider otherwise slips through and throws
    // NullPointerException at the first get().
    assert daoProvider != null;
    this.daoProvider = daoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NotificationListLoader get() {
    return createLoader();
  }

  /**
   * Equivalent to the constructor, exposed as the Factory interface type.
   */
  public static dagger.internal.Factory<NotificationListLoader> create(javax.inject.Provider<NotificationDao> daoProvider, javax.inject.Provider<SchedulerProvider> schedulersProvider) {
    return new NotificationListLoaderProvider(daoProvider, schedulersProvider);
  }

  /** Proxies {@link NotificationListLoader#NotificationListLoader(NotificationDao, SchedulerProvider)}. */
  public NotificationListLoader createLoader() {
    return new NotificationListLoader(daoProvider.get(), schedulersProvider.get());
  }
}
