package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorviria.im.route.TradeIMRouter;

import java.util.Map;

public class ARouter$$Group$$dorviria implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Registers one provider under the "dorviria" group. The map key keeps the original path case,
    // while the path argument is lowercased. Priority is -1 and extra is Integer.MIN_VALUE.
    atlas.put("/dorviria/IDorviRiaProvider", RouteMeta.build(RouteType.PROVIDER, TradeIMRouter.class, "/dorviria/ioilimprovider", "dorviria", null, -1, Integer.MIN_VALUE));
  }
}
