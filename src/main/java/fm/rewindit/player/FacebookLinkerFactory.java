/*
 * Supplies a FacebookLinker by handing the ApiResult from sourceProvider to
 * ChannelModule.provideFeed. It differs from EmailSignInFactory, SignUpFactory and the other
 * ApiResult-fed factories only in the module method it calls and the type it returns; the source
 * is re-read on each get().
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.component.ApiResult;
import fm.rewindit.api.component.provider.FacebookLinker;
import javax.inject.Provider;

public final class FacebookLinkerFactory implements Factory<FacebookLinker> {
  private final ChannelModule module;
  private final Provider<ApiResult> sourceProvider;

  public FacebookLinkerFactory(ChannelModule module, Provider<ApiResult> sourceProvider) {
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  public static Factory<FacebookLinker> create(
      ChannelModule module, Provider<ApiResult> sourceProvider) {
    return new FacebookLinkerFactory(module, sourceProvider);
  }

  @Override
  public FacebookLinker get() {
    return provideFacebookLinker();
  }

  public FacebookLinker provideFacebookLinker() {
    // Null from provideFeed becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFeed(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
