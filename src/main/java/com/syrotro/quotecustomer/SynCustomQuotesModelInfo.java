/*
 * Response model that carries a SynCustomQuotesModel in its data field.
 */
package com.syrotro.quotecustomer;

import com.daldario.oilnet.model.BaseRespModel;

public class SynCustomQuotesModelInfo extends BaseRespModel {
    public SynCustomQuotesModel data;
}
