/*
 * Supplies a ServiceProvider through AppModule.storage, which constructs a new ServiceProvider
 * around the Application from the provider on each call. UiFactory takes a ServiceProvider
 * provider and asks it for the PERSISTENT_USER service via AppModule.persistentUserStore.
 */
package fm.rewindit.player;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.di.ServiceProvider;
import javax.inject.Provider;

public final class StorageFactory implements Factory<ServiceProvider> {
  private final AppModule module;
  private final Provider<Application> application;

  public StorageFactory(AppModule module, Provider<Application> application) {
    assert module != null;
    this.module = module;
    assert application != null;
    this.application = application;
  }

  public static Factory<ServiceProvider> create(
      AppModule module, Provider<Application> application) {
    return new StorageFactory(module, application);
  }

  @Override
  public ServiceProvider get() {
    return provideStorage();
  }

  public ServiceProvider provideStorage() {
    // With AppModule's own storage this check does not trip, since that method returns a new
    // object.
    return Preconditions.checkNotNull(
        module.storage(application.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
