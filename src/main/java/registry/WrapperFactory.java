/*
 * Builds a new SettingsWrapper around the SettingsHolder taken from the container.
 * SingletonFactory returns a SettingsHolder from SettingsHolder.getInstance().
 */
package registry;

import component.ComponentContainer;
import component.ComponentFactory;
import core.SettingsHolder;
import core.SettingsWrapper;

/**
 * Factory for creating instances of {@link SettingsWrapper}.
 */
public final class WrapperFactory implements ComponentFactory {
  public static final WrapperFactory INSTANCE = new WrapperFactory();

  @Override
  public final Object create(ComponentContainer container) {
    return new SettingsWrapper(
        container.get(SettingsHolder.class)
    );
  }
}
