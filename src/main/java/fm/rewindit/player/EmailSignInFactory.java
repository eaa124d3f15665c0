/*
 * Supplies an EmailSignIn by reading an ApiResult from sourceProvider and passing it to
 * ChannelModule.provideRoute. The ApiResult is fetched anew on each get(), so every call reaches
 * provideRoute with whatever the provider returns then.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.component.ApiResult;
import fm.rewindit.api.component.provider.EmailSignIn;
import javax.inject.Provider;

public final class EmailSignInFactory implements Factory<EmailSignIn> {
  private final ChannelModule module;
  private final Provider<ApiResult> sourceProvider;

  public EmailSignInFactory(ChannelModule module, Provider<ApiResult> sourceProvider) {
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public static Factory<EmailSignIn> create(
      ChannelModule module, Provider<ApiResult> sourceProvider) {
    return new EmailSignInFactory(module, sourceProvider);
  }

  @Override
  public EmailSignIn get() {
    return provideEmailSignIn();
  }

  public EmailSignIn provideEmailSignIn() {
    // A null from provideRoute is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideRoute(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
