/*
 * Model extending BaseModel that carries a status code, 0 by default, and a description.
 */
package com.veltarel.search.model;

import com.daldario.oilnet.model.BaseModel;

public class SearchUserFocusModel extends BaseModel{
    public int status = 0;

    public String desc;
}
