/*
 * Registers BusinessCardRouterImpl in the provider index under its fully qualified interface name,
 * so a lookup by that name yields this RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.landalix.businesscard.router.BusinessCardRouterImpl;

import java.util.Map;

public class ARouter$$Providers$$module_business_card implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Path and group use "businesscardrouter" rather than this class's "module_business_card"
    // suffix. The path's last segment is the key's simple interface name, unchanged.
    providers.put("com.landalix.businesscardrouter.IBusinessCardProvider", RouteMeta.build(RouteType.PROVIDER, BusinessCardRouterImpl.class, "/businesscardrouter/IBusinessCardProvider", "businesscardrouter", null, -1, Integer.MIN_VALUE));
  }
}
