/*
 * Response wrapper whose data field carries a list of TypeBean groups.
 */
package com.veltarel.martketquotation.model;

import com.daldario.oilnet.model.BaseRespModel;

import java.util.ArrayList;

public class NewCustomEditModuleInfo extends BaseRespModel {
    public ArrayList<TypeBean> data;

}
