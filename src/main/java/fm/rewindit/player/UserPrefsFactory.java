/*
 * Supplies the AppSecret by reading a Context from contextProvider and letting AppModule.userPrefs
 * cast it to DefaultApplication and call provideUserPrefs with that same Context. A Context of any
 * other class makes get() throw ClassCastException.
 */
package fm.rewindit.player;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.AppSecret;
import javax.inject.Provider;

public final class UserPrefsFactory implements Factory<AppSecret> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public UserPrefsFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<AppSecret> create(
      AppModule module, Provider<Context> contextProvider) {
    return new UserPrefsFactory(module, contextProvider);
  }

  @Override
  public AppSecret get() {
    return provideUserPrefs();
  }

  public AppSecret provideUserPrefs() {
    // A null AppSecret becomes a NullPointerException with this message, so a no-op secret has to
    // be a real object, as BaseAppModule's NoOpUserPrefs.INSTANCE is.
    return Preconditions.checkNotNull(
        module.userPrefs(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
