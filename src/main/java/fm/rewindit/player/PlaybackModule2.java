/*
 * Builds a HomeScreen from an AppKey and AppSecret and exposes three of its parts: getPresenter()
 * as ArtistListLoader, getConfig() as ArtistByNameSource and getState() as ArtistByIdSource, each
 * read from the HomeScreen passed in.
 */
package fm.rewindit.player;

import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.artist2.HomeScreen;
import fm.rewindit.api.artist.ArtistByIdSource;
import fm.rewindit.api.artist.ArtistByNameSource;
import fm.rewindit.api.artist.ArtistListLoader;

public class PlaybackModule2 {
  HomeScreen newPlayback(AppKey appKey, AppSecret appSecret) {
    return new HomeScreen(appKey, appSecret);
  }

  ArtistListLoader playbackState(HomeScreen playback) {
    return playback.getPresenter();
  }

  ArtistByNameSource queue(HomeScreen playback) {
    return playback.getConfig();
  }

  ArtistByIdSource controls(HomeScreen playback) {
    return playback.getState();
  }
}
