/*
 * Event holding a fixed id, position and item; ItemAdapter emits one per row click, using the
 * clicked view's id.
 */
package fm.rewindit.player.ui.kit.event;

public class PositionedItem<T> implements ItemEvent<T> {

  private final int id;
  private final int position;
  private final T item;

  public PositionedItem(int id, int position, T item) {
    this.id = id;
    this.position = position;
    this.item = item;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public int getPosition() {
    return position;
  }

  @Override
  public T getItem() {
    return item;
  }
}
