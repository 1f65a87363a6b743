/*
 * Loads three routes for the "search" group into the caller's map: two activity routes and one
 * provider route to SearchRouterImpl. The three keys are distinct, so no put replaces another.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.veltarel.search.GKDQuoteSearchActivity;
import com.veltarel.search.GKDSearchActivity;
import com.veltarel.search.router.SearchRouterImpl;

import java.util.Map;

public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/search/GKDQuoteSearchActivity", RouteMeta.build(RouteType.ACTIVITY, GKDQuoteSearchActivity.class, "/search/gkdquotesearchactivity", "search", null, -1, Integer.MIN_VALUE));
    // The key segment "SearchHome" does not name its target class, GKDSearchActivity. A route to
    // that activity goes through this path, not the class name.
    atlas.put("/search/SearchHome", RouteMeta.build(RouteType.ACTIVITY, GKDSearchActivity.class, "/search/searchhome", "search", null, -1, Integer.MIN_VALUE));
    atlas.put("/search/SearchProvider", RouteMeta.build(RouteType.PROVIDER, SearchRouterImpl.class, "/search/searchprovider", "search", null, -1, Integer.MIN_VALUE));
  }
}
