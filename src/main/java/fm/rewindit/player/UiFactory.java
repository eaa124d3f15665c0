/*
 * Supplies a SessionRepository by reading a ServiceProvider from storageProvider and asking it,
 * through AppModule.persistentUserStore, for its PERSISTENT_USER service. If storageProvider is a
 * StorageFactory, each get() looks the service up on a newly built ServiceProvider.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.di.ServiceProvider;
import fm.rewindit.api.di.session.SessionRepository;
import javax.inject.Provider;

public final class UiFactory implements Factory<SessionRepository> {
  private final AppModule module;
  private final Provider<ServiceProvider> storageProvider;

  public UiFactory(AppModule module, Provider<ServiceProvider> storageProvider) {
    assert module != null;
    this.module = module;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  public static Factory<SessionRepository> create(
      AppModule module, Provider<ServiceProvider> storageProvider) {
    return new UiFactory(module, storageProvider);
  }

  @Override
  public SessionRepository get() {
    return provideUi();
  }

  public SessionRepository provideUi() {
    // A null service lookup becomes a NullPointerException with this message instead of an
    // injected null.
    return Preconditions.checkNotNull(
        module.persistentUserStore(storageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
