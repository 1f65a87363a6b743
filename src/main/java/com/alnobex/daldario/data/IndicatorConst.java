/*
 * Integer codes for chart indicators: -1 for none, 0 to 7 for one group (volume through BIAS), and
 * 101 to 106 for the group under the 主图指标 (main-chart) comment, where 103 means MA and BOLL
 * together.
 */
package com.alnobex.daldario.data;

/**
 * Fields in an interface are implicitly public static final, so any class can read these codes
 * directly or implement the interface to use them unqualified.
 */
public interface IndicatorConst {
    /**
     * 未定义指标
     */
    public static final int TYPE_INDEX_NONE = -1;

    /**
     * 成交量
     */
    public static final int TYPE_INDEX_VOL = 0;

    /**
     * MACD
     */
    public static final int TYPE_INDEX_MACD = 1;

    /**
     * KDJ
     */
    public static final int TYPE_INDEX_KDJ = 2;

    /**
     * RSI
     */
    public static final int TYPE_INDEX_RSI = 3;

    /**
     * WR
     */
    public static final int TYPE_INDEX_WR = 4;

    /**
     * VR
     */
    public static final int TYPE_INDEX_VR = 5;

    /**
     * CCI
     */
    public static final int TYPE_INDEX_CCI = 6;

    /**
     * BIAS
     */
    public static final int TYPE_INDEX_BIAS = 7;

    /*主图指标*/
    /**
     * MA
     */
    public static final int TYPE_INDEX_MA = 101;

    /**
     * BOLL
     */
    public static final int TYPE_INDEX_BOLL = 102;

    /**
     * MA和BOLL
     */
    public static final int TYPE_INDEX_MABOLL = 103;

    /**
     * ENV
     */
    public static final int TYPE_INDEX_ENV = 104;

    /**
     * SAR
     */
    public static final int TYPE_INDEX_SAR = 105;

    /**
     * BBI
     */
    public static final int TYPE_INDEX_BBI = 106;
}
