/*
 * Adds OilPushRouter to the caller's map as the sole provider route of the "pushrouter" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alnobex.router.OilPushRouter;

import java.util.Map;

public class ARouter$$Group$$pushrouter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put overwrites any earlier value under the same key, so another entry using this exact
    // path would displace this one.
    atlas.put("/pushrouter/IOilPushProvider", RouteMeta.build(RouteType.PROVIDER, OilPushRouter.class, "/pushrouter/ioilpushprovider", "pushrouter", null, -1, Integer.MIN_VALUE));
  }
}
