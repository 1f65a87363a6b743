/*
 * Grouped bubble data with a map from long keys to integer lists, returned unchanged.
 */
package app.chart;

import java.util.HashMap;
import java.util.List;

public class BubbleGroupData extends GroupedChartData<BubbleDataSet> {

    public HashMap<Long, List<Integer>> indexMap;


    public HashMap<Long, List<Integer>> getIndexMap() {
        return indexMap;
    }
}
