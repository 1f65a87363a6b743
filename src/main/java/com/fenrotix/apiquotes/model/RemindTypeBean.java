/*
 * Groups a set of quotes under one type id and name, such as a pinned group, and answers whether a
 * given quote belongs to that group.
 */
package com.fenrotix.apiquotes.model;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;

import com.android.sdk.util.Logger;

/**
 * 行情返回类型分组
 */
public class RemindTypeBean extends BaseModel {
    /**
     * 置顶标识
     */
    public String tname = "";
    /**
     * 置顶id
     */
    public String tid = "";

    public String icon = "";

    public boolean isSelected = false;
    public int type;
    //是否是主力合约
    public String isMain = "0";
    /**
     * 装一组行情数据
     */
    public ArrayList<QuoteModule> quotes = new ArrayList<>();

    /**
     * Membership uses ArrayList.contains, which compares entries with QuoteModule's equals. On a
     * match the method logs tname and returns "1"; otherwise it returns null, not "0".
     */
    public String isFromType(QuoteModule bean) {
        if (quotes.contains(bean)) {
            Logger.d("isFromType", tname);
            return "1";
        }
        return null;
    }

    public ArrayList<QuoteModule> getQuotesList() {
        return quotes;
    }

    public void addQuotes(QuoteModule quoteModule) {
        quotes.add(quoteModule);
    }

    public String getTypeId() {
        return tid;
    }

    public String getTypeName() {
        return tname;
    }

    /**
     * Keeps the caller's list itself, so later addQuotes calls add to that same list.
     */
    public void setQuotesList(ArrayList<QuoteModule> value) {
        quotes = value;
    }

    public void setTypeId(String value) {
        tid = value;
    }

    public void setTypeName(String value) {
        tname = value;
    }
}
