/*
 * Route path constants: the photo module's path prefix and its photo provider service path.
 */
package com.cydaro.photorouter;

public interface OilPhotoConstant {
    String MODULE_NAME = "/photo_route/";

    String MODULE_PHOTO_SERVICES = MODULE_NAME + "IPhotoProvider";
}
