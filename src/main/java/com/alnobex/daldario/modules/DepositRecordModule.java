/*
 * JSON model for one deposit record, with the amount in two currencies, the rate, the payment type
 * and the order status.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class DepositRecordModule extends BaseModel {
    public String createTime = "";
    public double RMBAmount;//eg:27266,
    public double USDAmount;//eg:4024,
    public long account;
    public long ID;
    public String name = "";
    public int payType;//eg:3,
    /**
     * Stored as float, so a rate with as many digits as the example is rounded.
     */
    public float rate;//eg:6.773700237274170,
    public int statusOrder;//eg:1
}
