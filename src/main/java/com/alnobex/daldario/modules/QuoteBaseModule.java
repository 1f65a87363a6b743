/*
 * Holds a single text field, which defaults to an empty string rather than null.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class QuoteBaseModule extends BaseModel {
    public String text = "";
}
