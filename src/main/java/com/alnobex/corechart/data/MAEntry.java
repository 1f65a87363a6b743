/*
 * Computes, for one candle, the closing-price average for each period selected in ChartConstants.
 * The averages are stored in ma in selection order, and the first one is logged.
 */
package com.alnobex.corechart.data;

import java.util.List;

import com.alnobex.corechart.utils.ChartConstants;

import com.android.sdk.util.Logger;

public class MAEntry extends CandleExtraEntry {

	private float []ma;

	public float[] getMa() {
		return ma;
	}

	@Override
	public void CulcValue(List<CandleEntry> yDatas) {
		if (ma == null) {
			ma = new float[ChartConstants.selectedMaIndexes.length];
		}
		int index = getxIndex();
		float ave = 0;
		for (int i = 0; i < ChartConstants.selectedMaIndexes.length; i++) {
			int maVal = ChartConstants.maPeriods[ChartConstants.selectedMaIndexes[i]];
			// Periods longer than the history up to this index are skipped, leaving that slot
			// unchanged. Example: period 5 at index 4 averages closes 0 through 4.
			if (index >= maVal - 1) {
				ave = 0;
				for (int j = 0; j < maVal; j++) {
					CandleEntry e = yDatas.get(index - (maVal - 1) + j);
					ave += e.getClose();
				}
				ma[i] = ave / maVal;
			}
		}
		
		Logger.d("testuserma", "ma5:" + ma[0]);
	}

	public MAEntry(List<CandleEntry> yDatas, int mXIndex) {
		super(yDatas, mXIndex);
	}

}
