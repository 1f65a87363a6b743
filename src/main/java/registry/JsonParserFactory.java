/*
 * Creates a new JsonParser on every call without reading anything from the container. INSTANCE
 * holds no state.
 */
package registry;

import component.ComponentContainer;
import component.ComponentFactory;
import core.JsonParser;

/**
 * Factory for creating instances of {@link JsonParser}.
 */
public final class JsonParserFactory implements ComponentFactory {
  public static final JsonParserFactory INSTANCE = new JsonParserFactory();

  @Override
  public final Object create(ComponentContainer container) {
    return new JsonParser();
  }
}
