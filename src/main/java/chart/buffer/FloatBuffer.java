/*
 * Appends one (0, y) pair per list value from wherever index stands, with no reset, range or phase
 * scaling, so the buffer needs two free floats per value.
 */
package chart.buffer;

import com.alnobex.corechart.data.CandleEntry;

import java.util.List;

/**
 * buffer of the given y values, each at x = 0
 */
public class FloatBuffer extends ChartBuffer<CandleEntry> {
    
    public FloatBuffer(int size) {
        super(size);
    }
    
    public final void addPair(float x, float y) {
        buffer[index++] = x;
        buffer[index++] = y;
    }
    
    public void generateFloatBuffer(List<Float> hlList) {
        for (int i = 0; i < hlList.size(); i++) {
            addPair(0, hlList.get(i));
        }
    }
}
