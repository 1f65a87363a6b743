/*
 * Holds one quote point as strings named after the response keys. formateData must run before time
 * or price is read, because it fills them by parsing t and c through DecimalStrings.
 */
package org.veltarel.chart_business_core.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import utils.DecimalStrings;

@Keep
public class TimePointModule {
    // 字段名与接口数据的键一致
    public String t;//日期

    @SerializedName("v")
    public String v;
    public String o;//开盘价
    public String a;//成交额
    public String c;//收盘价
    public String p;//持仓量
    public String h;//最高价
    public String l;//最低价
    public long time;
    public double price;
    public boolean virtualPoint = false;

    public void formateData() {
        time = DecimalStrings.toLong(this.t);
        price = DecimalStrings.toDouble(this.c);
    }

    public double getPrice() {
        return price;
    }
}
