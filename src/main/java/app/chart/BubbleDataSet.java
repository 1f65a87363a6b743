/*
 * A bubble data set that adds integer style settings; its protected constructor passes a null
 * entry list.
 */
package app.chart;

import com.alnobex.corechart.data.BubberEntry;

public class BubbleDataSet extends BaseDataSet<BubberEntry> {
    public int alpha;
    public int sizeMode;
    public int shapeType;
    public int highlightAlpha;
    public int borderWidth;
    public int borderColor;

    protected BubbleDataSet() {
        super(null);
    }
}
