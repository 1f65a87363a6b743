/*
 * Contract for turning a float into display text at a set decimal count.
 */
package chart5;

public interface Renderer {
    public String getFormattedValue(float value);

    public int getDecimals();
}
