/*
 * Route path strings for the loading module, each built from one shared prefix.
 */
package com.soldavo.loadingrouter;

public interface LoadingRouterConst {

    String MODULE_NAME = "/module_loading/";

    String LOADING_PROVIDER = MODULE_NAME + "ILoadingProvider";

}
