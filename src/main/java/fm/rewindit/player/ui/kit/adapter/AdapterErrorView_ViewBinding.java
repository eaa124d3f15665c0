/*
 * Wires an AdapterErrorView's label and retry button to the matching views found in a source view,
 * and clears both fields again on unbind. The constructor must run before the fields are used, and
 * unbind may run only once.
 */
package fm.rewindit.player.ui.kit.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;

public class AdapterErrorView_ViewBinding implements Unbinder {
  private AdapterErrorView target;

  public AdapterErrorView_ViewBinding(AdapterErrorView target, View source) {
    this.target = target;

    target.errorBodyLabel = Utils.findRequiredViewAsType(source, R.id.kit_adapter_error_body, "field 'errorBodyLabel'", TextView.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.kit_adapter_error_retry, "field 'retryButton'", Button.class);
  }

  @Override
  public void unbind() {
    AdapterErrorView target = this.target;
    // The first unbind sets target to null, so a second call finds null and throws instead of
    // clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorBodyLabel = null;
    target.retryButton = null;
  }
}
