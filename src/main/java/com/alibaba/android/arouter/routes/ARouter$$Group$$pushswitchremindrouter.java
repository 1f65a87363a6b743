/*
 * Loads the "pushswitchremindrouter" group, which holds one provider route to
 * PushSwitchRemindRouter, into the map passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.landalix.pushswitchremind.router.PushSwitchRemindRouter;

import java.util.Map;

public class ARouter$$Group$$pushswitchremindrouter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key's last segment "IOilPushSwitchRemindProvider" lowercases to
    // "ioilpushswitchremindprovider", which is the path stored, under the same
    // "pushswitchremindrouter" group prefix.
    atlas.put("/pushswitchremindrouter/IOilPushSwitchRemindProvider", RouteMeta.build(RouteType.PROVIDER, PushSwitchRemindRouter.class, "/pushswitchremindrouter/ioilpushswitchremindprovider", "pushswitchremindrouter", null, -1, Integer.MIN_VALUE));
  }
}
