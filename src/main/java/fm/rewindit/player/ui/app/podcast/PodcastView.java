/*
 * Declares the podcast screen's actions: showing a podcast as live, ended, upcoming or listen;
 * setting the title; sharing text; relaunching with an intent; and navigation and layout steps
 * such as closing, loading, opening main and collapsing the app bar.
 */
package fm.rewindit.player.ui.app.podcast;

import android.content.Intent;

import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.ui.app.AppView;

public interface PodcastView extends AppView {

    void relaunch(Intent intent);

    void showLive(Podcast podcast);

    void setTitle(String title);

    void showEnded(Podcast podcast);

    void shareText(String text);

    void showUpcoming(Podcast podcast);

    void showListen(Podcast podcast);

    void closeScreen();

    void hideKeyboard();

    void showLoading();

    void openMainActivity();

    void showLastPage();

    void collapseAppBar();
}
