/*
 * Supplies a UiEventFactory from AppModule.uiKit, which needs no dependencies and builds a new
 * UiEventFactory on each call, so every get() returns a distinct instance. It is the only factory
 * here with no Provider field.
 */
package fm.rewindit.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fm.rewindit.player.ui.kit.UiEventFactory;

public final class UiKitFactory implements Factory<UiEventFactory> {
  private final AppModule module;

  public UiKitFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<UiEventFactory> create(AppModule module) {
    return new UiKitFactory(module);
  }

  @Override
  public UiEventFactory get() {
    return provideUiKit();
  }

  public UiEventFactory provideUiKit() {
    return Preconditions.checkNotNull(
        module.uiKit(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
