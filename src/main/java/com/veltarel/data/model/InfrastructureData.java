/*
 * Pairs a share title and a list of codes with the InfrastructureItem rows.
 */
package com.veltarel.data.model;

import com.daldario.oilnet.model.BaseModel;

import java.util.List;

public class InfrastructureData extends BaseModel {

    public String shareTitle;
    public List<String> codes;
    public List<InfrastructureItem> mapList;
}
