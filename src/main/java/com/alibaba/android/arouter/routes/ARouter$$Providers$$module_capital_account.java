/*
 * Puts CapitalAccountRouter into the provider index under a fully qualified interface name, so
 * lookups by that name resolve to it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.landalix.capitalaccount.router.CapitalAccountRouter;

import java.util.Map;

public class ARouter$$Providers$$module_capital_account implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Path and group come from "modulecapitalaccount", while the key's package ends in
    // "capitalaccountrouter". The two are independent strings, and changing one does not change
    // the other.
    providers.put("com.landalix.capitalaccountrouter.IOilCapitalAccountProvider", RouteMeta.build(RouteType.PROVIDER, CapitalAccountRouter.class, "/modulecapitalaccount/IOilCapitalAccountProvider", "modulecapitalaccount", null, -1, Integer.MIN_VALUE));
  }
}
