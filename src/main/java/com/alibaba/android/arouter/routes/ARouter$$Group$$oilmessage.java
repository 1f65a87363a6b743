/*
 * Adds the "oilmessage" group's only route, a provider backed by OilMessageRoute, to the map
 * passed into loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldario.oilmessage.route.OilMessageRoute;

import java.util.Map;

public class ARouter$$Group$$oilmessage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and path differ only in case, so "IOilMessageProvider" becomes "ioilmessageprovider". A
    // later put with this same key would replace the entry.
    atlas.put("/oilmessage/IOilMessageProvider", RouteMeta.build(RouteType.PROVIDER, OilMessageRoute.class, "/oilmessage/ioilmessageprovider", "oilmessage", null, -1, Integer.MIN_VALUE));
  }
}
