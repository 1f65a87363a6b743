/*
 * Response whose data is a TypeQuotesModel.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class ContentQuoteModuleInfo extends BaseRespModel {
    public TypeQuotesModel data;
}
