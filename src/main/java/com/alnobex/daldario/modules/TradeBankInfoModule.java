/*
 * Holds a name, a card number, a bank name and a sub-bank, all as strings.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class TradeBankInfoModule extends BaseModel {

    public String name;
    public String bankCardNo;
    public String bankName;
    public String subBank;
}
