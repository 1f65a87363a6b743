/*
 * Response wrapper whose data holds one TypeQuotesModel.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class QuoteContentModuleInfo extends BaseRespModel {
    public TypeQuotesModel data;
}
