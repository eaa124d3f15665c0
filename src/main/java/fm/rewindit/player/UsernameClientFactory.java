/*
 * Supplies a UsernameClient by passing the ApiResult from sourceProvider to
 * ChannelModule.provideStream, reading the provider again on every get(). get() only delegates to
 * provideUsernameClient(), so both return the same checked result.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.component.ApiResult;
import fm.rewindit.api.component.provider.UsernameClient;
import javax.inject.Provider;

public final class UsernameClientFactory implements Factory<UsernameClient> {
  private final ChannelModule module;
  private final Provider<ApiResult> sourceProvider;

  public UsernameClientFactory(ChannelModule module, Provider<ApiResult> sourceProvider) {
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public static Factory<UsernameClient> create(
      ChannelModule module, Provider<ApiResult> sourceProvider) {
    return new UsernameClientFactory(module, sourceProvider);
  }

  @Override
  public UsernameClient get() {
    return provideUsernameClient();
  }

  public UsernameClient provideUsernameClient() {
    // A null from provideStream is rejected with a NullPointerException carrying this message
    // rather than injected.
    return Preconditions.checkNotNull(
        module.provideStream(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
