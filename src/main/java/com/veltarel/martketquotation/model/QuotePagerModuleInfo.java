/*
 * Response type that adds no fields of its own to BaseRespModel.
 */
package com.veltarel.martketquotation.model;

import com.daldario.oilnet.model.BaseRespModel;

public class QuotePagerModuleInfo extends BaseRespModel {

}
