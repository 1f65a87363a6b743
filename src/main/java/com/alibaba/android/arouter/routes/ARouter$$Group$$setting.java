/*
 * Registers SettingProviderImpl as the single provider route of the "setting" group in the
 * supplied map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alnobex.daldario.router.SettingProviderImpl;

import java.util.Map;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key ends in "SettingIProvider", and the stored path is its lowercase form. Priority -1
    // and extra Integer.MIN_VALUE follow the same pattern as the other groups.
    atlas.put("/setting/SettingIProvider", RouteMeta.build(RouteType.PROVIDER, SettingProviderImpl.class, "/setting/settingiprovider", "setting", null, -1, Integer.MIN_VALUE));
  }
}
