/*
 * Holds a single text value, which defaults to an empty string.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class TradeSetProfitLoseModule extends BaseModel {
    public String text = "";
}
