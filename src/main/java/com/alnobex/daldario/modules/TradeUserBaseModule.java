/*
 * Account figures, with balances held as doubles and credit and leverage held as ints, plus a
 * debug string.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class TradeUserBaseModule extends BaseModel {
    public double balance;
    public int credit;
    public int leverage;
    public double margin;
    public double equity;
    public double marginFree;
    public String account;
    public String currencyUnit;
    /**
     * hasOrder and totalProfit are left out of toString, so log output never shows them.
     */
    public int hasOrder;
    public String totalProfit = "";

    @Override
    public String toString() {
        // Quotes account and currencyUnit, so a null value prints inside the quotes, for example
        // account='null'.
        return "TradeUserBaseModule{" +
                "balance=" + balance +
                ", credit=" + credit +
                ", leverage=" + leverage +
                ", margin=" + margin +
                ", equity=" + equity +
                ", marginFree=" + marginFree +
                ", account='" + account + '\'' +
                ", currencyUnit='" + currencyUnit + '\'' +
                '}';
    }
}
