/*
 * Contributes the single provider route of the "oilwholesaleretail" group to the map that loadInto
 * is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landalix.wholesale.router.OilWholesaleRetailRouter;

import java.util.Map;

public class ARouter$$Group$$oilwholesaleretail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name, key prefix and path prefix all read "oilwholesaleretail", and the path is
    // the key lowercased. The null argument leaves the parameter-type map unset.
    atlas.put("/oilwholesaleretail/IOilWholesaleRetailProvider", RouteMeta.build(RouteType.PROVIDER, OilWholesaleRetailRouter.class, "/oilwholesaleretail/ioilwholesaleretailprovider", "oilwholesaleretail", null, -1, Integer.MIN_VALUE));
  }
}
