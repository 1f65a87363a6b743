package com.kelin.mvvmlight.base;

/**
 * 普通请求
 *
 * The kelin screens' name for the response base; its fields (fromCache, args, desc, status, the
 * 1014 dialog) are the network layer's {@link com.daldario.oilnet.model.BaseRespModel}, one class,
 * so a kelin model also goes through the request builders typed on that base.
 */
public class BaseRespModel extends com.daldario.oilnet.model.BaseRespModel {
}
