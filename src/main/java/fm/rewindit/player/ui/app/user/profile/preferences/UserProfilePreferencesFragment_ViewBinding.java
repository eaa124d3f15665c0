/*
 * Wires the preferences fragment's view fields to the views in its inflated layout, and clears
 * them again. The constructor looks up each id under source and assigns the view to the matching
 * field of target. unbind sets every one of those fields back to null and drops the target, so the
 * fragment must not use them afterwards. Each binding is meant to be unbound once.
 */
package fm.rewindit.player.ui.app.user.profile.preferences;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fm.rewindit.player.R;

public class UserProfilePreferencesFragment_ViewBinding implements Unbinder {
  private UserProfilePreferencesFragment target;

  public UserProfilePreferencesFragment_ViewBinding(UserProfilePreferencesFragment target,
      View source) {
    this.target = target;

    // Utils.findRequiredView throws IllegalStateException naming the quoted field when the id is
    // not found under source. A layout lacking any of these ids therefore fails at bind time
    // rather than later with a null field.
    target.commentPushPreferenceLabel = Utils.findRequiredView(source, R.id.user_profile_preference_fragment_push_comment_label, "field 'commentPushPreferenceLabel'");
    target.commentPushPreference = Utils.findRequiredView(source, R.id.user_profile_preference_fragment_push_comment_wrapper, "field 'commentPushPreference'");
    // The AsType variant also casts the view, and throws IllegalStateException if the view found
    // is not a CheckBox.
    target.commentCheckbox = Utils.findRequiredViewAsType(source, R.id.user_profile_preferences_fragment_push_comment_checkbox, "field 'commentCheckbox'", CheckBox.class);
    target.commentProgressBar = Utils.findRequiredViewAsType(source, R.id.user_profile_preferences_fragment_push_comment_progress, "field 'commentProgressBar'", ProgressBar.class);
    target.categoryPushPreferenceLabel = Utils.findRequiredView(source, R.id.user_profile_preferences_fragment_push_category_label, "field 'categoryPushPreferenceLabel'");
    target.categoryPushPreference = Utils.findRequiredView(source, R.id.user_profile_preference_fragment_push_category_wrapper, "field 'categoryPushPreference'");
    target.categoryCheckbox = Utils.findRequiredViewAsType(source, R.id.user_profile_preferences_fragment_push_category_checkbox, "field 'categoryCheckbox'", CheckBox.class);
    target.categoryProgressBar = Utils.findRequiredViewAsType(source, R.id.user_profile_preferences_fragment_push_category_progress, "field 'categoryProgressBar'", ProgressBar.class);
    target.logoutButton = Utils.findRequiredView(source, R.id.user_profile_preferences_fragment_logout, "field 'logoutButton'");
  }

  @Override
  public void unbind() {
    UserProfilePreferencesFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentPushPreferenceLabel = null;
    target.commentPushPreference = null;
    target.commentCheckbox = null;
    target.commentProgressBar = null;
    target.categoryPushPreferenceLabel = null;
    target.categoryPushPreference = null;
    target.categoryCheckbox = null;
    target.categoryProgressBar = null;
    target.logoutButton = null;
  }
}
