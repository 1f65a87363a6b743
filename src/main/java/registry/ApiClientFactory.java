/*
 * Each call to create builds a new ApiClient from the container's AppSettings. INSTANCE holds no
 * state, so one object serves every call.
 */
package registry;

import client.ApiClient;
import component.ComponentContainer;
import component.ComponentFactory;
import core.AppSettings;

/**
 * Factory for creating instances of {@link ApiClient}.
 */
public final class ApiClientFactory implements ComponentFactory {
  public static final ApiClientFactory INSTANCE = new ApiClientFactory();

  @Override
  public final Object create(ComponentContainer container) {
    return new ApiClient(
        container.get(AppSettings.class)
    );
  }
}
