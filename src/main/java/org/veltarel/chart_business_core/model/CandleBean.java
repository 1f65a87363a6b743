/*
 * Models one K-line candle. Gson fills date, high, volume, low, amount, close, position and open
 * from the one-letter keys t, h, v, l, a, c, p and o. ts and the four private per-price times have
 * no key mapping here and sit behind plain accessors. clone returns a field-by-field copy, so a
 * candle can be changed without touching the original.
 */
package org.veltarel.chart_business_core.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.daldario.oilnet.model.BaseModel;

/**
 * K线柱状图数据
 */
public class CandleBean extends BaseModel implements Cloneable {

    public long ts;

    /**
     * 日期
     */
    @SerializedName("t")
    public String date;
    /**
     * 当前期货交易最高价格
     */
    @SerializedName("h")
    public double high;
    /**
     * 当前期货成交量
     */
    @SerializedName("v")
    public double volume;
    /**
     * 当前期货交易最低价格
     */
    @SerializedName("l")
    public double low;
    /**
     * 当前期货成交额
     */
    @SerializedName("a")
    public double amount;
    /**
     * 当前交易期货结算价 --- 当前价格
     */
    @SerializedName("c")
    public double close;
    /**
     * 持仓量
     */
    @SerializedName("p")
    public double position;
    /**
     * 当前交易期货开盘价
     */
    @SerializedName("o")
    public double open;

    /**
     * These are the times linked to close, high, low and open. They are private and reached only
     * through the getters and setters below.
     */
    private long closeTime;
    private long highTime;
    private long lowTime;
    private long openTime;


    @NonNull
    @Override
    public CandleBean clone() {
        // super.clone throws only when Cloneable is missing, and this class implements it. The
        // null branch therefore does not run for this class, which the @NonNull annotation relies
        // on.
        try {
            return (CandleBean) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public long getCloseTime() {
        return closeTime;
    }

    public long getHighTime() {
        return highTime;
    }

    public long getLowTime() {
        return lowTime;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public void setHighTime(long highTime) {
        this.highTime = highTime;
    }

    public void setLowTime(long lowTime) {
        this.lowTime = lowTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }
}
