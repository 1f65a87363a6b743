package chart.buffer;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.MABOLLEntry;

import com.alnobex.corechart.utils.ChartConstants;
import com.android.sdk.util.Logger;

import java.util.List;

/**
 * buffer for the MA + BOLL chart: the MA pairs, then the three bands, per entry
 */
public class MaBollBuffer extends ChartBuffer<CandleEntry> {
    
    public MaBollBuffer(int size) {
        super(size);
    }
    
    public final void addSix(float x1, float y1, float x2, float y2, float x3, float y3) {
        buffer[index++] = x1;
        buffer[index++] = y1;
        buffer[index++] = x2;
        buffer[index++] = y2;
        buffer[index++] = x3;
        buffer[index++] = y3;
    }
    
    public final void addPair(float x, float y) {
        buffer[index++] = x;
        buffer[index++] = y;
    }
    
    /**
     * Per entry this writes 2 * selectedMaIndexes.length + 6 floats (an MA pair for each shown
     * MA, then the bands); the buffer size must allow for that.
     */
    public void generateBollBuffer(List<CandleEntry> entryList) {
        int minx = minIndex;
        // Visible range ends at ceil((maxIndex - minIndex) * phaseX) + minIndex, exclusive.
        int maxx = (int) Math.ceil((maxIndex - minx) * phaseX + minx);
        reset();
        for (int i = minIndex; i < maxx; i++) {
            CandleEntry entry = entryList.get(i);
            MABOLLEntry tmp = null;
            tmp = (MABOLLEntry)entry.getLeftEntry();
            // Each entry adds one pair per MA period, so getMa() must hold at least
            // selectedMaIndexes.length values.
            for (int j = 0; j < ChartConstants.selectedMaIndexes.length; j++) {
                addPair(entry.getXIndex(), tmp.getMa()[j]);
            }
            // All three bands are scaled by phaseY.
            addSix(entry.getXIndex(), tmp.getMID() * phaseY, entry.getXIndex(), tmp.getUPPER() * phaseY, entry.getXIndex(), tmp.getLOWER() * phaseY);
            
            Logger.d("jdoeUpper", tmp.getUPPER());   
        }
    }
    
}
