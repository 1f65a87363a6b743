/*
 * JSON model holding the url returned by a deposit application.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class DepositApplyModule extends BaseModel {
    public String url = "";
}
