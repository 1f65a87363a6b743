package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;
import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.List;

/**
 * The answer of relevance/getList: for each quote id, the ids of the quotes related to it.
 */
public class QuoteRelevanceModelInfo extends BaseRespModel {
    public List<QuoteItemModel> data;

    public static class QuoteItemModel extends BaseModel {
        public String qid;
        public List<String> relevanceList;
    }
}
