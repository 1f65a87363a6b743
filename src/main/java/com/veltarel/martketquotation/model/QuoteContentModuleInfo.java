/*
 * Response wrapper whose data field carries one TypeQuotesModel.
 */
package com.veltarel.martketquotation.model;

import com.daldario.oilnet.model.BaseRespModel;

public class QuoteContentModuleInfo extends BaseRespModel {
    public TypeQuotesModel data;

}
