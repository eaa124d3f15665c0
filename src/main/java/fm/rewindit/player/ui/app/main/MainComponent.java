/*
 * Lists the injection entry points for the main activity and its three page fragments, along with
 * the builder contract that needs an Application before build.
 */
package fm.rewindit.player.ui.app.main;

import android.app.Application;

import fm.rewindit.player.ui.app.main.listen.MainListenFragment;
import fm.rewindit.player.ui.app.main.live.MainLiveFragment;
import fm.rewindit.player.ui.app.main.upcoming.MainUpcomingFragment;

public interface MainComponent {
    void injectMainActivity(MainActivity mainActivity);
    void injectListenFragment(MainListenFragment listenFragment);
    void injectLiveFragment(MainLiveFragment liveFragment);
    void injectUpcomingFragment(MainUpcomingFragment upcomingFragment);

    interface MainComponentBuilder {
        MainComponentBuilder application(Application application);
        MainComponent build();
    }
}
