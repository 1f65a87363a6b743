/*
 * Model for one quote group: name, id, icon, a selection flag and the quotes that belong to it.
 * Plain setters and getters expose the name, id and list, and isFromType reports whether a quote
 * is in the group.
 */
package com.alnobex.daldario.modules;

import com.android.sdk.util.Logger;
import com.daldario.oilnet.model.BaseModel;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import java.util.ArrayList;

/**
 * <br> ClassName:   TypeBean
 * <br> Description: 分组model
 */

public class TypeBean extends BaseModel{
    public String tname = "";// 组名
    public String tid   = "";// 组id
    public   String icon = "";// 组图标
    public   boolean isSelected = false;// 是否被选中
    public ArrayList<QuoteModule> quotes = new ArrayList<>();// 属于该分组的所有行情集合

    public void addQuotes(QuoteModule quoteModule) {
        quotes.add(quoteModule);
    }

    /**
     * Keeps the caller's list itself, so later addQuotes calls also change that list; passing null
     * makes addQuotes and isFromType throw.
     */
    public void setQuotesList(ArrayList<QuoteModule> quoteModules){
        quotes = quoteModules;
    }

    public ArrayList<QuoteModule> getQuotesList(){
         return quotes;
    }

    public void setTypeName(String name){
        tname = name;
    }

    public String getTypeName(){
        return tname;
    }

    public void setTypeId(String id){
        tid = id;
    }

    public String getTypeId(){
        return tid;
    }

    /**
     * 判断传入行情是否属于该分组
     */
    public String isFromType(QuoteModule quoteModule) {
        // Membership goes through ArrayList.contains, hence QuoteModule.equals; the result is "1"
        // when found and null otherwise, never "0".
        boolean res = quotes.contains(quoteModule);
        if (res) {
            Logger.d("isFromType", tname);
            return "1";
        }
        return null;
    }
}
