/*
 * Declares a component that injects a PodcastRouterActivity, and a chained builder that takes the
 * application, podcast id, clear-task flag and starting tab before build returns the component.
 */
package fm.rewindit.player.ui.app.podcast;

import android.app.Application;

public interface PodcastRouterComponent {

    void inject(PodcastRouterActivity podcastActivity);

    interface PodcastRouterComponentBuilder {

        PodcastRouterComponentBuilder setApplication(Application application);

        PodcastRouterComponentBuilder setId(String id);

        PodcastRouterComponentBuilder setClearTask(boolean clearTask);

        PodcastRouterComponentBuilder setStartingTab(StartingTab startingTab);

        PodcastRouterComponent build();
    }
}
