/*
 * Sends the player's analytics events to Amplitude through its shared singleton client. The
 * constructor reads the API key from an app string resource, and init passes that key and the
 * Application to the client. Each accessor returns a new anonymous implementation that holds no
 * state and whose methods each log one fixed event name, prefixed MOBILE_VIEW_ or MOBILE_ACTION_.
 * Event properties travel as a JSONObject, built by small helpers that put string pairs into a
 * LinkedHashMap and copy them through toJson.
 */
package fm.rewindit.player.analytics;

import android.app.Application;
import android.content.Context;

import fm.rewindit.api.ApiError;
import fm.rewindit.player.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultAnalytics implements Analytics {

    /**
     * Used only for enableForegroundTracking in init; the Context passed to init goes separately
     * to initialize.
     */
    private final Application application;
    /**
     * Amplitude API key, resolved once from R.string.config_analytics_key at construction and not
     * used until init runs.
     */
    private final String analyticsKey;

    /**
     * Needs a live Application, because getString runs before the private constructor stores
     * anything.
     */
    public DefaultAnalytics(Application application) {
        this(application, application.getString(R.string.config_analytics_key));
    }

    /**
     * Private, so the key can only come from the resource lookup in the public constructor.
     */
    private DefaultAnalytics(Application application, String analyticsKey) {
        this.application = application;
        this.analyticsKey = analyticsKey;
    }

    /**
     * Builds the properties for failure events. For code 404 with a null ApiError, the map becomes
     * code="404", error="", so the error key is present in both cases.
     */
    private JSONObject errorParams(int code, ApiError error) {
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("code", String.valueOf(code));
        params.put("error", error != null ? error.getError() : "");
        return toJson(params);
    }

    /**
     * Single artistName property, shared by every artist event except viewWebsite and the two
     * deeplink events.
     */
    private JSONObject artistParams(String artistName) {
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("artistName", artistName);
        return toJson(params);
    }

    /**
     * Puts podcastName first, then artistName; the LinkedHashMap keeps that insertion order when
     * toJson iterates it.
     */
    private JSONObject podcastParams(String podcastName, String artistName) {
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("podcastName", podcastName);
        params.put("artistName", artistName);
        return toJson(params);
    }

    /**
     * Copies each map entry into a new JSONObject. If any put throws JSONException, the whole
     * result becomes null rather than a partly filled object, and that null is what the caller
     * passes to logEvent.
     */
    private JSONObject toJson(HashMap<String, String> map) {
        JSONObject json;
        try {
            json = new JSONObject();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            json = null;
        }
        return json;
    }

    private JSONObject categoryParams(String categoryName) {
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("categoryName", categoryName);
        return toJson(params);
    }

    /**
     * Each call creates a new MainEvents with no fields, so callers can keep one instance or fetch
     * a fresh one per event with the same effect.
     */
    @Override
    public MainEvents main() {
        return new MainEvents() {
            @Override
            public void listen() {
                // Main-screen views without arguments log only the event name, with no property
                // object.
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_MAIN_LISTEN");
            }

            @Override
            public void listenFailed(int code, ApiError error) {
                // Failure events attach errorParams, so the code and the error text arrive as
                // string properties.
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_MAIN_LISTEN_FAILED", errorParams(code, error));
            }

            @Override
            public void listenEmpty() {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_MAIN_LISTEN_EMPTY");
            }

            @Override
            public void upcomingFailed(int code, ApiError error) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_MAIN_UPCOMING_FAILED", errorParams(code, error));
            }

            @Override
            public void listenEnd() {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_MAIN_LISTEN_END");
            }

            @Override
            public void upcoming() {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_MAIN_UPCOMING");
            }

            @Override
            public void upcomingEmpty() {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_MAIN_UPCOMING_EMPTY");
            }

            @Override
            public void upcomingEnd() {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_MAIN_UPCOMING_END");
            }

            @Override
            public void loadMoreUpcoming() {
                // Paging requests are logged with the MOBILE_ACTION_ prefix, while screen states
                // such as empty or end use MOBILE_VIEW_.
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_ACTION_MAIN_UPCOMING_LOAD_MORE");
            }

            @Override
            public void hostsEnd() {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_MAIN_HOSTS_END");
            }

            @Override
            public void loadMoreHosts() {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_ACTION_MAIN_HOSTS_LOAD_MORE");
            }
        };
    }

    @Override
    public void init(Context context) {
        // Initialization and foreground tracking go through the same getInstance singleton that
        // every event method logs to, so this configuration applies to all four groups.
        com.amplitude.api.Amplitude.getInstance()
                 .initialize(context, analyticsKey)
                 .enableForegroundTracking(application);
        // The system property rewindit.offline=true keeps Amplitude offline, so no event is sent.
        if ("true".equals(System.getProperty("rewindit.offline"))) {
            com.amplitude.api.Amplitude.getInstance().setOffline(true);
        }
    }

    /**
     * Returns a new PodcastEvents that holds no state; every method except the two deeplink ones
     * sends podcastParams for the given names.
     */
    @Override
    public PodcastEvents podcast() {
        return new PodcastEvents() {
            @Override
            public void deeplinkFailed(int code, ApiError error) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_PODCAST_DEEPLINK_FAILED", errorParams(code, error));
            }

            @Override
            public void deeplink(String url) {
                // Built inline because no helper covers a lone url property; it still goes through
                // toJson, so a JSONException here also yields null.
                HashMap<String, String> params = new LinkedHashMap<>();
                params.put("url", url);
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_PODCAST_DEEPLINK", toJson(params));
            }

            @Override
            public void listen(String podcastName, String artistName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_PODCAST_LISTEN", podcastParams(podcastName, artistName));
            }

            @Override
            public void listenPlay(String podcastName, String artistName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_ACTION_PODCAST_LISTEN_PLAY", podcastParams(podcastName, artistName));
            }

            @Override
            public void listenPause(String podcastName, String artistName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_ACTION_PODCAST_LISTEN_PAUSE", podcastParams(podcastName, artistName));
            }

            @Override
            public void listenRetry(String podcastName, String artistName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_ACTION_PODCAST_LISTEN_RETRY", podcastParams(podcastName, artistName));
            }

            @Override
            public void listenFailed(String podcastName, String artistName) {
                // Playback failures use the ACTION prefix and carry only the two names, with no
                // code or error.
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_ACTION_PODCAST_LISTEN_FAILED", podcastParams(podcastName, artistName));
            }

            @Override
            public void live(String podcastName, String artistName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_PODCAST_LIVE", podcastParams(podcastName, artistName));
            }

            @Override
            public void livePlay(String podcastName, String artistName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_ACTION_PODCAST_LIVE_PLAY", podcastParams(podcastName, artistName));
            }

            @Override
            public void livePause(String podcastName, String artistName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_ACTION_PODCAST_LIVE_PAUSE", podcastParams(podcastName, artistName));
            }

            @Override
            public void liveRetry(String podcastName, String artistName) {
                // Live retries follow the same name-pair payload as the listen retries, differing
                // only in event name.
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_ACTION_PODCAST_LIVE_RETRY", podcastParams(podcastName, artistName));
            }

            @Override
            public void liveFailed(String podcastName, String artistName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_ACTION_PODCAST_LIVE_FAILED", podcastParams(podcastName, artistName));
            }

            @Override
            public void upcoming(String podcastName, String artistName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_PODCAST_UPCOMING", podcastParams(podcastName, artistName));
            }

            @Override
            public void ended(String podcastName, String artistName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_PODCAST_ENDED", podcastParams(podcastName, artistName));
            }

            @Override
            public void contents(String podcastName, String artistName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_PODCAST_CONTENTS", podcastParams(podcastName, artistName));
            }

            @Override
            public void about(String podcastName, String artistName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_PODCAST_ABOUT", podcastParams(podcastName, artistName));
            }

            @Override
            public void chat(String podcastName, String artistName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_PODCAST_CHAT", podcastParams(podcastName, artistName));
            }

            @Override
            public void share(String podcastName, String artistName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_ACTION_PODCAST_SHARE", podcastParams(podcastName, artistName));
            }

            @Override
            public void seek(String podcastName, String artistName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_ACTION_PODCAST_SEEK", podcastParams(podcastName, artistName));
            }

            @Override
            public void completed(String podcastName, String artistName) {
                // Playback completion is logged as an action with the same name pair as play and
                // pause.
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_ACTION_PODCAST_COMPLETED", podcastParams(podcastName, artistName));
            }
        };
    }

    @Override
    public ArtistEvents artist() {
        // Returns a new ArtistEvents that holds no state; most methods send artistParams, while
        // viewWebsite and deeplink build their own maps.
        return new ArtistEvents() {
            @Override
            public void deeplinkFailed(int code, ApiError error) {
                // Artist deeplink failures share errorParams with the podcast deeplink failure,
                // differing only in the event name.
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_ARTIST_DEEPLINK_FAILED", errorParams(code, error));
            }
            @Override
            public void shows(String artistName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_ARTIST_SHOWS", artistParams(artistName));
            }

            @Override
            public void showsFailed(String artistName, int code, ApiError error) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_ARTIST_SHOWS_FAILED", artistParams(artistName));
            }

            @Override
            public void viewWebsite(String artistName, String url) {
                // Two properties in insertion order, artistName then url, passed through toJson
                // like the helper-built maps.
                HashMap<String, String> params = new LinkedHashMap<>();
                params.put("artistName", artistName);
                params.put("url", url);
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_ACTION_ARTIST_ABOUT_VIEW_WEBSITE", toJson(params));
            }

            @Override
            public void showsEmpty(String artistName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_ARTIST_SHOWS_EMPTY", artistParams(artistName));
            }

            @Override
            public void showsRetry(String artistName) {
                // Artist show retries are logged under a VIEW name, whereas podcast retries use
                // ACTION names.
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_ARTIST_SHOWS_RETRY", artistParams(artistName));
            }

            @Override
            public void showsEnd(String artistName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_ARTIST_SHOWS_END", artistParams(artistName));
            }

            @Override
            public void loadMoreShows(String artistName) {
                // Paging the artist's show list sends just the artist name, so separate pages
                // cannot be told apart in the event.
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_ACTION_ARTIST_SHOWS_LOAD_MORE", artistParams(artistName));
            }

            @Override
            public void about(String artistName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_ARTIST_ABOUT", artistParams(artistName));
            }

            @Override
            public void deeplink(String url) {
                // Same lone-url payload as the podcast deeplink event, but under the artist event
                // name.
                HashMap<String, String> params = new LinkedHashMap<>();
                params.put("url", url);
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_ARTIST_DEEPLINK", toJson(params));
            }
        };
    }

    @Override
    public CategoryEvents category() {
        // Returns a new CategoryEvents that holds no state; every method sends categoryParams with
        // the single categoryName property.
        return new CategoryEvents() {
            @Override
            public void shows(String categoryName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_CATEGORY_SHOWS", categoryParams(categoryName));
            }

            @Override
            public void showsFailed(String categoryName, int code, ApiError error) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_CATEGORY_SHOWS_FAILED", categoryParams(categoryName));
            }

            @Override
            public void showsEmpty(String categoryName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_CATEGORY_SHOWS_EMPTY", categoryParams(categoryName));
            }

            @Override
            public void showsEnd(String categoryName) {
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_VIEW_CATEGORY_SHOWS_END", categoryParams(categoryName));
            }

            @Override
            public void loadMoreShows(String categoryName) {
                // Category paging uses the same one-property payload as the other category events,
                // with the ACTION prefix.
                com.amplitude.api.Amplitude.getInstance().logEvent("MOBILE_ACTION_CATEGORY_SHOWS_LOAD_MORE", categoryParams(categoryName));
            }
        };
    }
}
