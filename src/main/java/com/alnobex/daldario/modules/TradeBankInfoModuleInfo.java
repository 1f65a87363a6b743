/*
 * Response wrapper whose data holds one TradeBankInfoModule.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class TradeBankInfoModuleInfo extends BaseRespModel {

    public TradeBankInfoModule data;
}
