/*
 * One transfer record with string type, money and common fields, plus a long createTime.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class TradeTransferHistoryModel extends BaseModel {

    public String type = "";
    public String money = "";
    public String common = "";
    public long createTime;
}
