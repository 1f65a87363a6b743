/*
 * Response wrapper whose data lists QuoteCustomModule entries.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.ArrayList;

public class QuoteCustomModuleInfo extends BaseRespModel {
    public ArrayList<QuoteCustomModule> data;
}
