/*
 * Response wrapper whose data field carries a list of TradeBrokerMsg entries.
 */
package com.alnobex.daldario.middleware.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.List;

public class BindBrokerModuleInfo extends BaseRespModel {
    public List<TradeBrokerMsg> data;
}
