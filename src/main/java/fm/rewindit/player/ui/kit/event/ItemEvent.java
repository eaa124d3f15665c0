/*
 * An event from a list: a view id, an adapter position and the item.
 */
package fm.rewindit.player.ui.kit.event;

public interface ItemEvent<T> {

  int getId();
  int getPosition();
  T getItem();
}
