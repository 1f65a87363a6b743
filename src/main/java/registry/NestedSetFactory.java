/*
 * Each call creates a new DependencySet.Dependency that pairs ComponentTag.class with the
 * container's provider for AppComponents. That is the type DependencySetFactory requests through
 * setOf.
 */
package registry;

import app.base.AppComponents;
import component.ComponentContainer;
import component.ComponentFactory;
import dependency.ComponentTag;
import dependency.DependencySet;

/**
 * Factory for creating instances of {@link DependencySet.Dependency}.
 */
public final class NestedSetFactory implements ComponentFactory {
  public static final NestedSetFactory INSTANCE = new NestedSetFactory();

  @Override
  public final Object create(ComponentContainer container) {
    return new DependencySet.Dependency(
        ComponentTag.class,
        container.getProvider(AppComponents.class)
    );
  }
}
