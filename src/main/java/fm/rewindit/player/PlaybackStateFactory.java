/*
 * Supplies an ArtistListLoader by taking a HomeScreen from playbackProvider and returning its
 * getPresenter() through PlaybackModule2.playbackState. The provider is asked on every get();
 * whether ControlsFactory and QueueFactory see the same HomeScreen depends on how that provider is
 * bound.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.artist2.HomeScreen;
import fm.rewindit.api.artist.ArtistListLoader;
import javax.inject.Provider;

public final class PlaybackStateFactory implements Factory<ArtistListLoader> {
  private final PlaybackModule2 module;
  private final Provider<HomeScreen> playbackProvider;

  public PlaybackStateFactory(
      PlaybackModule2 module, Provider<HomeScreen> playbackProvider) {
    assert module != null;
    this.module = module;
    assert playbackProvider != null;
    this.playbackProvider = playbackProvider;
  }

  public static Factory<ArtistListLoader> create(
      PlaybackModule2 module, Provider<HomeScreen> playbackProvider) {
    return new PlaybackStateFactory(module, playbackProvider);
  }

  @Override
  public ArtistListLoader get() {
    return providePlaybackState();
  }

  public ArtistListLoader providePlaybackState() {
    // A null getPresenter() result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.playbackState(playbackProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
