/*
 * Response wrapper whose data lists TradeTransferHistoryModel records.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.List;

public class TradeTransferHistoryModuleInfo extends BaseRespModel {
    public List<TradeTransferHistoryModel> data;
}
