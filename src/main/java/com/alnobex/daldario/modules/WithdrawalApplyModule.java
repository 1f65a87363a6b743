/*
 * Withdrawal form data: name, bank card, bank, balance and charge as strings, a double rate, and
 * an optional dialog popup.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

/**
 * <br> ClassName:   WithdrawalApplyModule
 */

public class WithdrawalApplyModule extends BaseModel{
    public String name = "";
    public String bankCardNo = "";
    public String bankName = "";
    public String balance = "";

    public double rate;
    public String charge = "";

    public WithdrawApplyModule dialog;
}
