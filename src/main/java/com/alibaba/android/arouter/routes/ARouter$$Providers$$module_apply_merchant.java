/*
 * Adds one interface-keyed provider entry, so OilApplyMerchantRouter can be found by the fully
 * qualified name used as the key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.landalix.applymerchant.router.OilApplyMerchantRouter;

import java.util.Map;

public class ARouter$$Providers$$module_apply_merchant implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group "moduleapplymerchant" drops the underscores of "module_apply_merchant". The path
    // keeps the interface's mixed-case simple name instead of lowercasing it.
    providers.put("com.landalix.applymerchantrouter.IOilApplyMerchantProvider", RouteMeta.build(RouteType.PROVIDER, OilApplyMerchantRouter.class, "/moduleapplymerchant/IOilApplyMerchantProvider", "moduleapplymerchant", null, -1, Integer.MIN_VALUE));
  }
}
