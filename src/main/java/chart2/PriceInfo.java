package chart2;

/**
 * Holds two labels, two values and a flag.
 */
public class PriceInfo {
    public String label = "";
    public String code = "";
    public double price;
    public double changePercent;
    public boolean up;
}
