/*
 * Supplies the AppKey by reading a Context from contextProvider and letting AppModule.user cast it
 * to DefaultApplication and call provideUser. A Context that is not a DefaultApplication makes
 * get() throw ClassCastException.
 */
package fm.rewindit.player;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.AppKey;
import javax.inject.Provider;

public final class UserFactory implements Factory<AppKey> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public UserFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<AppKey> create(AppModule module, Provider<Context> contextProvider) {
    return new UserFactory(module, contextProvider);
  }

  @Override
  public AppKey get() {
    return provideUser();
  }

  public AppKey provideUser() {
    // A null from provideUser becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.user(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
