/*
 * Supplies a PushRegistrar by passing the ApiResult from sourceProvider to
 * ChannelModule.provideTrack, reading the provider again on every get(). Like the other
 * ApiResult-fed factories it holds no state beyond the module and the provider.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.component.ApiResult;
import fm.rewindit.api.component.provider.PushRegistrar;
import javax.inject.Provider;

public final class PushRegistrarFactory implements Factory<PushRegistrar> {
  private final ChannelModule module;
  private final Provider<ApiResult> sourceProvider;

  public PushRegistrarFactory(ChannelModule module, Provider<ApiResult> sourceProvider) {
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public static Factory<PushRegistrar> create(
      ChannelModule module, Provider<ApiResult> sourceProvider) {
    return new PushRegistrarFactory(module, sourceProvider);
  }

  @Override
  public PushRegistrar get() {
    return providePushRegistrar();
  }

  public PushRegistrar providePushRegistrar() {
    // A null from provideTrack is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideTrack(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
