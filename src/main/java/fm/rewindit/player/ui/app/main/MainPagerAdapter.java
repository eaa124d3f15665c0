/*
 * Base pager adapter for the home tabs, driven by an array of page keys. Subclasses turn a key
 * into a title and a fragment, and record the fragment the pager actually uses. The page count
 * comes from the key array, and item ids are the keys' hash codes. MainPagerAdapterFactory chooses
 * the three-page variant when the live tab is enabled, and the two-page variant otherwise.
 */
package fm.rewindit.player.ui.app.main;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import fm.rewindit.player.ui.app.main.listen.MainListenFragment;
import fm.rewindit.player.ui.app.main.live.MainLiveFragment;
import fm.rewindit.player.ui.app.main.upcoming.MainUpcomingFragment;

public abstract class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * These fields are filled by subclass attachFragment calls and stay null until the pager
     * instantiates that page.
     */
    MainListenFragment listenFragment;
    MainLiveFragment liveFragment;
    MainUpcomingFragment upcomingFragment;
    /**
     * The position in this array is the page index. Its length is the page count.
     */
    private final String[] pageKeys;

    MainPagerAdapter(String[] pageKeys, FragmentManager fm) {
        super(fm);
        this.pageKeys = pageKeys;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super.instantiateItem may return a fragment the FragmentManager already holds instead of
        // calling getItem. Recording the result here keeps the fields pointing at the instance
        // that is really shown.
        return attachFragment(position, (Fragment) super.instantiateItem(container, position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return createPageTitle(position);
    }

    @Override
    public int getCount() {
        return pageKeys.length;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the key, not the position, so a page such as "UPCOMING" keeps the same id
        // and fragment tag whether it sits at index 1 of two pages or index 2 of three.
        return pageKeys[position].hashCode();
    }

    public MainListenFragment getListenFragment() {
        return listenFragment;
    }

    public MainLiveFragment getLiveFragment() {
        return liveFragment;
    }

    public MainUpcomingFragment getUpcomingFragment() {
        return upcomingFragment;
    }

    String[] getPageKeys() {
        return pageKeys;
    }

    abstract CharSequence createPageTitle(int position);

    abstract Fragment createFragment(int position);

    abstract Fragment attachFragment(int position, Fragment fragment);

    /**
     * Returns TwoPagerAdapter unless enableLiveTab was called first; the flag stays set for later
     * create calls on the same factory.
     */
    public static class MainPagerAdapterFactory {
        private boolean liveTabEnabled;

        public MainPagerAdapterFactory enableLiveTab() {
            liveTabEnabled = true;
            return this;
        }

        public MainPagerAdapter create(FragmentManager fm, Context context) {
            return liveTabEnabled? new ThreePagerAdapter(fm, context)
                    : new TwoPagerAdapter(fm, context);
        }
    }
}
