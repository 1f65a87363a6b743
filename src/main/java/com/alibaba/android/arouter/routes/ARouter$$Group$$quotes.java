/*
 * Registers QuoteProviderImpl as the one provider route of the "quotes" group in the supplied map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alnobex.daldario.router.QuoteProviderImpl;

import java.util.Map;

public class ARouter$$Group$$quotes implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key's last segment is "QuoterIProvider", with the "I" placed after the name rather than
    // before it. The path is that key lowercased.
    atlas.put("/quotes/QuoterIProvider", RouteMeta.build(RouteType.PROVIDER, QuoteProviderImpl.class, "/quotes/quoteriprovider", "quotes", null, -1, Integer.MIN_VALUE));
  }
}
