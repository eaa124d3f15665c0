/*
 * Callbacks a screen offers for showing a list of items, a loading state, an empty state and
 * errors.
 */
package fm.rewindit.player.ui.kit.adapter;

import fm.rewindit.api.ApiError;
import fm.rewindit.player.ui.app.AppView;

import java.util.List;

public interface FeedView<T> extends AppView {

  void showItems(List<T> items);
  void showLoading2();
  void hideLoading2();
  void showEmpty();
  void hideEmpty();
  void showError(int code, ApiError error);
}
