package util;

/**
 * Exponential moving average step.
 */
public class Ema {

    /** The next average from the previous one: (2 * value + (period - 1) * previous) / (period + 1). */
    public static float calc(float previous, float value, int period) {
        return (2 * value + (period - 1) * previous) / (period + 1);
    }
}
