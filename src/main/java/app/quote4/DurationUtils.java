/*
 * Maps a chart-type code to the length of one bar in milliseconds. For example, 1 gives 60,000 ms
 * (one minute) and 9 gives 14,400,000 ms (four hours).
 */
package app.quote4;

public class DurationUtils {
    public static long getIntervalMillis(int chartType) {
        switch (chartType) {
            case 1:
                return 60000L;
            case 2:
                return 300000L;
            case 3:
                return 900000L;
            case 4:
                return 1800000L;
            case 5:
                return 3600000L;
            case 7:
                return 604800000L;
            case 8:
                // 30 × 86,400,000 ms. The L suffix is required because the value is above the int
                // range.
                return 2592000000L;
            case 9:
                return 14400000L;
            case 10:
                return 180000L;
            case 11:
                return 480000L;
            case 12:
                return 7200000L;
            case 13:
                return 600000L;
            case 14:
                return 10800000L;
            case 104:
                return 345600000L;
            case 105:
                return 432000000L;
            default:
                // Any unlisted code, including 6, falls back to one day (86,400,000 ms).
                return 86400000L;
        }
    }
}
