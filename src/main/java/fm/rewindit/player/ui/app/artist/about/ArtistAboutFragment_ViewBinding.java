/*
 * Connects the three TextView fields of an ArtistAboutFragment to views found under a root view,
 * and clears them again on unbind.
 */
package fm.rewindit.player.ui.app.artist.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;

public class ArtistAboutFragment_ViewBinding implements Unbinder {
  private ArtistAboutFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or is not a TextView, so
   * construction fails rather than leaving a field null.
   */
  public ArtistAboutFragment_ViewBinding(ArtistAboutFragment target, View source) {
    this.target = target;

    target.quoteLabel = Utils.findRequiredViewAsType(source, R.id.artist_about_fragment_quote, "field 'quoteLabel'", TextView.class);
    target.urlLabel = Utils.findRequiredViewAsType(source, R.id.artist_about_fragment_url, "field 'urlLabel'", TextView.class);
    target.descriptionLabel = Utils.findRequiredViewAsType(source, R.id.artist_about_fragment_description, "field 'descriptionLabel'", TextView.class);
  }

  /**
   * Only the first call works. After it, target is null and a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ArtistAboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quoteLabel = null;
    target.urlLabel = null;
    target.descriptionLabel = null;
  }
}
