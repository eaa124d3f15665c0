/*
 * Id-only event with position 0 and a null item; ItemAdapter sends it for load-more requests.
 */
package fm.rewindit.player.ui.kit.event;

public class IndexedItem<T> implements ItemEvent<T> {

  private final int id;

  public IndexedItem(int id) {
    this.id = id;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public int getPosition() {
    return 0;
  }

  @Override
  public T getItem() {
    return null;
  }
}
