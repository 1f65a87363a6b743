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
        /** What each line of a line chart takes: its dots, highlight line, value texts. */
        public float circleRadius;
        public float circleHoleRadius;
        public boolean drawCircles;
        public boolean drawValues;
        public int highLightColor;
        public float highLightLineWidth = 1f;
        public int borderColor;
        public int visibleRange;
        public int valueTextColor;
        public float valueTextSize;
        /** The decimal digits of the values; -1 leaves them to the chart's formatter. */
        public int decimalDigits = -1;

        public void setDecimalDigits(int decimalDigits) {
            this.decimalDigits = decimalDigits;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }
}
