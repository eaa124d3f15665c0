/*
 * Hosts the login, enter-username and profile screens in a single container, switching between
 * them as UserPresenter directs, with a toolbar carrying a join menu item. The activity injects
 * itself from a newly built DaggerUserComponent before super.onCreate, so the presenter field is
 * already set when the base class's onCreate runs. The menu binds the join item for click events,
 * and the presenter maps that item's id to openJoinActivity.
 */
package fm.rewindit.player.ui.app.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.ClickableActivity;
import fm.rewindit.player.ui.app.Presenter;
import fm.rewindit.player.ui.app.user.enterUsername.UserEnterUsernameFragment;
import fm.rewindit.player.ui.app.user.join.UserJoinActivity;
import fm.rewindit.player.ui.app.user.login.UserLoginArguments;
import fm.rewindit.player.ui.app.user.login.UserLoginFragment;
import fm.rewindit.player.ui.app.user.profile.UserProfileFragment;

public class UserActivity extends ClickableActivity implements UserView {
    /**
     * Package-private so UserActivityMembersInjector can assign it. It stays null until injection
     * in onCreate.
     */
    UserPresenter presenter;
    /**
     * Null until onCreateOptionsMenu runs. hideJoinMenu tolerates that case.
     */
    private MenuItem joinMenuItem;

    @Override
    public Presenter<UserView> getPresenter() {
        return presenter;
    }

    @BindView(R.id.user_activity_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A new component is built on every onCreate, including after recreation, so objects
        // cached by DoubleCheck live only as long as this activity instance.
        DaggerUserComponent.builder()
                .application(getApplication())
                .build()
                .injectUserActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity);
        // Fills toolbar through UserActivity_ViewBinding. It must follow setContentView, otherwise
        // the required view lookup fails and setSupportActionBar gets no toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.user_menu, menu);
        // Kept so hideJoinMenu can hide it once the presenter knows the user is logged in.
        joinMenuItem = menu.findItem(R.id.user_menu_join);
        bindMenuItems(joinMenuItem);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void showProfile(String username) {
        getSupportActionBar().setTitle(username);
        showFragment(UserProfileFragment.newInstance(), UserProfileFragment.class.getName());
    }

    @Override
    public void openJoinActivity() {
        startActivity(new Intent(this, UserJoinActivity.class));
    }

    @Override
    public void hideJoinMenu() {
        // The presenter may call this before the menu exists. UserPresenter.markMenuCreated
        // repeats the check once the menu is created.
        if (joinMenuItem != null) {
            joinMenuItem.setVisible(false);
        }
    }

    @Override
    public void showLogin() {
        getSupportActionBar().setTitle(R.string.user_login_title);
        // Passes the close-after-auth flag read from the launching Intent on to the login
        // fragment.
        showFragment(
                UserLoginFragment.newInstance(UserLoginArguments.readCloseAfterAuth(getIntent())),
                UserLoginFragment.class.getName()
        );
    }

    @Override
    public void showEnterUsername(String username) {
        getSupportActionBar().setTitle(R.string.user_enter_username_title);
        showFragment(UserEnterUsernameFragment.newInstance(username), UserEnterUsernameFragment.class.getName());
    }

    @Override
    public UserView getView() {
        return this;
    }

    /**
     * Replaces whatever sits in the container with the fragment registered under the tag. When a
     * fragment with that tag already exists, the newly built one is discarded, so arguments such
     * as the username given to showEnterUsername reach only a fragment that did not exist yet.
     */
    private void showFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Reuse a fragment already registered under the same tag.
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (oldFragment != null) {
            transaction.replace(R.id.user_activity_container, oldFragment, tag);
        } else {
            transaction.replace(R.id.user_activity_container, fragment, tag);
        }
        transaction.commit();
    }
}
