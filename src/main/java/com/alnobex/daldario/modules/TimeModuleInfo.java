/*
 * Response wrapper whose data holds one CandleDataModule.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class TimeModuleInfo extends BaseRespModel {

    public CandleDataModule data;
}
