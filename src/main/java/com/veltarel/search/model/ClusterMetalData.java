/*
 * Model extending BaseModel that holds a list of ClusterSearchMetalBean results together with a
 * page count.
 */
package com.veltarel.search.model;

import androidx.annotation.Keep;

import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;

@Keep
public class ClusterMetalData extends BaseModel {
    public ArrayList<ClusterSearchMetalBean> result;

    public int pageCount;
}
