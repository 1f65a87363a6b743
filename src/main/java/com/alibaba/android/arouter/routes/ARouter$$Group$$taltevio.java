package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landalix.refinery.router.TalteVioRouter;

import java.util.Map;

public class ARouter$$Group$$taltevio implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This "/taltevio/ITalteVioProvider" key differs from the oilmine and oiltraderouter
    // keys only by its group segment, so all three coexist in the map.
    atlas.put("/taltevio/ITalteVioProvider", RouteMeta.build(RouteType.PROVIDER, TalteVioRouter.class, "/taltevio/ioilrefineryprovider", "taltevio", null, -1, Integer.MIN_VALUE));
  }
}
