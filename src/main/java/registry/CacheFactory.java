/*
 * Each call to create builds a new AppComponents from the container's AppSettings. INSTANCE holds
 * no state, so one object serves every call.
 */
package registry;

import app.base.AppComponents;
import component.ComponentContainer;
import component.ComponentFactory;
import core.AppSettings;

/**
 * Factory for creating instances of {@link AppComponents}.
 */
public final class CacheFactory implements ComponentFactory {
  public static final CacheFactory INSTANCE = new CacheFactory();

  @Override
  public final Object create(ComponentContainer container) {
    return new AppComponents(
        container.get(AppSettings.class)
    );
  }
}
