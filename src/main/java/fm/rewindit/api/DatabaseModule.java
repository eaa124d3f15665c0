/*
 * Factory that builds the AppDatabase through NetworkModule, using the Application from its
 * provider.
 */
package fm.rewindit.api;

import android.app.Application;

import dagger.internal.Factory;

public final class DatabaseModule implements Factory {
  private final NetworkModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * These asserts check the arguments only when Java assertions are enabled.
   */
  public DatabaseModule(NetworkModule module, javax.inject.Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call obtains the Application and builds a new database instance; nothing here caches it,
   * so a caller needing one shared database must keep the result.
   */
  public AppDatabase get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideAppDatabase(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppDatabase> create(NetworkModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new DatabaseModule(module, applicationProvider);
  }
}
