package util;

/**
 * Periods of the indicators that the chart entries compute (MA, BOLL, KDJ, RSI, WR, VR, SAR).
 */
public class IndicatorConfig {

    /** Moving average periods; maIndexes lists the ones shown. */
    public static int[] maPeriods = {5, 10, 20, 30, 60, 90, 120, 250};
    public static int[] maIndexes = {0, 1, 2, 3};

    public static int bollPeriod = 20;

    public static int kdjPeriod = 9;
    public static int kdjSmoothK = 3;
    public static int kdjSmoothD = 3;

    public static int rsi6Period = 6;
    public static int rsi12Period = 12;

    public static int wrPeriod = 14;
    public static int vrPeriod = 26;

    /** SAR: the period, then the step and its maximum in hundredths. */
    public static int ma5Period = 4;
    public static int sarStep = 2;
    public static int sarMaxStep = 20;
}
