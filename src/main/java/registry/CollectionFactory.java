/*
 * Builds a JsonParserSet from the container's provider for JsonParser, passing the provider itself
 * rather than a parser. INSTANCE holds no state.
 */
package registry;

import component.ComponentContainer;
import component.ComponentFactory;
import core.JsonParser;
import core.JsonParserSet;

/**
 * Factory for creating instances of {@link JsonParserSet}.
 */
public final class CollectionFactory implements ComponentFactory {
  public static final CollectionFactory INSTANCE = new CollectionFactory();

  @Override
  public final Object create(ComponentContainer container) {
    return new JsonParserSet(
        container.getProvider(JsonParser.class)
    );
  }
}
