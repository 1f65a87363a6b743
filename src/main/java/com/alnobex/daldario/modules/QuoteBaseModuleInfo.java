/*
 * Response wrapper whose data holds one QuoteBaseModule.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class QuoteBaseModuleInfo extends BaseRespModel {
    public QuoteBaseModule data;
}
