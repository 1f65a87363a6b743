/*
 * Response model extending BaseRespModel with one public string, hasClickRisk, which can be read
 * and written directly or through its accessors.
 */
package com.dalvalor.apifuture.model;

import androidx.annotation.Keep;

import com.daldario.oilnet.model.BaseRespModel;

@Keep
public class RiskClickStatusData extends BaseRespModel {
    public String getHasClickRisk() {
        return hasClickRisk;
    }

    public void setHasClickRisk(String hasClickRisk) {
        this.hasClickRisk = hasClickRisk;
    }

    public String hasClickRisk;
}
