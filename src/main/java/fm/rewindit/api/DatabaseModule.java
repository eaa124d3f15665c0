package fm.rewindit.api;

import android.app.Application;

import b.a.b_2;

/**
 * Supplies an AppDatabase, calling the module again on every get.
 */
public final class DatabaseModule implements b_2 {
  private final NetworkModule module;

  private final javax.a.a_2<Application> applicationProvider;

  public DatabaseModule(NetworkModule module, javax.a.a_2<Application> applicationProvider) {
    // Asserts only run with assertions enabled. Without them, a null argument fails later, at get.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object a() {
    return get();
  }

  public AppDatabase get() {
    // Each get asks the module for a new database. Any sharing has to be arranged by the caller.
    return b.a.e_2.a(module.provideAppDatabase(applicationProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<AppDatabase> create(NetworkModule module,
      javax.a.a_2<Application> applicationProvider) {
    return new DatabaseModule(module, applicationProvider);
  }
}
