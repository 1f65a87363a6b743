/*
 * Indexes OilDieselGuessRouter in the provider map under a fully qualified interface name ending
 * in "OilDieselGuessBaseIProvider".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.landalix.dieselguess.router.OilDieselGuessRouter;

import java.util.Map;

public class ARouter$$Providers$$module_diesel_guess implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The stored path ends in "OilDieselCardFragment" rather than the interface's simple name. The
    // group "moduledieselguess" is that path's prefix.
    providers.put("com.mivivo.dieselguessrouter.OilDieselGuessBaseIProvider", RouteMeta.build(RouteType.PROVIDER, OilDieselGuessRouter.class, "/moduledieselguess/OilDieselCardFragment", "moduledieselguess", null, -1, Integer.MIN_VALUE));
  }
}
