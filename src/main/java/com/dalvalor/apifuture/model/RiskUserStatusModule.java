/*
 * Response model carrying one boolean data flag. isClickStatus and getData both return that same
 * value, which is false by default.
 */
package com.dalvalor.apifuture.model;

import androidx.annotation.Keep;

import com.daldario.oilnet.model.BaseRespModel;

@Keep
public class RiskUserStatusModule extends BaseRespModel {
    private boolean data;


    public boolean isClickStatus(){
        return data;
    }

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
