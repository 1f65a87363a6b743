package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.daldario.oilactive.router.ActiveProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$module_active implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // This lets the provider be found by its interface name
    // "com.daldario.activerouter.IActiveProvider". The entry also records the "/oilactive" path
    // and group for path-based lookup.
    providers.put("com.daldario.activerouter.IActiveProvider", RouteMeta.build(RouteType.PROVIDER, ActiveProviderImpl.class, "/oilactive/IActiveProvider", "oilactive", null, -1, Integer.MIN_VALUE));
  }
}
