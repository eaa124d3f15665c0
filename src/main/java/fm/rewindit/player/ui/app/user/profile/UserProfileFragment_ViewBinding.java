/*
 * Binds the fragment's tab strip and pager fields from the inflated layout and sets them back to
 * null on unbind.
 */
package fm.rewindit.player.ui.app.user.profile;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;

public class UserProfileFragment_ViewBinding implements Unbinder {
  private UserProfileFragment fragment;

  public UserProfileFragment_ViewBinding(UserProfileFragment fragment, View source) {
    this.fragment = fragment;

    // findRequiredViewAsType throws if the id is missing or the view has another class, and names
    // the quoted field in the message.
    fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.user_profile_fragment_tabs, "field 'tabLayout'", TabLayout.class);
    fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.user_profile_fragment_viewpager, "field 'viewPager'", ViewPager.class);
  }

  // Clears the bound views.
  @Override
  public void unbind() {
    // After the first unbind the fragment reference is null, so later calls return at once.
    if (fragment == null) {
      return;
    }
    fragment.tabLayout = null;
    fragment.viewPager = null;
    fragment = null;
  }
}
