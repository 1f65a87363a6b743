/*
 * Blends previous and current with weights (n-1)/(n+1) and 2/(n+1); n=3 weighs each by half.
 */
package chart2;

public class MathUtil {
    public static float weightedAverage(float previous, float current, int sampleCount) {
        int i = sampleCount + 1;
        return ((sampleCount - 1) * previous / (float)i) + ((2 * current) / (float)i);
    }
}
