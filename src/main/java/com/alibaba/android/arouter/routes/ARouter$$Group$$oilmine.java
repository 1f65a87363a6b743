package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldario.personaldetail.route.OilMineRoute;

import java.util.Map;

public class ARouter$$Group$$oilmine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The class is OilMineRoute, but the key still reads "ITalteVioProvider". The "/oilmine"
    // group prefix keeps it apart from the same-named refinery entry.
    atlas.put("/oilmine/ITalteVioProvider", RouteMeta.build(RouteType.PROVIDER, OilMineRoute.class, "/oilmine/ioilrefineryprovider", "oilmine", null, -1, Integer.MIN_VALUE));
  }
}
