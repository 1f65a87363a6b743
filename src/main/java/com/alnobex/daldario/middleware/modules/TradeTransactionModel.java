/*
 * Holds the live price view for a trade: prices as numeric strings starting at "0", order book
 * levels in boa, buyPair and sellPair, allowed price ranges and funds. Only boa is created up
 * front; buyPair, sellPair and the four PriceRange fields stay null until filled.
 */
package com.alnobex.daldario.middleware.modules;

import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;

/**
 * 交易-现价行情
 */

public class TradeTransactionModel extends BaseModel {

    public String mp = "";

    public String buy = "0";

    /**
     * 昨收
     */
    public String last_close = "0";

    /**
     * 开盘价
     */
    public String open = "0";

    public String sell = "0";

    /**
     * 最低价格
     */
    public String low = "0";

    /**
     * 最高价格
     */
    public String top = "0";

    /**
     * 更新时间
     */
    public String time = "";
    /**
     * 涨跌标色
     */
    public String color = "";
    public String name = "";
    public String market = "";
    public String market_desc = "";

    public ArrayList<CurFloatPrice> boa = new ArrayList<>();

    /**
     * 现价买入
     */
    public String priceBuyOne = "0";

    /**
     * 现价卖出
     */
    public String priceSellOne = "0";

    /**
     * 涨停价 跌停价
     */
    public String limitUp = "0";

    public String limitDown = "0";

    public ArrayList<CurFloatPrice> buyPair;

    public ArrayList<CurFloatPrice> sellPair;

    public int falg;

    public boolean needToastTips;

    public int bqty;

    public int sqty;

    /**
     * updateTime
     */
    public long updatetime;

    /**
     * margin is a double here, unlike QuoteModule's string margin, so getMarginDouble returns it
     * without parsing.
     */
    public double margin;

    public PriceRange kkrange;

    public PriceRange dkrange;

    public PriceRange kprange;

    public PriceRange dprange;

    /**
     * enable_money
     */
    public double enable_money;
    public double tmp_rate;

    public double getMarginDouble() {
        return margin;
    }

    /**
     * Each range bound is kept as text and starts at "0".
     */
    public static class PriceRange {
        public String max = "0";
        public String min = "0";
    }

    public static class CurFloatPrice {
        public String type = "";
        public String price = "0";
        public String desc = "";
        public int count;
        public int viewType;

        /**
         * Copies only price and count from param; type, desc and viewType stay as they were, so a
         * level keeps its label while its numbers change.
         */
        public void clone(CurFloatPrice param) {
            this.price = param.price;
            this.count = param.count;
        }
    }

}
