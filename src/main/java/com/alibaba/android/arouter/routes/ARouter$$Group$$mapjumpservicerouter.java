package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import router.MapProviderImpl;

/** The group table of the map service's provider, beside its Providers table. */
public class ARouter$$Group$$mapjumpservicerouter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mapjumpservicerouter/IMapProvider", RouteMeta.build(RouteType.PROVIDER, MapProviderImpl.class, "/mapjumpservicerouter/IMapProvider", "mapjumpservicerouter", null, -1, Integer.MIN_VALUE));
  }
}
