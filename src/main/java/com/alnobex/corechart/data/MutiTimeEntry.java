/*
 * Per-candle entry holding a long x value set through its setter. CulcValue computes nothing, so
 * xValue stays 0 until it is assigned.
 */
package com.alnobex.corechart.data;

import java.util.List;

public class MutiTimeEntry extends CandleExtraEntry {

	private long xValue;
	
	public MutiTimeEntry(List<CandleEntry> yDatas, int mXIndex) {
		super(yDatas, mXIndex);
	}

	@Override
	public void CulcValue(List<CandleEntry> yDatas) {

	}

	public long getxValue() {
		return xValue;
	}

	public void setxValue(long xValue) {
		this.xValue = xValue;
	}

}
