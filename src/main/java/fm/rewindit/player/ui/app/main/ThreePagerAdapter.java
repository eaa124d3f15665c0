/*
 * Pager adapter for the LISTEN, LIVE and UPCOMING pages. The chained constructors fill in the
 * default key order and read the three titles from string resources once. Each position is
 * resolved through its key, both to create a fragment and to record the instance that
 * attachFragment receives. A key not in the three switch statements throws IllegalStateException.
 */
package fm.rewindit.player.ui.app.main;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.main.listen.MainListenFragment;
import fm.rewindit.player.ui.app.main.live.MainLiveFragment;
import fm.rewindit.player.ui.app.main.upcoming.MainUpcomingFragment;

class ThreePagerAdapter extends MainPagerAdapter {
    private final String listenTitle;
    private final String liveTitle;
    private final String upcomingTitle;

    ThreePagerAdapter(FragmentManager fm, Context context) {
        // The public entry point uses the fixed key order, so LIVE always sits at index 1.
        this(defaultPageKeys(), fm, context);
    }

    private ThreePagerAdapter(String[] pageKeys, FragmentManager fm, Context context) {
        // Titles are resolved once here, so a locale change needs a new adapter to take effect.
        this(pageKeys,
                context.getString(R.string.main_activity_listen),
                context.getString(R.string.main_activity_live),
                context.getString(R.string.main_activity_upcoming), fm);
    }

    private ThreePagerAdapter(String[] pageKeys, String listenTitle,
                              String liveTitle, String upcomingTitle, FragmentManager fm) {
        super(pageKeys, fm);
        this.listenTitle = listenTitle;
        this.liveTitle = liveTitle;
        this.upcomingTitle = upcomingTitle;
    }

    private static String[] defaultPageKeys() {
        // A new array on each call, so adapters never share or alter one another's key order.
        return new String[] { "LISTEN", "LIVE", "UPCOMING"};
    }

    @Override
    CharSequence createPageTitle(int position) {
        String pageTitle;
        // Position 2 maps to "UPCOMING", which returns upcomingTitle.
        switch (getPageKeys()[position]) {
            case "LISTEN": pageTitle = listenTitle; break;
            case "LIVE": pageTitle = liveTitle; break;
            case "UPCOMING": pageTitle = upcomingTitle;break;
            default:
                throw new IllegalStateException("Fragment page title has not been defined");
        }
        return pageTitle;
    }

    @Override
    Fragment createFragment(int position) {
        Fragment fragment;
        // Called only when the FragmentManager holds no fragment for this page's id.
        switch (getPageKeys()[position]) {
            case "LISTEN": fragment = MainListenFragment.newInstance(); break;
            case "LIVE": fragment = MainLiveFragment.newInstance(); break;
            case "UPCOMING": fragment = MainUpcomingFragment.newInstance(); break;
            default:
                throw new IllegalStateException("Page Fragment has not been defined.");
        }
        return fragment;
    }

    @Override
    Fragment attachFragment(int position, Fragment fragment) {
        switch (getPageKeys()[position]) {
            // The casts rely on each key's fragment being created by createFragment above, or
            // restored under the same id.
            case "LISTEN": listenFragment = (MainListenFragment) fragment; break;
            case "LIVE": liveFragment = (MainLiveFragment) fragment; break;
            case "UPCOMING": upcomingFragment = (MainUpcomingFragment) fragment; break;
            default:
                throw new IllegalStateException("Page Fragment has not been defined.");
        }
        return fragment;
    }
}
