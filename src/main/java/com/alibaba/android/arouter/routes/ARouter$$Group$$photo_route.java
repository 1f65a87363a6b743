/*
 * Registers PhotoRouter as the only provider in the "photo_route" group by adding one RouteMeta to
 * the supplied map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cydaro.photo.router.PhotoRouter;

import java.util.Map;

public class ARouter$$Group$$photo_route implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The underscore in "photo_route" is kept in the key, path and group alike. Only the final
    // segment changes case, from "IPhotoProvider" to "iphotoprovider".
    atlas.put("/photo_route/IPhotoProvider", RouteMeta.build(RouteType.PROVIDER, PhotoRouter.class, "/photo_route/iphotoprovider", "photo_route", null, -1, Integer.MIN_VALUE));
  }
}
