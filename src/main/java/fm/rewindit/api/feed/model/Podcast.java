/*
 * Jackson model of one podcast with final fields, built only through the annotated constructor,
 * which maps each JSON key to the parameter of the same name. The getters return the stored values
 * unchanged; nothing here validates or derives a value.
 */
package fm.rewindit.api.feed.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class Podcast {

  private final String id;
  private final String title;
  private final String description;
  private final String audioStreamUrl;
  private final String liveStreamUrl;
  private final String imgUrl;
  /**
   * The long times and the ZonedDateTime dates come from separate keys, and nothing here checks
   * that they agree.
   */
  private final long liveScheduleStartTime;
  private final long liveScheduleEndTime;
  private final ZonedDateTime liveScheduleStartDate;
  private final ZonedDateTime liveScheduleEndDate;
  private final int liveScheduleTimeZone;
  private final String niceLink;
  private final boolean upcoming;
  private final boolean terminated;
  private final boolean live;
  private final List<String> tags;
  private final Artist artist;
  private final List<PodcastPart> parts;

  /**
   * When a key is absent, Jackson by default passes null for object parameters and 0 or false for
   * primitives. A missing "live" flag therefore reads as false, and a missing start time as 0.
   */
  @JsonCreator
  public Podcast(
    @JsonProperty("id") String id,
    @JsonProperty("title") String title,
    @JsonProperty("description") String description,
    @JsonProperty("audioStreamUrl") String audioStreamUrl,
    @JsonProperty("liveStreamUrl") String liveStreamUrl,
    @JsonProperty("imgUrl") String imgUrl,
    @JsonProperty("liveScheduleStartTime") long liveScheduleStartTime,
    @JsonProperty("liveScheduleEndTime") long liveScheduleEndTime,
    @JsonProperty("liveScheduleStartDate") ZonedDateTime liveScheduleStartDate,
    @JsonProperty("liveScheduleEndDate") ZonedDateTime liveScheduleEndDate,
    @JsonProperty("liveScheduleTimeZone") int liveScheduleTimeZone,
    @JsonProperty("niceLink") String niceLink,
    @JsonProperty("upcoming") boolean upcoming,
    @JsonProperty("terminated") boolean terminated,
    @JsonProperty("live") boolean live,
    @JsonProperty("tags") List<String> tags,
    @JsonProperty("artist") Artist artist,
    @JsonProperty("parts") List<PodcastPart> parts) {

    this.id = id;
    this.title = title;
    this.description = description;
    this.audioStreamUrl = audioStreamUrl;
    this.liveStreamUrl = liveStreamUrl;
    this.imgUrl = imgUrl;
    this.liveScheduleStartTime = liveScheduleStartTime;
    this.liveScheduleEndTime = liveScheduleEndTime;
    this.liveScheduleStartDate = liveScheduleStartDate;
    this.liveScheduleEndDate = liveScheduleEndDate;
    this.liveScheduleTimeZone = liveScheduleTimeZone;
    this.niceLink = niceLink;
    this.upcoming = upcoming;
    this.terminated = terminated;
    this.live = live;
    // Lists are stored as given, not copied, so later changes to the list passed in show up in
    // this object.
    this.tags = tags;
    this.artist = artist;
    this.parts = parts;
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

  public String getAudioStreamUrl() {
    return audioStreamUrl;
  }

  public String getLiveStreamUrl() {
    return liveStreamUrl;
  }

  public String getImgUrl() {
    return imgUrl;
  }

  public long getLiveScheduleStartTime() {
    return liveScheduleStartTime;
  }

  public long getLiveScheduleEndTime() {
    return liveScheduleEndTime;
  }

  public ZonedDateTime getLiveScheduleStartDate() {
    return liveScheduleStartDate;
  }

  public ZonedDateTime getLiveScheduleEndDate() {
    return liveScheduleEndDate;
  }

  public int getLiveScheduleTimeZone() {
    return liveScheduleTimeZone;
  }

  public String getNiceLink() {
    return niceLink;
  }

  public boolean isUpcoming() {
    return upcoming;
  }

  public boolean isTerminated() {
    return terminated;
  }

  public boolean isLive() {
    return live;
  }

  public Artist getArtist() {
    return artist;
  }

  /**
   * Returns the stored list itself, so a caller that modifies it changes this Podcast's parts.
   */
  public List<PodcastPart> getParts() {
    return parts;
  }
}
