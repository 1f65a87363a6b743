package com.fenrotix.apiquotes.model;

import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情分类：一组子类型，hasChild 为真时每个子类型各带一组行情
 */
public class QuoteTypeData extends BaseModel {
    public boolean hasChild;
    public List<QuoteSubTypeItem> list = new ArrayList<>();
}
