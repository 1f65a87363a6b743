/*
 * Response whose data is a list of TypeBean entries.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.ArrayList;

public class NewCustomEditModuleInfo extends BaseRespModel {
    public ArrayList<TypeBean> data;
}
