/*
 * Chart payload: a list of TimeChartModule1 series plus two long values, startT and endT.
 */
package com.veltarel.martketquotation.model;

import androidx.annotation.Keep;

import com.daldario.oilnet.model.BaseRespModel;

import java.util.ArrayList;

@Keep
public class PKChartModule extends BaseRespModel {
    public ArrayList<TimeChartModule1> data;
    public long endT;
    public long startT;

}
