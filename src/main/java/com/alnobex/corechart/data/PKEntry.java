/*
 * Per-candle entry with no computed values, which can be built from an index alone or together
 * with the candle list.
 */
package com.alnobex.corechart.data;

import java.util.List;

public class PKEntry extends CandleExtraEntry {
	
	public PKEntry(List<CandleEntry> yDatas, int mXIndex){
		super(yDatas, mXIndex);
	}
	public PKEntry(int mXIndex){
		super(mXIndex);
	}
	
	@Override
	public void CulcValue(List<CandleEntry> yDatas) {
	}
	
}
