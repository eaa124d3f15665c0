/*
 * Supplies an ArtistByIdSource by taking a HomeScreen from playbackProvider and returning its
 * getState() through PlaybackModule2.controls. A HomeScreen is requested on every get(); which one
 * is used, and whether calls share it, depends on how playbackProvider is bound.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.artist2.HomeScreen;
import fm.rewindit.api.artist.ArtistByIdSource;
import javax.inject.Provider;

public final class ControlsFactory implements Factory<ArtistByIdSource> {
  private final PlaybackModule2 module;
  private final Provider<HomeScreen> playbackProvider;

  public ControlsFactory(
      PlaybackModule2 module, Provider<HomeScreen> playbackProvider) {
    assert module != null;
    this.module = module;
    assert playbackProvider != null;
    this.playbackProvider = playbackProvider;
  }

  public static Factory<ArtistByIdSource> create(
      PlaybackModule2 module, Provider<HomeScreen> playbackProvider) {
    return new ControlsFactory(module, playbackProvider);
  }

  @Override
  public ArtistByIdSource get() {
    return provideControls();
  }

  public ArtistByIdSource provideControls() {
    // checkNotNull turns a null getState() result into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.controls(playbackProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
