/*
 * Puts one provider route for the "oilpublishrouter" group into the caller's map, pointing at
 * CommunityPublishRouter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.veltarel.publish.router.CommunityPublishRouter;

import java.util.Map;

public class ARouter$$Group$$oilpublishrouter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The module_community_publish provider index also registers this class, with the mixed-case
    // path "/oilpublishrouter/IDataProvider". This entry is the one that stores the lowercased
    // path.
    atlas.put("/oilpublishrouter/IDataProvider", RouteMeta.build(RouteType.PROVIDER, CommunityPublishRouter.class, "/oilpublishrouter/idataprovider", "oilpublishrouter", null, -1, Integer.MIN_VALUE));
  }
}
