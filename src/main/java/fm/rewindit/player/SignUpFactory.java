/*
 * Supplies a SignUp by passing the ApiResult from sourceProvider to ChannelModule.provideQueue,
 * asking the provider again on each get(). ChannelModule.provideQueue is a different method from
 * PlaybackModule2.queue, which QueueFactory uses.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.component.ApiResult;
import fm.rewindit.api.component.provider.SignUp;
import javax.inject.Provider;

public final class SignUpFactory implements Factory<SignUp> {
  private final ChannelModule module;
  private final Provider<ApiResult> sourceProvider;

  public SignUpFactory(ChannelModule module, Provider<ApiResult> sourceProvider) {
    // Asserts only run with assertions enabled; a null argument otherwise fails on the first
    // get().
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public static Factory<SignUp> create(ChannelModule module, Provider<ApiResult> sourceProvider) {
    return new SignUpFactory(module, sourceProvider);
  }

  @Override
  public SignUp get() {
    return provideSignUp();
  }

  public SignUp provideSignUp() {
    // Null from provideQueue becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideQueue(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
