/*
 * Response wrapper whose data lists TypeBean entries.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.ArrayList;

public class QuotesTypesModelInfo extends BaseRespModel {
    public ArrayList<TypeBean> data;
}
