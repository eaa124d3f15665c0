/*
 * Supplies an ArtistByNameSource by taking a HomeScreen from playbackProvider and returning its
 * getConfig() through PlaybackModule2.queue. A HomeScreen is requested on every get(), so the
 * result belongs to whichever HomeScreen the provider returns at that moment.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.api.artist2.HomeScreen;
import fm.rewindit.api.artist.ArtistByNameSource;
import javax.inject.Provider;

public final class QueueFactory implements Factory<ArtistByNameSource> {
  private final PlaybackModule2 module;
  private final Provider<HomeScreen> playbackProvider;

  public QueueFactory(
      PlaybackModule2 module, Provider<HomeScreen> playbackProvider) {
    assert module != null;
    this.module = module;
    assert playbackProvider != null;
    this.playbackProvider = playbackProvider;
  }

  public static Factory<ArtistByNameSource> create(
      PlaybackModule2 module, Provider<HomeScreen> playbackProvider) {
    return new QueueFactory(module, playbackProvider);
  }

  @Override
  public ArtistByNameSource get() {
    return provideQueue();
  }

  public ArtistByNameSource provideQueue() {
    // A null getConfig() result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.queue(playbackProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
