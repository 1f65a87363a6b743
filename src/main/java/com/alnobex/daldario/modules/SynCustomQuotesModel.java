/*
 * Holds an ids string, empty by default, and an untyped obj value.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class SynCustomQuotesModel extends BaseModel {
    public String ids = "";
    public Object obj;
}
