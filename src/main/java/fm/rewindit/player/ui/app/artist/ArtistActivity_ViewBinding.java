/*
 * ButterKnife binding for ArtistActivity: the constructor looks up the toolbar, tabs and pager in
 * the source view by id, and unbind clears them along with the target.
 */
package fm.rewindit.player.ui.app.artist;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;

public class ArtistActivity_ViewBinding implements Unbinder {

    private ArtistActivity target;

    @UiThread
    public ArtistActivity_ViewBinding(ArtistActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.toolbar = Utils
                .findRequiredViewAsType(source, R.id.artist_activity_toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils
                .findRequiredViewAsType(source, R.id.artist_activity_tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils
                .findRequiredViewAsType(source, R.id.artist_activity_view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ArtistActivity target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }

}
