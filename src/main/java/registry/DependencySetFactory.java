/*
 * Builds a DependencySet from container.setOf(DependencySet.Dependency.class). The objects
 * NestedSetFactory creates are of that Dependency type.
 */
package registry;

import component.ComponentContainer;
import component.ComponentFactory;
import dependency.DependencySet;

/**
 * Factory for creating instances of {@link DependencySet}.
 */
public final class DependencySetFactory implements ComponentFactory {
  public static final DependencySetFactory INSTANCE = new DependencySetFactory();

  @Override
  public final Object create(ComponentContainer container) {
    return new DependencySet(
        container.setOf(DependencySet.Dependency.class)
    );
  }
}
