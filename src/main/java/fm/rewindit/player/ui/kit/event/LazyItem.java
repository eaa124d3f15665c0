/*
 * Event whose item is produced by its Supplier on each getItem call rather than stored; its
 * position is always 0.
 */
package fm.rewindit.player.ui.kit.event;

public class LazyItem<T> implements ItemEvent<T> {

  private final int id;
  private final Supplier<T> supplier;

  public LazyItem(int id, Supplier<T> supplier) {
    this.id = id;
    this.supplier = supplier;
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
    return supplier.get();
  }

  public interface Supplier<S> {
    S get();
  }
}
