/*
 * Response wrapper carrying a list of NewsModule categories in data.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.ArrayList;

public class NewsModuleInfo extends BaseRespModel {
    public ArrayList<NewsModule> data;
}
