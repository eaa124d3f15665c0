/*
 * Supplies the Context binding by reading the Application from its provider and handing it to
 * AppModule.context, which returns that same Application. UserFactory and UserPrefsFactory take a
 * Context provider, and AppModule casts that Context to DefaultApplication, so the Application
 * bound here has to be one for those lookups to succeed.
 */
package fm.rewindit.player;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;
  private final Provider<Application> application;

  public ContextFactory(AppModule module, Provider<Application> application) {
    assert module != null;
    this.module = module;
    assert application != null;
    this.application = application;
  }

  public static Factory<Context> create(AppModule module, Provider<Application> application) {
    return new ContextFactory(module, application);
  }

  @Override
  public Context get() {
    return provideContext();
  }

  public Context provideContext() {
    return Preconditions.checkNotNull(
        module.context(application.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
