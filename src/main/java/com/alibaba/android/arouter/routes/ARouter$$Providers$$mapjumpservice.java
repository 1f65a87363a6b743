/*
 * Maps a fully qualified interface name to a provider RouteMeta for MapProviderImpl, which is
 * imported from the top-level package "router".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import router.MapProviderImpl;

public class ARouter$$Providers$$mapjumpservice implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The recorded group "mapjumpservicerouter" differs from the "mapjumpservice" suffix of this
    // class's name.
    providers.put("com.landalix.mapjumpservicerouter.IMapProvider", RouteMeta.build(RouteType.PROVIDER, MapProviderImpl.class, "/mapjumpservicerouter/IMapProvider", "mapjumpservicerouter", null, -1, Integer.MIN_VALUE));
  }
}
