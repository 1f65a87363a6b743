/*
 * A BarData subclass whose only constructor passes null to its parent.
 */
package app.chart;

public class BarData2 extends BarData {
    protected BarData2() {
        super(null);
    }
}
