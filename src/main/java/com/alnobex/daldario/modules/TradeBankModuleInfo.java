/*
 * Carries TradeBrokerMsg entries in bankList rather than in a data field like the sibling
 * wrappers.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;

import java.util.List;

public class TradeBankModuleInfo extends BaseRespModel {

    public List<TradeBrokerMsg> bankList;


}
