/*
 * Event carrying just an id, with a null item and position -1, the same shape as BlankItem.
 */
package fm.rewindit.player.ui.kit.event;

public class EmptyItem implements ItemEvent<Object> {

  private final int id;

  public EmptyItem(int id) {
    this.id = id;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public int getPosition() {
    return -1;
  }

  @Override
  public Object getItem() {
    return null;
  }
}
