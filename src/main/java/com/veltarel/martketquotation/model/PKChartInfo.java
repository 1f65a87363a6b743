/*
 * Response wrapper whose data field carries one PKChartModule.
 */
package com.veltarel.martketquotation.model;

import androidx.annotation.Keep;

import com.daldario.oilnet.model.BaseRespModel;

@Keep
public class PKChartInfo extends BaseRespModel {
    public PKChartModule data;
}
