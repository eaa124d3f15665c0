/*
 * Lets a list report which positions are headers and what text each header shows.
 */
package fm.rewindit.player.ui.kit.adapter;

public interface StickyHeaderAdapter {

  int getCount();
  boolean isHeader(int position);
  String getHeaderText(int position);
}
