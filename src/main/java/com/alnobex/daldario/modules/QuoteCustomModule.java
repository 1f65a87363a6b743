/*
 * Holds one text value, which defaults to an empty string instead of null.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class QuoteCustomModule extends BaseModel {
    public String text = "";
}
