/*
 * Response wrapper around a single PKChartModule in its data field.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

/**
 * 分时数据的Module
 */
public class PKChartInfo extends BaseRespModel {

    public PKChartModule data;
}
