/*
 * Indexes GalleryRouter in the provider map under a fully qualified interface name, so it can be
 * found by that type name rather than by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.welnolin.camera.gallery.router.GalleryRouter;

import java.util.Map;

public class ARouter$$Providers$$camera implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The stored group is "camera_route", not the "camera" suffix of this class, and the path
    // keeps its mixed case.
    providers.put("com.daldario.cameraroute.ICameraProvider", RouteMeta.build(RouteType.PROVIDER, GalleryRouter.class, "/camera_route/ICameraProvider", "camera_route", null, -1, Integer.MIN_VALUE));
  }
}
