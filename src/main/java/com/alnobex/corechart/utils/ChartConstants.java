package com.alnobex.corechart.utils;

/**
 * Indicator periods and parameters that the indicators and their renderers share.
 */
public class ChartConstants {

    /** Moving average periods; selectedMaIndexes, the ticked ones, index into it. */
    public static int[] maPeriods = {5, 10, 20, 30, 60, 90, 120, 250};
    public static int[] maDays = maPeriods;
    public static int[] selectedMaIndexes = {0, 1, 2, 3};

    public static int BOLL_PERIOD = 20;
    public static int bollPeriod = 20;

    public static int macdShortPeriod = 12;
    public static int macdLongPeriod = 26;
    public static int macdSignalPeriod = 9;
    public static int FAST_PERIOD = 12;
    public static int SLOW_PERIOD = 26;
    public static int SIGNAL_PERIOD = 9;

    public static int kdjPeriod = 9;
    public static int kdjKPeriod = 3;
    public static int kdjDPeriod = 3;
    public static int kPeriod = 9;
    public static int dPeriod = 3;
    public static int jPeriod = 3;

    public static int rsiPeriod1 = 6;
    public static int rsiPeriod2 = 12;

    public static int CCI_PERIOD = 14;
    public static int WR_PERIOD = 14;
    public static int williamsRPeriod = 14;

    public static int envPeriod = 14;
    public static int envPercent = 6;

    public static int biasPeriod1 = 6;
    public static int biasPeriod2 = 12;
    public static int biasPeriod3 = 24;

    public static int bbiPeriod1 = 3;
    public static int bbiPeriod2 = 6;
    public static int bbiPeriod3 = 12;
    public static int bbiPeriod4 = 24;

    public static int vrPeriod = 26;
    public static int volumeRatioPeriod = 26;

    public static int ROC1_PERIOD = 6;
    public static int ROC2_PERIOD = 12;
    public static int ROC3_PERIOD = 24;

    /** Parabolic SAR: period, step and maximum step, the steps in hundredths. */
    public static int sarp = 4;
    public static int sars = 2;
    public static int sare = 20;
    public static int SAR_START = 4;
    public static int SAR_STEP = 2;
    public static int SAR_MAX = 20;
}
