/*
 * Extends a quote with market text, s_margin and a flag, and gives two ways to overwrite its quote
 * fields from another quote. cloneFromQuote copies with no checks, while cloneFromQuoteModule
 * copies only for the same id and a not-older updatetime and also takes dealVol and holdNum.
 * Neither method touches market, s_margin or flag.
 */
package com.alnobex.daldario.middleware.modules;

import android.text.TextUtils;

import app.device2.LogUtil;

/**
 * 行情详情Module
 */

public class QuoteDetailModule extends QuoteModule{


    public String market = "";
    public String s_margin;

    public int flag;

    /**
     * Copies unconditionally, even across different ids or from an older quote; dealVol, holdNum,
     * stop_level, the lot limits and the status strings keep their current values.
     */
    public void cloneFromQuote(QuoteModule origin) {
        this.id = origin.id;
        this.qid = origin.qid;
        this.name = origin.name;
        this.tname = origin.tname;
        this.buy = origin.buy;
        this.sell = origin.sell;
        this.top = origin.top;
        this.low = origin.low;
        this.open = origin.open;
        this.last_close = origin.last_close;
        this.marginString = origin.marginString;
        this.mp = origin.mp;
        this.time = origin.time;
        this.code = origin.code;
        this.updatetime = origin.updatetime;
        // tradeType is assigned by reference, so both quotes share one TradeType object and a
        // later change to it shows in both.
        this.tradeType = origin.tradeType;
        this.spreadDiff = origin.spreadDiff;
        this.digits = origin.digits;
        this.nowPrice = origin.nowPrice;
    }

    /**
     * 仅在数据不旧于当前且id相同时复制行情数据
     * @param other
     */
    public void cloneFromQuoteModule(QuoteModule other){
        // Example: this.updatetime 100 and other.updatetime 100 with equal ids copies everything;
        // other.updatetime 99 or a different id only logs. TextUtils.equals counts two null ids as
        // equal.
        if (other.updatetime >= this.updatetime && TextUtils.equals(this.id, other.id)) {
            this.id = other.id;
            this.qid = other.qid;
            this.name = other.name;
            this.tname = other.tname;
            this.buy = other.buy;
            this.sell = other.sell;
            this.top = other.top;
            this.low = other.low;
            this.open = other.open;
            this.last_close = other.last_close;
            this.marginString = other.marginString;
            this.mp = other.mp;
            this.time = other.time;
            this.code = other.code;
            this.updatetime = other.updatetime;
            this.tradeType = other.tradeType;
            this.spreadDiff = other.spreadDiff;
            this.digits = other.digits;
            this.nowPrice = other.nowPrice;
            this.dealVol = other.dealVol;
            this.holdNum = other.holdNum;
        } else {
            LogUtil.log("Tcp quotesBean updateTime error........" + other.updatetime);
        }
    }
}
