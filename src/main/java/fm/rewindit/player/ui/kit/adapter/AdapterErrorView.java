package fm.rewindit.player.ui.kit.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.ApiError;
import fm.rewindit.player.R;
import java.net.HttpURLConnection;

/**
 * Shows an error message for an adapter-backed list, together with a retry button.
 */
public class AdapterErrorView extends FrameLayout {

  @BindView(R.id.kit_adapter_error_body) TextView errorBodyLabel;
  @BindView(R.id.kit_adapter_error_retry) Button retryButton;

  public AdapterErrorView(Context context) {
    this(context, null);
  }

  public AdapterErrorView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AdapterErrorView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflates into this view itself. Binding must come after this, or the required views are not
    // found.
    LayoutInflater.from(context).inflate(R.layout.kit_adapter_error, this);
    ButterKnife.bind(this);
  }

  public Button getRetryButton() {
    return retryButton;
  }

  /**
   * Nothing in this class makes the retry button visible again once it has been hidden.
   */
  public void showError(int code, ApiError error) {
    // Retrying cannot succeed for 410, so no retry is offered.
    if (code == HttpURLConnection.HTTP_GONE) {
      // Client is outdated and must be updated
      errorBodyLabel.setText(getContext().getString(R.string.app_forced_update));
      retryButton.setVisibility(GONE); // Hide retry button
    } else {
      // With no usable message the label keeps its previous text and the retry button is left as
      // it was.
      if (error != null && error.getError() != null) {
        errorBodyLabel.setText(error.getError());
      }
    }
  }

  /**
   * Display a custom message and hide the retry button
   */
  public void showMessage(String message) {
    errorBodyLabel.setText(message);
    retryButton.setVisibility(GONE); // Hide retry button
  }
}
