/*
 * Pager adapter for the LISTEN and UPCOMING pages when there is no live content. It mirrors
 * ThreePagerAdapter without the LIVE key. Titles come from string resources at construction, and
 * each position maps through its key to a title, a new fragment, or the field that records the
 * attached instance. An unknown key throws IllegalStateException.
 */
package fm.rewindit.player.ui.app.main;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.main.listen.MainListenFragment;
import fm.rewindit.player.ui.app.main.upcoming.MainUpcomingFragment;

public class TwoPagerAdapter extends MainPagerAdapter {
    private final String listenTitle;
    private final String upcomingTitle;

    TwoPagerAdapter(FragmentManager fm, Context context) {
        // The fixed order puts LISTEN at index 0 and UPCOMING at index 1.
        this(defaultPageKeys(), fm, context);
    }

    private TwoPagerAdapter(String[] pageKeys, FragmentManager fm, Context context) {
        this(pageKeys,
                context.getString(R.string.main_activity_listen),
                context.getString(R.string.main_activity_upcoming),
                fm);
    }

    private TwoPagerAdapter(String[] pageKeys, String listenTitle, String upcomingTitle, FragmentManager fm) {
        super(pageKeys, fm);
        this.listenTitle = listenTitle;
        this.upcomingTitle = upcomingTitle;
    }

    private static String[] defaultPageKeys() {
        // A fresh array per call, with no live entry, so getCount returns 2.
        return new String[] { "LISTEN", "UPCOMING"};
    }

    @Override
    public Fragment getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public MainListenFragment getListenFragment() {
        return super.getListenFragment();
    }

    @Override
    public MainUpcomingFragment getUpcomingFragment() {
        return super.getUpcomingFragment();
    }

    @Override
    CharSequence createPageTitle(int position) {
        String pageTitle;
        // Position 1 maps to "UPCOMING", which returns upcomingTitle.
        switch (getPageKeys()[position]) {
            case "LISTEN": pageTitle = listenTitle; break;
            case "UPCOMING": pageTitle = upcomingTitle;break;
            default:
                throw new IllegalStateException("Fragment page title has not been defined");
        }
        return pageTitle;
    }

    @Override
    Fragment createFragment(int position) {
        Fragment fragment;
        // Only the two known keys have a fragment. Any other key throws instead of returning null
        // to the pager.
        switch (getPageKeys()[position]) {
            case "LISTEN": fragment = MainListenFragment.newInstance(); break;
            case "UPCOMING": fragment = MainUpcomingFragment.newInstance(); break;
            default:
                throw new IllegalStateException("Page Fragment has not been defined.");
        }
        return fragment;
    }

    @Override
    Fragment attachFragment(int position, Fragment fragment) {
        // The live fragment field is never set here, so getLiveFragment stays null for this
        // adapter.
        switch (getPageKeys()[position]) {
            case "LISTEN": listenFragment = (MainListenFragment) fragment; break;
            case "UPCOMING": upcomingFragment = (MainUpcomingFragment) fragment; break;
            default:
                throw new IllegalStateException("Page Fragment has not been defined.");
        }
        return fragment;
    }
}
