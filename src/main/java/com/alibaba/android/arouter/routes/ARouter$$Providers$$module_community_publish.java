/*
 * Indexes CommunityPublishRouter in the provider map under a fully qualified interface name ending
 * in "IPublishProvider".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.veltarel.publish.router.CommunityPublishRouter;

import java.util.Map;

public class ARouter$$Providers$$module_community_publish implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // This path and group match the oilpublishrouter group entry for the same class. Here the path
    // is mixed case, while that group stores "/oilpublishrouter/idataprovider".
    providers.put("com.oildcommunity.publishrouter.IPublishProvider", RouteMeta.build(RouteType.PROVIDER, CommunityPublishRouter.class, "/oilpublishrouter/IDataProvider", "oilpublishrouter", null, -1, Integer.MIN_VALUE));
  }
}
