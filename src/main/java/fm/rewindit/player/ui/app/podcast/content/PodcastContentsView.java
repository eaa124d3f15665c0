/*
 * Contract through which the contents presenter pushes the podcast's part list to its display.
 */
package fm.rewindit.player.ui.app.podcast.content;

import fm.rewindit.api.feed.model.PodcastPart;
import fm.rewindit.player.ui.app.AppView;

import java.util.List;

public interface PodcastContentsView extends AppView {

  void showParts(List<PodcastPart> parts);
}
