/*
 * Decides which status the podcast screen opens in and reacts to its UI events. load picks live,
 * listen, upcoming or ended. It uses the stream when the screen came from a notification, and the
 * injected podcast otherwise, then jumps to the last tab for the CHAT starting tab. eventHandler
 * maps view ids to share, title and app-bar actions. Back and up navigation first open
 * MainActivity when the stream came from a notification.
 */
package fm.rewindit.player.ui.app.podcast;

import android.content.Intent;

import fm.rewindit.api.di.session.SessionRepository;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.R;
import fm.rewindit.player.analytics.Analytics;
import fm.rewindit.player.player.podcast.PodcastStream;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.kit.event.BlankItem;
import fm.rewindit.player.ui.kit.event.EmptyItem;
import fm.rewindit.player.ui.kit.event.ItemEvent;

public class PodcastPresenter extends Presenter<PodcastView> {

    private final Podcast podcast;
    private final PodcastStream stream;
    private final StartingTab streamMode;
    private final Analytics analytics;

    PodcastPresenter(StartingTab streamMode,
                     Podcast podcast,
                     PodcastStream stream,
                     SessionRepository repository,
                     Analytics analytics) {
        super(repository);
        this.streamMode = streamMode;
        this.podcast = podcast;
        this.stream = stream;
        this.analytics = analytics;
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any new intent recreates the screen rather than updating it in place.
        getView().relaunch(intent);
    }

    @Override protected void load() {
        super.load();
        // Show initial podcast status
        if (stream.fromNotification()) {
            if (stream.podcast().isLive()) {
                getView().showLive(stream.podcast());
            } else {
                getView().showListen(stream.podcast());
            }
        } else if (podcast.isLive()) {
            getView().showLive(podcast);
        } else if (podcast.isUpcoming()) {
            getView().showUpcoming(podcast);
        } else if (podcast.isTerminated()) {
            getView().showEnded(podcast);
        } else {
            getView().showListen(podcast);
        }
        // Every branch above calls a show* method first, so the pager adapter exists when
        // showLastPage reads its count.
        if (streamMode == StartingTab.CHAT) {
            getView().showLastPage();
        }
    }

    @Override protected io.reactivex.functions.Consumer<ItemEvent> eventHandler() {
        return event -> {
            switch (event.getId()) {
                case R.id.podcast_menu_share:
                    analytics.podcast().share(podcast.getTitle(),
                            podcast.getArtist().getName());
                    // The shared text is the podcast_share_web_url string resource filled in with
                    // the podcast's nice link.
                    getView().shareText(
                            getView().getViewContext()
                                    .getString(R.string.podcast_share_web_url, podcast.getNiceLink()));
                    break;

                case R.id.podcast_activity_appbarlayout:
                    // EmptyItem sets the artist name as the title and BlankItem sets a single
                    // space; other item types leave the title as it is.
                    if (event instanceof EmptyItem) {
                        getView().setTitle(podcast.getArtist().getName());
                    } else if (event instanceof BlankItem) {
                        getView().setTitle(" ");
                    }
                    break;

                case R.id.podcast_activity_view_pager:
                    // Only position 1 collapses the bar; other positions leave it unchanged.
                    if (event.getPosition() == 1) {
                        // Second tab selected: collapse the app bar
                        getView().collapseAppBar();
                    }
                    break;
            }
        };
    }


    // ---------------------------------------------------------------------------------------------
    // From notification behaviour && backward navigation

    @Override public void navigateUp() {
        // When the screen was launched from a notification, MainActivity is brought up first, and
        // the base navigation still runs afterwards.
        if (stream.fromNotification()) {
            getView().openMainActivity();
        }
        super.navigateUp();
    }

    @Override public void onBackPressed() {
        if (stream.fromNotification()) {
            getView().openMainActivity();
        }
        super.onBackPressed();
    }

}
