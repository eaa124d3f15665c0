/*
 * Supplies the artist screen's two pages, keyed by PAGE_KEYS: position 0 is SHOWS, an
 * ArtistListenFragment, and position 1 is ABOUT, an ArtistAboutFragment. getItem reuses a fragment
 * found by tag before creating one. getItemId uses each key's hash code as a stable id, and
 * getPageTitle returns strings resolved once in the constructor.
 */
package fm.rewindit.player.ui.app.artist;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.artist.about.ArtistAboutFragment;
import fm.rewindit.player.ui.app.artist.listen.ArtistListenFragment;

public class ArtistPagerAdapter extends FragmentPagerAdapter {

    /**
     * Order sets page positions. A new key needs matching cases in newFragment and getPageTitle,
     * or those methods throw IllegalStateException.
     */
    private static final String[] PAGE_KEYS = new String[]{
            "SHOWS",
            "ABOUT",
    };

    private final FragmentManager fragmentManager;
    private final String showsTitle;
    private final String aboutTitle;

    ArtistPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        showsTitle = context.getString(R.string.artist_activity_shows);
        aboutTitle = context.getString(R.string.artist_activity_about);
    }

    private Fragment newFragment(int position) {
        Fragment fragment;
        // A position outside 0..1 fails on the array index before the switch is reached.
        switch (PAGE_KEYS[position]) {
            case "SHOWS":
                fragment = ArtistListenFragment.newInstance();
                break;
            case "ABOUT":
                fragment = ArtistAboutFragment.newInstance();
                break;
            default:
                throw new IllegalStateException("Page Fragment has not been defined.");
        }
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // The tag looked up is the decimal string of the key's hash code; on a miss, newFragment
        // builds a fresh page.
        Fragment fragment = fragmentManager.findFragmentByTag(String.valueOf(PAGE_KEYS[position].hashCode()));
        return fragment == null ? newFragment(position) : fragment;
    }

    @Override
    public int getCount() {
        return PAGE_KEYS.length;
    }

    @Override
    public long getItemId(int position) {
        return PAGE_KEYS[position].hashCode();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        switch (PAGE_KEYS[position]) {
            case "SHOWS":
                title = showsTitle;
                break;
            case "ABOUT":
                title = aboutTitle;
                break;
            default:
                throw new IllegalStateException("Fragment page title has not been defined");
        }
        return title;
    }
}
