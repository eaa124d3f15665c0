/*
 * Dagger Factory that wires ClearNotifications from two injected providers, one for the
 * notification DAO and one for the scheduler source; get() just delegates to
 * createClearNotifications.
 */
package fm.rewindit.api.notification;

import fm.rewindit.api.SchedulerProvider;

/**
 * Each call to get() or createClearNotifications() constructs a new ClearNotifications from the
 * current values of both providers.
 */
public final class ClearNotificationsProvider implements dagger.internal.Factory<ClearNotifications> {
  /**
   * Asked for a DAO each time an instance is built, so the upstream binding decides whether
   * instances share one DAO.
   */
  private final javax.inject.Provider<NotificationDao> daoProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulersProvider;

  public ClearNotificationsProvider(javax.inject.Provider<NotificationDao> daoProvider, javax.inject.Provider<SchedulerProvider> schedulersProvider) {
    // These checks run only when the JVM enables assertions; without them a null provider is
    // accepted here and fails with NullPointerException at the first get().
    assert daoProvider != null;
    this.daoProvider = daoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ClearNotifications get() {
    return createClearNotifications();
  }

  /**
   * Same as calling the constructor, but typed as the Factory interface.
   */
  public static dagger.internal.Factory<ClearNotifications> create(javax.inject.Provider<NotificationDao> daoProvider, javax.inject.Provider<SchedulerProvider> schedulersProvider) {
    return new ClearNotificationsProvider(daoProvider, schedulersProvider);
  }

  /** Proxies {@link ClearNotifications#ClearNotifications(NotificationDao, SchedulerProvider)}. */
  public ClearNotifications createClearNotifications() {
    return new ClearNotifications(daoProvider.get(), schedulersProvider.get());
  }
}
