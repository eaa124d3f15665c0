/*
 * Shows a progress bar while a deep link is resolved, then replaces itself with the screen the
 * link points to, or shows an error with a retry button. onCreate builds a DaggerDeepLinkComponent
 * from the launching intent and injects the presenter, which later calls back through the
 * DeepLinkView methods. Each open method starts MainActivity and, except in openMain, the target
 * screen as one back stack. It then finishes this activity so that it does not stay in history.
 */
package fm.rewindit.player.ui.app.deeplink;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.response.Artist;
import fm.rewindit.api.feed.model.Podcast;
import fm.rewindit.player.R;
import fm.rewindit.player.ui.app.ClickableActivity;
import fm.rewindit.player.ui.app.DeepLink;
import fm.rewindit.player.ui.app.artist.ArtistActivity;
import fm.rewindit.player.ui.app.artist.ArtistIntents;
import fm.rewindit.player.ui.app.main.MainActivity;
import fm.rewindit.player.ui.app.podcast.PodcastActivity;
import fm.rewindit.player.ui.app.podcast.PodcastIntents;
import fm.rewindit.player.ui.app.user.activate.UserActivateAccountActivity;
import fm.rewindit.player.ui.app.user.activate.UserActivateAccountIntents;
import fm.rewindit.player.ui.app.user.linkWithFacebook.UserLinkWithFacebookActivity;
import fm.rewindit.player.ui.app.user.linkWithFacebook.LinkWithFacebookExtras;
import fm.rewindit.player.ui.app.user.resetPassword.ResetPasswordTokens;
import fm.rewindit.player.ui.app.user.resetPassword.UserChangePasswordActivity;
import fm.rewindit.player.ui.kit.adapter.AdapterErrorView;

public class DeepLinkActivity extends ClickableActivity
    implements DeepLinkView {
  @BindView(R.id.deeplink_activity_progress_bar)
  ProgressBar progressBar;
  @BindView(R.id.deeplink_activity_error)
  AdapterErrorView adapterErrorView;

  /**
   * Package-private so that the members injector in this package can assign it.
   */
  DeepLinkPresenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection happens before super.onCreate, so the presenter and error handler are already set
    // when the base class's onCreate runs. The DeepLink is parsed from the intent that launched
    // this activity.
    DaggerDeepLinkComponent.builder()
        .setApplication(getApplication())
        .setLinkData(new DeepLink(getIntent()))
        .build()
        .inject(this);

    super.onCreate(savedInstanceState);
    setContentView(R.layout.deeplink_activity);
    ButterKnife.bind(this);

    // Routes the error view's retry button into the view events. The presenter's event handler
    // calls load again when it sees the kit_adapter_error_retry id.
    bindViewEvents(adapterErrorView.getRetryButton());
  }

  @Override
  public DeepLinkView getView() {
    return this;
  }

  @Override
  public DeepLinkPresenter getPresenter() {
    return presenter;
  }

  @Override
  public void showError(int id, ApiError error) {
    // Showing an error also hides the progress bar, so the failure state shows only the error
    // view.
    adapterErrorView.showError(id, error);
    adapterErrorView.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void showLoading() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void openArtist(Artist artist) {
    // startActivities stacks MainActivity beneath ArtistActivity, so pressing back from the artist
    // returns to main. CLEAR_TOP together with SINGLE_TOP reuses an existing instance in the task
    // and delivers the intent to it instead of creating a duplicate.
    Intent main = new Intent(this, MainActivity.class);
    main.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    Intent artists = new Intent(this, ArtistActivity.class);
    artists.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    ArtistIntents.putArtist(artist, artists);
    startActivities(new Intent[] {main, artists});
    // finish removes this routing screen so that back navigation skips it.
    finish();
  }

  @Override
  public void openPodcast(Podcast podcast) {
    Intent main = new Intent(this, MainActivity.class);
    main.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    Intent podcasts = new Intent(this, PodcastActivity.class);
    podcasts.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    PodcastIntents.putPodcastExtras(podcast, podcasts);
    startActivities(new Intent[] {main, podcasts});
    finish();
  }

  @Override
  public void openMain() {
    // Only MainActivity is started here, with the same flags, so an existing main screen is
    // brought forward rather than duplicated.
    Intent main = new Intent(this, MainActivity.class);
    main.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivity(main);
    finish();
  }

  @Override
  public void openChangePassword(String token) {
    Intent main = new Intent(this, MainActivity.class);
    main.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    Intent reset = new Intent(this, UserChangePasswordActivity.class);
    reset.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // The presenter passes the link's last segment as this token, and it travels to the password
    // screen as an intent extra.
    ResetPasswordTokens.putResetPasswordToken(token, reset);
    startActivities(new Intent[] {main, reset});
    finish();
  }

  @Override public void openActivateAccount(String token) {
    Intent main = new Intent(this, MainActivity.class);
    main.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    Intent reset = new Intent(this, UserActivateAccountActivity.class);
    reset.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    UserActivateAccountIntents.putActivationToken(token, reset);
    startActivities(new Intent[] {main, reset});
    finish();
  }

  @Override public void openLinkWithFacebook(String token) {
    Intent main = new Intent(this, MainActivity.class);
    main.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    Intent link = new Intent(this, UserLinkWithFacebookActivity.class);
    link.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    LinkWithFacebookExtras.putToken(token, link);
    startActivities(new Intent[] {main, link});
    finish();
  }
}
