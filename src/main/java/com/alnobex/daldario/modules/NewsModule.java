/*
 * One news category's name and type_id, both empty strings by default rather than null.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class NewsModule extends BaseModel {
    public String name = "";
    public String type_id = "";
}
