/*
 * Response wrapper whose data holds one TimeChartModule series.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class TimeChartModuleInfo extends BaseRespModel {

    public TimeChartModule data;
}
