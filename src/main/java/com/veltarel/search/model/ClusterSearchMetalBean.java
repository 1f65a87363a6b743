/*
 * Plain data holder for one cluster search metal entry, with public fields read and written
 * directly and no validation.
 */
package com.veltarel.search.model;

import androidx.annotation.Keep;

/**
 * 聚类搜索金属类
 */
@Keep
public class ClusterSearchMetalBean {

    public String base_name;
    public String color;
    public String rel_type;
    public String show_code;
    public String id;
    public String second_type;

    public int is_stock;

    public int exchange_id;
    /**
     * These two default to empty strings instead of null.
     */
    public String noActive = "";
    public String closeToDelivery = "";

    /**
     * 是否是主力合约 0:表示不是 1：表示是
     */
    public int future_main_flag;

    @Override
    public String toString() {
        // Only the six string identity fields are printed; the flags, is_stock, exchange_id,
        // noActive and closeToDelivery are left out.
        return "ClusterSearchMetalBean{" +
                "base_name='" + base_name + '\'' +
                ", color='" + color + '\'' +
                ", rel_type='" + rel_type + '\'' +
                ", show_code='" + show_code + '\'' +
                ", id='" + id + '\'' +
                ", second_type='" + second_type + '\'' +
                '}';
    }
}
