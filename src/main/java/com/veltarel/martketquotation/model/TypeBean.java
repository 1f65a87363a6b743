/*
 * Groups QuoteModule entries under one type with a name, id, icon, selection flag and main-type
 * marker.
 */
package com.veltarel.martketquotation.model;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;

import com.android.sdk.util.Logger;

public class TypeBean extends BaseModel {
    public String tname = "";
    public String tid = "";
    public String icon = "";
    public boolean isSelected = false;

    public ArrayList<QuoteModule> quotes = new ArrayList<>();

    /**
     * Membership uses ArrayList.contains and so QuoteModule's equals; a hit logs the type name and
     * returns "1", a miss returns null rather than "0".
     */
    public String isFromType(QuoteModule moduleBean) {
        if (quotes.contains(moduleBean)) {
            Logger.d("isFromType", tname);
            return "1";
        }
        return null;
    }

    /**
     * 是主要品种 0 不是,1 是
     */
    public String isMain = "0";


    public void addQuotes(QuoteModule quoteModule) {
        quotes.add(quoteModule);
    }

    public void setTypeName(String tname) {
        this.tname = tname;
    }

    public String getTypeName() {
        return tname;
    }

    public ArrayList<QuoteModule> getQuotesList() {
        return quotes;
    }

    public void setTypeId(String tid) {
        this.tid = tid;
    }

    public String getTypeId() {
        return tid;
    }

    /**
     * Stores the given list itself; a null argument makes later addQuotes and isFromType throw.
     */
    public void setQuotesList(ArrayList<QuoteModule> moduleQuotes) {
        this.quotes = moduleQuotes;
    }

}
