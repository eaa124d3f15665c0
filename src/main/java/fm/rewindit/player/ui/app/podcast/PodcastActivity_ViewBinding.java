/*
 * Connects PodcastActivity's @BindView fields to views in a layout and clears them again. The
 * constructor looks up each id under source and casts the view to the field's type. unbind nulls
 * the same six fields and works only once per instance.
 */
package fm.rewindit.player.ui.app.podcast;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;
import fm.rewindit.player.ui.kit.PodcastCardView;

public class PodcastActivity_ViewBinding implements Unbinder {

    private PodcastActivity target;

    public PodcastActivity_ViewBinding(PodcastActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name is used in that error message.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.podcast_activity_appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.podcast_activity_collapsingtoolbarlayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.podcast_activity_toolbar, "field 'toolbar'", Toolbar.class);
        target.podcastCardView = Utils.findRequiredViewAsType(source, R.id.podcast_activity_card, "field 'podcastCardView'", PodcastCardView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.podcast_activity_tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.podcast_activity_view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PodcastActivity target = this.target;
        // A second unbind fails here because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.toolbar = null;
        target.podcastCardView = null;
        target.tabLayout = null;
        target.viewPager = null;
    }

}
