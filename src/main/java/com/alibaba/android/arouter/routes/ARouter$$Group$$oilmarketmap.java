/*
 * Registers the one provider of the "oilmarketmap" group by putting a RouteMeta for
 * MarketMapRouter into the map that loadInto receives.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldario.marketmap.router.MarketMapRouter;

import java.util.Map;

public class ARouter$$Group$$oilmarketmap implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path's last segment is not the key's last segment lowercased, so the key and the
    // recorded path are distinct strings and neither can stand in for the other.
    atlas.put("/oilmarketmap/IAltaRelMarketMapProvider", RouteMeta.build(RouteType.PROVIDER, MarketMapRouter.class, "/oilmarketmap/ioilquotemarketmapprovider", "oilmarketmap", null, -1, Integer.MIN_VALUE));
  }
}
