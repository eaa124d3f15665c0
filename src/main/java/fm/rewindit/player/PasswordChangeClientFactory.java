/*
 * Supplies a PasswordChangeClient by passing the ApiResult from sourceProvider to
 * ChannelModule.provideMeter. The ApiResult is requested on every get(), and get() and
 * providePasswordChangeClient() are interchangeable entry points to the same checked call.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.component.ApiResult;
import fm.rewindit.api.component.provider.PasswordChangeClient;
import javax.inject.Provider;

public final class PasswordChangeClientFactory implements Factory<PasswordChangeClient> {
  private final ChannelModule module;
  private final Provider<ApiResult> sourceProvider;

  public PasswordChangeClientFactory(ChannelModule module, Provider<ApiResult> sourceProvider) {
    // Asserts run only when assertions are enabled; otherwise a null argument is stored and fails
    // on the first get().
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public static Factory<PasswordChangeClient> create(
      ChannelModule module, Provider<ApiResult> sourceProvider) {
    return new PasswordChangeClientFactory(module, sourceProvider);
  }

  @Override
  public PasswordChangeClient get() {
    return providePasswordChangeClient();
  }

  public PasswordChangeClient providePasswordChangeClient() {
    return Preconditions.checkNotNull(
        module.provideMeter(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
