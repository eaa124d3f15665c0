/*
 * Factory supplying the Jackson ObjectMapper configured in ResourceModule.
 */
package fm.rewindit.api;

import dagger.internal.Factory;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class ObjectMapperModule implements Factory {
  private final ResourceModule module;

  public ObjectMapperModule(ResourceModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Builds a new, fully configured mapper on each call, with the date deserializers registered; a
   * null result throws NullPointerException.
   */
  public ObjectMapper get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObjectMapper> create(ResourceModule module) {
    return new ObjectMapperModule(module);
  }
}
