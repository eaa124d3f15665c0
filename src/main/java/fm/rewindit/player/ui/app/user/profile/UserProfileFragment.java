/*
 * Hosts the profile screen: it inflates a layout holding a tab strip and a pager, binds both
 * views, injects its presenter through the user component, and fills the pager with three pages
 * (preferences, subscriptions, notifications). It returns itself as the view and the injected
 * presenter through the overridden getters. The presenter can call showNotificationTab at any time
 * to move the pager to the notifications page.
 */
package fm.rewindit.player.ui.app.user.profile;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.BindingFragment;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.app.user.DaggerUserComponent;

public class UserProfileFragment extends BindingFragment implements UserProfileView {

  @BindView(R.id.user_profile_fragment_tabs)
  TabLayout tabLayout;
  @BindView(R.id.user_profile_fragment_viewpager)
  ViewPager viewPager;

  UserProfilePresenter presenter;

  public static Fragment newInstance() {
    return new UserProfileFragment();
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.user_profile_fragment, container, false);
    ButterKnife.bind(this, view);

    DaggerUserComponent.builder()
      .application(getActivity().getApplication())
      .build()
      .injectUserProfileFragment(this);

    viewPager.setAdapter(new UserProfilePagerAdapter(getChildFragmentManager(), getActivity()));
    // Keeps up to two pages on each side of the current one alive, so with three tabs no page is
    // destroyed while the user swipes between them.
    viewPager.setOffscreenPageLimit(2);
    tabLayout.setupWithViewPager(viewPager);
    return view;
  }

  @Override
  public UserProfileView getAppView() {
    return this;
  }


  @Override
  public Presenter<UserProfileView> getPresenter() {
    return presenter;
  }

  @Override
  public void showNotificationTab() {
    // Index 2 is the NOTIFICATION entry, the third item built by the pager adapter's tab factory;
    // reordering the tabs there changes which page this opens.
    viewPager.setCurrentItem(2);
  }

}
