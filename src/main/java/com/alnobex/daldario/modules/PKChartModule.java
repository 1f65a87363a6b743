/*
 * Nests a list of TimeChartModule series in data, bounded by the long values startT and endT.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.ArrayList;

/**
 * 分时数据的Module
 */
public class PKChartModule extends BaseRespModel {

    public ArrayList<TimeChartModule> data;
    public long startT;
    public long endT;
}
