package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

/**
 * <br> ClassName:   TradeUserMoneyModule
 * <br> Description: 资金
 */

public class TradeUserMoneyModule extends BaseModel {

    /**
     * All amounts are kept as strings and default to empty rather than null.
     */
    public String    equity        = "";        // 净值
    public String    advancePayment         = "";       // 可用资金
    public String   margin      = "";        // 资金占用
    public String    profit        = "";        // 持仓盈亏
    public String   balance      = "";        // 账户资金
    public String   leverage      = "";        // 杠杆倍数
}
