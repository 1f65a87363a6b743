/*
 * One withdrawal record: long ID and account, double USD and RMB amounts and fee, float rate,
 * name, creation time and int bank status.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

/**
 * <br> ClassName:   WithdrawalRecordModule
 */

public class WithdrawalRecordModule extends BaseModel {
    public long ID;
    public long account;
    public double USDAmount;
    public String createTime = "";
    public double RMBAmount;
    public double fee;
    public float rate;
    public String name = "";
    public int statusBank;
}
