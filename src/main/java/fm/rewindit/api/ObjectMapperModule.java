package fm.rewindit.api;

import b.a.b_2;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Supplies an ObjectMapper from ResourceModule.
 */
public final class ObjectMapperModule implements b_2 {
  private final ResourceModule module;

  public ObjectMapperModule(ResourceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object a() {
    return get();
  }

  public ObjectMapper get() {
    // Each get builds a new mapper with the same settings and modules.
    return b.a.e_2.a(module.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<ObjectMapper> create(ResourceModule module) {
    return new ObjectMapperModule(module);
  }
}
