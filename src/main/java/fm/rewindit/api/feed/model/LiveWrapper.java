/*
 * Jackson model for a JSON object whose "live" key holds one Podcast; if the key is absent, live
 * is null.
 */
package fm.rewindit.api.feed.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class LiveWrapper {

  private final Podcast live;

  @JsonCreator
  public LiveWrapper(@JsonProperty("live") Podcast live) {
    this.live = live;
  }

  public Podcast getLive() {
    return live;
  }
}
