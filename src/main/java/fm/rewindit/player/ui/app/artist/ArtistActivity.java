/*
 * Artist screen. onCreate builds a DaggerArtistActivityComponent from the Artist read out of the
 * launching intent and injects the presenter, then inflates the layout and binds the toolbar, tabs
 * and pager. When the presenter calls showArtist, the toolbar title becomes the artist name and a
 * two-page pager is wired to the tabs.
 */
package fm.rewindit.player.ui.app.artist;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.response.Artist;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.BaseActivity;

public class ArtistActivity extends BaseActivity implements ArtistView {

    @Inject ArtistPresenter presenter;
    @BindView(R.id.artist_activity_toolbar) Toolbar toolbar;
    @BindView(R.id.artist_activity_tabs) TabLayout tabLayout;
    @BindView(R.id.artist_activity_view_pager) ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter is already set when BaseActivity's
        // onCreate runs.
        DaggerArtistActivityComponent.builder()
                .setApplication(getApplication())
                .setArtist(ArtistIntents.readArtist(getIntent()))
                .build()
                .injectArtistActivity(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.artist_activity);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public ArtistPresenter getPresenter() {
        return presenter;
    }

    @Override
    public ArtistView getView() {
        return this;
    }

    @Override
    public void showArtist(Artist artist) {
        getSupportActionBar().setTitle(artist.getName());
        // A new adapter is built on every showArtist call, and setupWithViewPager follows so the
        // tabs take their titles from this adapter.
        viewPager.setAdapter(new ArtistPagerAdapter(getSupportFragmentManager(), this));
        // A limit of 3 exceeds the adapter's two pages, so both page fragments stay created while
        // swiping.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
    }

}
