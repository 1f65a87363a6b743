/*
 * Response model wrapping a public list of SLAccountModel exchange entries, exposed directly and
 * through accessors. The list stays null until it is set.
 */
package com.dalvalor.apifuture.model;

import androidx.annotation.Keep;

import com.daldario.oilnet.model.BaseRespModel;

import java.util.List;

@Keep
public class SLAccountData extends BaseRespModel {


    public List<SLAccountModel> exchanges;

    public List<SLAccountModel> getExchanges() {
        return exchanges;
    }

    public void setExchanges(List<SLAccountModel> exchanges) {
        this.exchanges = exchanges;
    }
}
