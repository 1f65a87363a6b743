/*
 * Describes one top-level quote category: its id, its name, its quotes and whether it has
 * subcategories.
 */
package com.veltarel.martketquotation.model;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;

public class TypeQuotesModel extends BaseModel {
    public boolean hasChild = false; //判断是否拥有次级分类 true 代表有，比如外汇
    public String  id = "";  //大类id
    public String name = "";  //大类name
    public ArrayList<QuoteModule> list;
}
