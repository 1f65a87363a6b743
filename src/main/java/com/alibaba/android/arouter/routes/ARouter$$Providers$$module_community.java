/*
 * Indexes OilCommunityRoute in the provider map under a fully qualified interface name ending in
 * "IOilCommunityProvider".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.daldario.community.route.OilCommunityRoute;

import java.util.Map;

public class ARouter$$Providers$$module_community implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group is "oilcommunity", which matches the path prefix but neither the
    // "module_community" class suffix nor the key's "communityrouter" package segment.
    providers.put("com.daldario.communityrouter.IOilCommunityProvider", RouteMeta.build(RouteType.PROVIDER, OilCommunityRoute.class, "/oilcommunity/IOilCommunityProvider", "oilcommunity", null, -1, Integer.MIN_VALUE));
  }
}
