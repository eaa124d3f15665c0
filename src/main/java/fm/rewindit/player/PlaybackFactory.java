/*
 * Supplies a HomeScreen by passing the AppKey and AppSecret from its providers to
 * PlaybackModule2.newPlayback, which constructs a new HomeScreen from them on each call.
 * HomeScreen is the type that ControlsFactory, PlaybackStateFactory and QueueFactory take from
 * their providers and split into its parts.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.artist2.HomeScreen;
import javax.inject.Provider;

public final class PlaybackFactory implements Factory<HomeScreen> {
  private final PlaybackModule2 module;
  private final Provider<AppKey> appKeyProvider;
  private final Provider<AppSecret> appSecretProvider;

  public PlaybackFactory(
      PlaybackModule2 module, Provider<AppKey> appKeyProvider, Provider<AppSecret> appSecretProvider) {
    assert module != null;
    this.module = module;
    assert appKeyProvider != null;
    this.appKeyProvider = appKeyProvider;
    assert appSecretProvider != null;
    this.appSecretProvider = appSecretProvider;
  }

  public static Factory<HomeScreen> create(
      PlaybackModule2 module, Provider<AppKey> appKeyProvider, Provider<AppSecret> appSecretProvider) {
    return new PlaybackFactory(module, appKeyProvider, appSecretProvider);
  }

  @Override
  public HomeScreen get() {
    return providePlayback();
  }

  public HomeScreen providePlayback() {
    // With PlaybackModule2's own newPlayback the result is a new object, so this check does not
    // trip there.
    return Preconditions.checkNotNull(
        module.newPlayback(appKeyProvider.get(), appSecretProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
