/*
 * Declares the injector for the chat fragment, and a builder that must receive the application and
 * podcast before build() is called.
 */
package fm.rewindit.player.ui.app.podcast.chat;

import android.app.Application;

import fm.rewindit.api.feed.model.Podcast;

public interface PodcastChatComponent {
    void inject(PodcastChatFragment fragment);

    interface Builder {
        PodcastChatComponent build();
        Builder application(Application application);
        Builder podcast(Podcast podcast);
    }
}
