/*
 * Route strings: a module prefix and a provider path built on it.
 */
package com.syrotro.ninegridviewrouter;

public interface OilNineGridConstant {
    String MODULE_NAME = "/ninegide_route/";
    String MODULE_CAMERA_SERVICES = MODULE_NAME+"INineGridProvider";

}
