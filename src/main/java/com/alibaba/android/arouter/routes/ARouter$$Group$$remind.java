/*
 * Fills the "remind" group with two routes: a fragment route to QuoteRemindHomeFragment and a
 * provider route to RemindProviderImpl. Both go into the same map under distinct keys, so neither
 * put replaces the other and their order does not matter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.veltarel.convenience.router.RemindProviderImpl;
import com.veltarel.convenience.ui.QuoteRemindHomeFragment;

import java.util.Map;

public class ARouter$$Group$$remind implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.FRAGMENT marks this target as a fragment class rather than a provider.
    atlas.put("/remind/QuoteRemindHomeFragment", RouteMeta.build(RouteType.FRAGMENT, QuoteRemindHomeFragment.class, "/remind/quoteremindhomefragment", "remind", null, -1, Integer.MIN_VALUE));
    atlas.put("/remind/RemindIProvider", RouteMeta.build(RouteType.PROVIDER, RemindProviderImpl.class, "/remind/remindiprovider", "remind", null, -1, Integer.MIN_VALUE));
  }
}
