/*
 * Holds the settings passed in at construction and the cache store named "common" from
 * CacheFactory, both as final fields.
 */
package app.base;

import app.settings.AppSettings;

import app.cache.CacheFactory;
import app.cache.CacheStore;

public final class AppComponents {

    public final AppSettings settings;
    public final CacheStore cache;

    public AppComponents(AppSettings settings) {
        this.settings = settings;
        cache = CacheFactory.get("common");
    }

}
