package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landalix.trade.router.EvtaNixRouter;

import java.util.Map;

public class ARouter$$Group$$oiltraderouter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path reuses the "ITalteVioProvider" suffix but targets EvtaNixRouter. The group
    // "oiltraderouter" is what separates this entry from the others with that suffix.
    atlas.put("/oiltraderouter/ITalteVioProvider", RouteMeta.build(RouteType.PROVIDER, EvtaNixRouter.class, "/oiltraderouter/ioilrefineryprovider", "oiltraderouter", null, -1, Integer.MIN_VALUE));
  }
}
