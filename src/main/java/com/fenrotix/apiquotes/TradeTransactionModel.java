/*
 * Holds one quote's trade data in public fields, with prices kept as strings and text fields
 * defaulting to empty so they start non-null.
 */
package com.fenrotix.apiquotes;

import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;

public class TradeTransactionModel extends BaseModel {
    public static class PriceRange {

    }

    public String mp = "";
    public String buy = "0";
    public String last_close = "0";
    public String open = "0";
    public String sell = "0";
    public String low = "0";
    public String top = "0";
    public String time = "";
    public String color = "";
    public String name = "";
    public String market = "";
    public String market_desc = "";
    public double margin;
    public int bqty;
    public int sqty;

    /**
     * These prices are strings defaulting to "0" and must be parsed before arithmetic.
     */
    public String priceBuyOne = "0";
    public String priceSellOne = "0";
    public String limitUp = "0";
    public String limitDown = "0";

    public double enable_money;
    public double tmp_rate;

    public ArrayList<Object> boa = new ArrayList<>();
    /**
     * PriceRange declares no fields, so these four carry only presence or null.
     */
    public PriceRange dkrange;
    public PriceRange kkrange;
    public PriceRange dprange;
    public PriceRange kprange;

    public ArrayList<Object> sellPair;
    public ArrayList<Object> buyPair;

    public long updatetime;

    public int falg;
    public boolean needToastTips;

    public double getMarginDouble() {
        return margin;
    }


}
