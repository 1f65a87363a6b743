package com.alnobex.daldario.middleware.modules;

import com.daldario.oilnet.model.BaseModel;

import java.util.List;

/**
 * 交易商信息集合
 */

public class TradeMsg extends BaseModel {

    //所有交易商信息
    public List<TradeBrokerMsg> allBrokerMsg;

}
