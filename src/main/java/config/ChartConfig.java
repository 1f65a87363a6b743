package config;

/**
 * The settings of a GCommon line chart, handed to its axis and data renderers.
 */
public class ChartConfig {

    /** One chart's settings; the chart keeps a clone so later changes by the caller stay out. */
    public static class Parameter implements Cloneable {
        /** Whether the right axis takes room for its labels. */
        public boolean rightAxisEnabled;
        /** The colour and width of the data lines. */
        public int lineColor;
        public float lineWidth = 1f;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }
}
