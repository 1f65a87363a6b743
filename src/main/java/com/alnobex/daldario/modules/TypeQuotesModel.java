/*
 * Plain holder for a group id, name, child flag and quote list; list stays null until set.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import java.util.ArrayList;

/**
 * <br> ClassName:   TypeQuotesModel
 */

public class TypeQuotesModel extends BaseModel{
    public boolean hasChild = false;
    public String id = "";
    public String name = "";
    public ArrayList<QuoteModule> list;
}
