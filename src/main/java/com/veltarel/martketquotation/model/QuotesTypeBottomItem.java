/*
 * Holds an index, a name and a checked flag, with no behaviour.
 */
package com.veltarel.martketquotation.model;

import com.daldario.oilnet.model.BaseModel;

public class QuotesTypeBottomItem extends BaseModel {

    public int index;
    public String name;
    public boolean checked;
}
