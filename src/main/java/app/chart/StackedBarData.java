/*
 * Chart data whose y range can come from stacked bars. calcMinMax runs the inherited calcMinMax
 * first. When stacked is true, it then replaces yMax and yMin with stacked totals and copies them
 * into leftAxisMax and leftAxisMin. The stacked pass casts dataSet to BarData and each of its
 * entries to DataAccumulateEntry, so the data must have that shape.
 */
package app.chart;

import com.alnobex.corechart.baseEntry.DataAccumulateEntry;
import com.alnobex.corechart.data.DataAccItemModel;
import com.alnobex.corechart.data.GCommonEntry;

import java.util.List;

public class StackedBarData extends CandleDataBundle {

    public boolean stacked;

    /**
     * For each entry, sums its negative and its positive item values separately. Example: items
     * 3, -2, 5 give -2 and 8. All entries are scanned whatever the index range.
     */
    public void calcStackedMinMax(int startIndex, int endIndex) {
        // Without a data set, the range collapses to zero at both ends.
        if (dataSet == null) {
            yMax = 0f;
            yMin = 0f;
        } else {
            this.startIndex = startIndex;
            this.endIndex = endIndex;
            yMin = Float.MAX_VALUE;
            yMax = -(Float.MIN_VALUE);

            BarData data = (BarData) dataSet;
            List<GCommonEntry> entries = data.getEntries();
            float sumPos, sumNeg;
            // The totals start at zero, so the range always includes zero. Example: stacks that
            // are all positive give yMin 0.
            float allMin = 0;
            float allMax = 0;

            for (int i = 0; i < entries.size(); i++) {
                sumPos = 0f;
                sumNeg = 0f;
                DataAccumulateEntry entry = (DataAccumulateEntry) entries.get(i);
                List<DataAccItemModel> itemData = entry.getItemData();
                for (DataAccItemModel model : itemData) {
                    float value = model.yfloat;
                    if (value < 0) {
                        sumNeg += value;
                    }
                    if (value > 0) {
                        sumPos += value;
                    }
                }
                if (sumNeg < allMin) {
                    allMin = sumNeg;
                }
                if (sumPos > allMax) {
                    allMax = sumPos;
                }
            }
            yMax = allMax;
            yMin = allMin;
            // The left axis takes exactly the stacked range.
            leftAxisMax = yMax;
            leftAxisMin = yMin;
        }
    }

    @Override
    public void calcMinMax(int startIndex, int endIndex) {
        super.calcMinMax(startIndex, endIndex);

        if (stacked) {
            calcStackedMinMax(startIndex, endIndex);
        }
    }

    protected StackedBarData() {
        super(null, null);
    }
}
