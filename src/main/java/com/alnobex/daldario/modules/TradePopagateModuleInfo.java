/*
 * Response wrapper whose data lists TradePopagateModule entries.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.ArrayList;

public class TradePopagateModuleInfo extends BaseRespModel {
    public ArrayList<TradePopagateModule> data;
}
