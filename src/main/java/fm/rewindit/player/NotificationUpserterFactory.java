/*
 * Each get() takes a Services from servicesProvider and returns its getPoster() value through
 * DataModule.notificationUpserter, rejecting a null result.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.di2.Services;
import fm.rewindit.api.notification.NotificationUpserter;
import javax.inject.Provider;

/**
 * Supplies the NotificationUpserter held by the Services from servicesProvider.
 */
public final class NotificationUpserterFactory implements Factory<NotificationUpserter> {
  private final DataModule module;
  private final Provider<Services> servicesProvider;

  public NotificationUpserterFactory(
      DataModule module, Provider<Services> servicesProvider) {
    // The constructor checks are plain asserts, active only with assertions enabled; without them
    // a null is stored and fails with NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert servicesProvider != null;
    this.servicesProvider = servicesProvider;
  }

  public static Factory<NotificationUpserter> create(
      DataModule module, Provider<Services> servicesProvider) {
    return new NotificationUpserterFactory(module, servicesProvider);
  }

  @Override
  public NotificationUpserter get() {
    // No result is cached here.
    return Preconditions.checkNotNull(
        module.notificationUpserter(servicesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
