/*
 * Registers DataProviderImpl in the provider index under a fully qualified interface name ending
 * in "IDataProvider".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.veltarel.data.router.DataProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$module_data implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path also ends in "IDataProvider", like the oilpublishrouter entries. The "oildata"
    // group and the full interface key set this entry apart from those.
    providers.put("com.daldario.datarouter.IDataProvider", RouteMeta.build(RouteType.PROVIDER, DataProviderImpl.class, "/oildata/IDataProvider", "oildata", null, -1, Integer.MIN_VALUE));
  }
}
