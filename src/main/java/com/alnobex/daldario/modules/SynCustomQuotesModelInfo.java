/*
 * Response wrapper whose data holds one SynCustomQuotesModel.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class SynCustomQuotesModelInfo extends BaseRespModel {
    public SynCustomQuotesModel data;
}
