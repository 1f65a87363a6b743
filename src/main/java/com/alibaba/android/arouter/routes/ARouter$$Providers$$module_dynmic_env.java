/*
 * Registers DynamicEnvProviderImpl in the provider index under a fully qualified interface name
 * ending in "IDynamicEnvProvider".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.jalvonix.dynmicenv.router.DynamicEnvProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$module_dynmic_env implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key's package, the implementation's package and the "dynamicEnv" group each use a
    // different prefix. The group keeps an uppercase letter, unlike the other groups in these
    // routes.
    providers.put("com.belmelor.dynmicenvrouter.IDynamicEnvProvider", RouteMeta.build(RouteType.PROVIDER, DynamicEnvProviderImpl.class, "/dynamicEnv/DynamicEnvProvider", "dynamicEnv", null, -1, Integer.MIN_VALUE));
  }
}
