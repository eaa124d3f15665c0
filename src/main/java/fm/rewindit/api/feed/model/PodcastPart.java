/*
 * Jackson builds each part from JSON through the annotated constructor. The object keeps every
 * value as given and does not check that startSeconds comes before endSeconds or that tags is
 * present.
 */
package fm.rewindit.api.feed.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One part of a podcast: a titled stretch between two offsets in seconds.
 */
public class PodcastPart {

  private final String id;
  private final String title;
  private final String description;
  /**
   * The length of a part is the difference of the two offsets: a part from 30 to 95 spans 65
   * seconds.
   */
  private final int startSeconds;
  private final int endSeconds;
  /**
   * The list given to the constructor is stored as it is, and getTags returns that same reference,
   * so changes made through it show in this part.
   */
  private final List<String> tags;

  @JsonCreator
  public PodcastPart(
    @JsonProperty("id") String id,
    @JsonProperty("title") String title,
    @JsonProperty("description") String description,
    @JsonProperty("startSeconds") int startSeconds,
    @JsonProperty("endSeconds") int endSeconds,
    @JsonProperty("tags") List<String> tags) {

    this.id = id;
    this.title = title;
    this.description = description;
    this.startSeconds = startSeconds;
    this.endSeconds = endSeconds;
    this.tags = tags;
  }

  public String getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public int getStartSeconds() {
    return startSeconds;
  }

  public int getEndSeconds() {
    return endSeconds;
  }

  public List<String> getTags() {
    return tags;
  }
}
