/*
 * Holds one quote category, with its name, id, icon, kind and selection state, together with the
 * quotes in it. The accessors wrap tid, tname and the list, and isFromType checks whether a quote
 * belongs to the category.
 */
package com.veltarel.convenience.model;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;

import logging.LogUtils;

public class RemindTypeBean extends BaseModel{

    public String tname = "";//类型名称
    public String tid = "";//类型Id
    public String icon = "";//图标

    public int type;//0代表市场品种大行情 1代表服务器返回的品种大行情 2代表服务器直接返回的自选列表

    public boolean isSelected = false;
    public ArrayList<QuoteModule> quotes = new ArrayList<>();

    public String isMain = "0"; // 0次级分类 1主 导航tab用到

    public void addQuotes(QuoteModule q) {
        this.quotes.add(q);
    }

    public ArrayList<QuoteModule> getQuotesList() {
        return this.quotes;
    }

    /**
     * Replaces the reference without copying, so later addQuotes calls also change the list the
     * caller passed in.
     */
    public void setQuotesList(ArrayList<QuoteModule> quotes) {
        this.quotes = quotes;
    }

    public String getTypeId() {
        return this.tid;
    }

    public void setTypeId(String tid) {
        this.tid = tid;
    }

    public String getTypeName() {
        return this.tname;
    }

    public void setTypeName(String tname) {
        this.tname = tname;
    }


    /**
     * 判断是否某一个类型中的(有品种)
     */
    public String isFromType(QuoteModule mQuotes){
        // Membership is decided by List.contains and so by QuoteModule's equals. A match logs the
        // category name and returns "1"; a miss returns null, not "0".
        if(quotes.contains(mQuotes)){
            LogUtils.info("isFromType",tname);
            return "1";
        }
        else{
            return null;
        }
    }

}
