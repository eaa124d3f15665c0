/*
 * Supplies the three profile pages to a ViewPager. A static factory builds an ordered array of tab
 * items, each pairing a tab kind with its localized title. Position indexes that array for the
 * count, title, item id and fragment creation. getItem first looks in the fragment manager for a
 * fragment tagged with the title's hash and creates a new page only when none is found.
 */
package fm.rewindit.player.ui.app.user.profile;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.user.profile.notification.UserProfileNotificationFragment;
import fm.rewindit.player.ui.app.user.profile.preferences.UserProfilePreferencesFragment;
import fm.rewindit.player.ui.app.user.profile.subscription.UserProfileSubscriptionFragment;

public class UserProfilePagerAdapter extends FragmentPagerAdapter {

  /**
   * Same manager that is passed to the superclass; it is kept here for the tag lookup in getItem.
   */
  private final FragmentManager fragmentManager;
  /**
   * Array order fixes the positions: 0 preferences, 1 subscriptions, 2 notification.
   * UserProfileFragment.showNotificationTab relies on index 2.
   */
  private final TabItem[] tabs;

  UserProfilePagerAdapter(FragmentManager fragmentManager, Context context) {
    this(TabFactory.createTabs(context), fragmentManager);
  }

  private UserProfilePagerAdapter(TabItem[] tabs, FragmentManager fm) {
    super(fm);
    this.fragmentManager = fm;
    this.tabs = tabs;
  }

  private enum Tab {
    PREFERENCES,
    SUBSCRIPTIONS,
    NOTIFICATION
  }

  private Fragment createFragment(int position) {
    TabItem tabItem = tabs[position];
    Fragment fragment;
    switch (tabItem.getType()) {
      case PREFERENCES:
        fragment = UserProfilePreferencesFragment.newInstance();
        break;
      case SUBSCRIPTIONS:
        fragment = UserProfileSubscriptionFragment.newInstance();
        break;
      case NOTIFICATION:
        fragment = UserProfileNotificationFragment.newInstance();
        break;
      default:
        // The three current kinds all have a case, so this is reached only if a new Tab constant
        // is added without a matching branch.
        throw new IllegalStateException("Page Fragment has not been defined.");
    }
    return fragment;
  }

  @Override
  public Fragment getItem(int position) {
    // returns existing fragment.
    Fragment fragment = fragmentManager.findFragmentByTag(String.valueOf(tabs[position].getTitle().hashCode()));
    return fragment == null ? createFragment(position) : fragment;
  }

  @Override
  public int getCount() {
    return tabs.length;
  }

  @Override
  public long getItemId(int position) {
    // The id is the title's int hash widened to long, so two tabs with equal titles would get the
    // same id and lookup tag.
    return tabs[position].getTitle().hashCode();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return tabs[position].getTitle();
  }

  private static class TabItem {

    private final Tab type;
    private final String title;

    TabItem(Tab type, String title) {
      this.type = type;
      this.title = title;
    }

    Tab getType() {
      return type;
    }

    String getTitle() {
      return title;
    }

  }

  private static class TabFactory {
    /**
     * Titles are read through the given context when the adapter is constructed.
     */
    static TabItem[] createTabs(Context context) {
      return new TabItem[]{
        new TabItem(Tab.PREFERENCES, context.getString(R.string.user_profile_tab_preferences)),
        new TabItem(Tab.SUBSCRIPTIONS, context.getString(R.string.user_profile_tab_subscription)),
        new TabItem(Tab.NOTIFICATION, context.getString(R.string.user_profile_tab_notification))
      };
    }
  }
}
