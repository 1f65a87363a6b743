/*
 * Response wrapper whose data lists StockModule rows.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.ArrayList;

public class StockModuleInfo extends BaseRespModel {
    public ArrayList<StockModule> data;
}
