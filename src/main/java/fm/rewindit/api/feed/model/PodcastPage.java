/*
 * Jackson model for one page of podcasts. FeedLoader uses skip as the offset of the next request
 * and the list size to spot the last page.
 */
package fm.rewindit.api.feed.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class PodcastPage {

  private final List<Podcast> podcasts;
  private final long skip;

  @JsonCreator
  public PodcastPage(
    @JsonProperty("podcasts") List<Podcast> podcasts,
    @JsonProperty("skip") long skip) {
    this.podcasts = podcasts;
    this.skip = skip;
  }

  public List<Podcast> getPodcasts() {
    return podcasts;
  }

  public long getSkip() {
    return skip;
  }
}
