/*
 * Returns SettingsHolder.getInstance() instead of constructing anything, and never reads the
 * container. INSTANCE holds no state.
 */
package registry;

import component.ComponentContainer;
import component.ComponentFactory;
import core.SettingsHolder;

/**
 * Factory providing the singleton instance of {@link SettingsHolder}.
 */
public final class SingletonFactory implements ComponentFactory {
  public static final SingletonFactory INSTANCE = new SingletonFactory();

  @Override
  public final Object create(ComponentContainer container) {
    return SettingsHolder.getInstance();
  }
}
