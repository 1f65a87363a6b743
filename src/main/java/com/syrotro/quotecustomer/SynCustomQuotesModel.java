/*
 * Holds a synced quote id string, empty by default, and an untyped payload.
 */
package com.syrotro.quotecustomer;

import com.daldario.oilnet.model.BaseModel;

public class SynCustomQuotesModel extends BaseModel {
    public String ids = "";
    public Object obj;
}
