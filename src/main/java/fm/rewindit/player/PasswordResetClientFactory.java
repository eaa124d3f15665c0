/*
 * Supplies a PasswordResetClient by passing the ApiResult from sourceProvider to
 * ChannelModule.provideCursor, asking the provider again on each get(). It matches
 * PasswordChangeClientFactory except for the module method called and the type returned.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.component.ApiResult;
import fm.rewindit.api.component.provider.PasswordResetClient;
import javax.inject.Provider;

public final class PasswordResetClientFactory implements Factory<PasswordResetClient> {
  private final ChannelModule module;
  private final Provider<ApiResult> sourceProvider;

  public PasswordResetClientFactory(ChannelModule module, Provider<ApiResult> sourceProvider) {
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public static Factory<PasswordResetClient> create(
      ChannelModule module, Provider<ApiResult> sourceProvider) {
    return new PasswordResetClientFactory(module, sourceProvider);
  }

  @Override
  public PasswordResetClient get() {
    return providePasswordResetClient();
  }

  public PasswordResetClient providePasswordResetClient() {
    // A null from provideCursor is rejected here with a NullPointerException carrying this message
    // rather than injected.
    return Preconditions.checkNotNull(
        module.provideCursor(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
