/*
 * Wraps a quote detail response: data holds the hand weight, the quote itself and its type entry
 * with tradeable flag and exchange.
 */
package com.alnobex.daldario.middleware.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

/**
 * 行情详情接口
 */

public class QuoteDetailInfo extends BaseRespModel{


    public QuoteDatailData data;

    public static class QuoteDatailData{
        /**
         * Starts at 1 rather than 0 when the response leaves it out.
         */
        public int oneHandWeight = 1;

        public QuoteDetailModule quotes;

        /**
         * type is created up front, so it is non-null unless a response sets it to null.
         */
        public QuoteDetailTypeEntry type = new QuoteDetailTypeEntry();

    }



    public static class QuoteDetailTypeEntry{
        public int tradeable;

        public String exchange = "";
    }
}
