package util;

/**
 * MACD periods: the standard set and the extended one.
 */
public class MacdParams {

    public static int macdShort = 12;
    public static int macdLong = 26;
    public static int macdSignal = 9;

    public static int macdExShort = 12;
    public static int macdExLong = 26;
    public static int macdExSignal = 9;
}
