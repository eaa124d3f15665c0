/*
 * Supplies the podcast screen's tab pages through the support FragmentPagerAdapter. PageFactory
 * turns a PodcastStatus into an ordered array of page types with localized titles. The adapter
 * reads that array for the page count, titles and item ids. getItem first asks the FragmentManager
 * for a fragment tagged with the title's hash and creates a new About or Chat fragment only when
 * none is found.
 */
package fm.rewindit.player.ui.app.podcast;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.podcast.about.PodcastAboutFragment;
import fm.rewindit.player.ui.app.podcast.chat.PodcastChatFragment;

public class PodcastPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept separately from the superclass so getItem can look up existing fragments by tag.
     */
    private final FragmentManager fragmentManager;
    /**
     * Fixed at construction; the array order is the tab order.
     */
    private final PageItem[] pages;

    private enum PageType {
        ABOUT,
        CHAT;
    }

    private static class PageItem {
        private final PageType type;
        private final String title;

        PageItem(PageType type, String title) {
            this.type = type;
            this.title = title;
        }

        PageType getType() {
            return type;
        }

        String getTitle() {
            return title;
        }
    }

    private static class PageFactory {
        /**
         * Every value in PodcastStatus yields the same two pages, About then Chat, with titles
         * read from string resources through the given Context. The default branch is reached only
         * by a status that has no case.
         */
        static PageItem[] create(PodcastStatus podcastStatus, Context context) {
            PageItem[] podcastPages;

            switch (podcastStatus) {
                case LISTEN:
                    podcastPages = new PageItem[]{
                            new PageItem(PageType.ABOUT, context.getString(R.string.podcast_about)),
                            new PageItem(PageType.CHAT, context.getString(R.string.podcast_chat))};
                    break;
                case LIVE:
                    podcastPages = new PageItem[]{
                            new PageItem(PageType.ABOUT, context.getString(R.string.podcast_about)),
                            new PageItem(PageType.CHAT, context.getString(R.string.podcast_chat))};
                    break;
                case UPCOMING:
                    podcastPages = new PageItem[]{
                            new PageItem(PageType.ABOUT, context.getString(R.string.podcast_about)),
                            new PageItem(PageType.CHAT, context.getString(R.string.podcast_chat))};
                    break;
                case ENDED:
                    podcastPages = new PageItem[]{
                            new PageItem(PageType.ABOUT, context.getString(R.string.podcast_about)),
                            new PageItem(PageType.CHAT, context.getString(R.string.podcast_chat))};
                    break;
                default:
                    throw new IllegalStateException("Page Fragment has not been defined.");
            }

            return podcastPages;
        }
    }

    /**
     * The page array is computed as the argument to this(...), because a constructor's delegating
     * call must be its first statement.
     */
    PodcastPagerAdapter(PodcastStatus podcastStatus, FragmentManager fm, Context context) {
        this(PageFactory.create(podcastStatus, context), fm);
    }

    private PodcastPagerAdapter(PageItem[] pages, FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
        this.pages = pages;
    }

    /**
     * Always returns a new fragment; getItem calls it only after the tag lookup has failed.
     */
    private Fragment createFragment(int position) {
        PageItem page = pages[position];

        Fragment pageFragment;

        switch (page.getType()) {
            case ABOUT:
                pageFragment = PodcastAboutFragment.newInstance();
                break;
            case CHAT:
                pageFragment = PodcastChatFragment.newInstance();
                break;
            default:
                throw new IllegalStateException("Page Fragment has not been defined.");
        }

        return pageFragment;
    }

    @Override
    public Fragment getItem(int position) {
        // The tag is the decimal string of the title's hashCode, the same number getItemId
        // returns. For a title of "Chat" the tag is "2099064".
        Fragment podcastFragment = fragmentManager.findFragmentByTag(String.valueOf(pages[position].getTitle().hashCode()));

        if (podcastFragment == null) {

            podcastFragment = createFragment(position);
        }

        return podcastFragment;
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    /**
     * The id is derived from the title, so two pages with equal titles would share an id. Titles
     * must stay distinct within one status.
     */
    @Override
    public long getItemId(int position) {
        return pages[position].getTitle().hashCode();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages[position].getTitle();
    }


    /**
     * Selects the page set in PageFactory. A new value needs a matching case there, or
     * construction throws IllegalStateException.
     */
    enum PodcastStatus {
        UPCOMING,
        ENDED,
        LIVE,
        LISTEN
    }
}
