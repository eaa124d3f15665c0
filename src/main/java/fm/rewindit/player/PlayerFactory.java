/*
 * Supplies Analytics through AppModule.player, which builds a DefaultAnalytics for the Application
 * from the provider and calls init before returning it, so each get() yields a newly created,
 * already initialized instance.
 */
package fm.rewindit.player;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.player.analytics.Analytics;
import javax.inject.Provider;

public final class PlayerFactory implements Factory<Analytics> {
  private final AppModule module;
  private final Provider<Application> application;

  public PlayerFactory(AppModule module, Provider<Application> application) {
    assert module != null;
    this.module = module;
    assert application != null;
    this.application = application;
  }

  public static Factory<Analytics> create(
      AppModule module, Provider<Application> application) {
    return new PlayerFactory(module, application);
  }

  @Override
  public Analytics get() {
    return providePlayer();
  }

  public Analytics providePlayer() {
    // The Application provider is read once per call, and that same object is passed to both the
    // constructor and init.
    return Preconditions.checkNotNull(
        module.player(application.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
