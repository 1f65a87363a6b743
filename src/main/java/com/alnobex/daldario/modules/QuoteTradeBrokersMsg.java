/*
 * Pairs a code with a name; both stay null unless they are set.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class QuoteTradeBrokersMsg extends BaseModel {

    public String code;
    public String name;
}
