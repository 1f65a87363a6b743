/*
 * Response model that adds one public string field, data, to BaseRespModel.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseRespModel;

public class UTDIDTypeModel extends BaseRespModel {
    public String data;

}
