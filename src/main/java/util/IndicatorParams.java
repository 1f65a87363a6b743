package util;

/**
 * Parameters of the indicators that the chart entries read (BBI, BIAS, BOLL, CCI, ENV).
 */
public class IndicatorParams {

    public static int BBI_PERIOD_1 = 3;
    public static int BBI_PERIOD_2 = 6;
    public static int BBI_PERIOD_3 = 12;
    public static int BBI_PERIOD_4 = 24;

    public static int BIAS_PERIOD_1 = 6;
    public static int BIAS_PERIOD_2 = 12;
    public static int BIAS_PERIOD_3 = 24;

    public static int BOLL_PERIOD = 20;
    public static int CCI_PERIOD = 14;

    public static int ENV_PERIOD = 14;
    public static int ENV_PERCENT = 6;
}
