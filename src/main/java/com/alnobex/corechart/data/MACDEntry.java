/*
 * Computes MACD for one candle from short and long exponential averages of closes. Each entry
 * after the second reads EMA and DEA from the previous entry in macdEntries, so entries must be
 * appended in index order before the next one is built. The constructor sets the periods before
 * calling CulcValue, because the formulas read them.
 */
package com.alnobex.corechart.data;

import java.util.List;

public class MACDEntry extends CandleExtraEntry {

	private float DIFF;
	private float DEA;
	private float MACD;
	private float[] EMA;
	private int MACD_S;
	private int MACD_M;
	private int MACD_L;
	
	private final List<CandleExtraEntry> macdEntries;
	
	public MACDEntry(List<CandleExtraEntry> macdEntries, List<CandleEntry> yDatas, int mXIndex, int MACD_S, int MACD_L, int MACD_M) {
		super();
		this.macdEntries = macdEntries;
		this.MACD_S = MACD_S;
		this.MACD_L = MACD_L;
		this.MACD_M = MACD_M;
		setxIndex(mXIndex);
		CulcValue(yDatas);
	}

	public float getDEA() {
		return DEA;
	}

	public float getDIFF() {
		return DIFF;
	}

	public float getMACD() {
		return MACD;
	}

	public void setDEA(float dEA) {
		DEA = dEA;
	}

	public void setDIFF(float dIFF) {
		DIFF = dIFF;
	}

	public void setMACD(float mACD) {
		MACD = mACD;
	}

	@Override
	public void CulcValue(List<CandleEntry> yDatas) {
		CandleEntry lastEntry;
		MACDEntry lastMACD;
		EMA = new float[2];
		// Index 0 has no earlier close, so all outputs are zero. Index 1 seeds each EMA from the
		// previous close instead of from a prior EMA.
		if (getxIndex() == 0) {
			MACD = DEA = DIFF = 0;
		} else if (getxIndex() == 1) {
			lastEntry = yDatas.get(getxIndex() - 1);
			CandleEntry curEntry = yDatas.get(getxIndex());

			// The weights are (n-1)/(n+1) on the old value and 2/(n+1) on the new close. With
			// MACD_S 12 that gives 11/13 of the previous close plus 2/13 of the current close.
			EMA[0] = (lastEntry.getClose() * (MACD_S - 1) / (MACD_S + 1)) + curEntry.getClose() * 2 / (MACD_S + 1);
			EMA[1] = (lastEntry.getClose() * (MACD_L - 1) / (MACD_L + 1)) + curEntry.getClose() * 2 / (MACD_L + 1);
			DIFF = EMA[0] - EMA[1];
			// 首个DEA固定取DIFF的0.2倍
			DEA = 0.2F * DIFF + 0.0F;
			MACD = 2 * (DIFF - DEA);
			
		}else{
			CandleEntry tmpCandleEntry = yDatas.get(getxIndex());
			lastMACD = (MACDEntry) macdEntries.get(getxIndex() - 1);
			
			EMA[0] = (lastMACD.EMA[0] * (MACD_S - 1) / (MACD_S + 1) + 2 * tmpCandleEntry.getClose() / (MACD_S + 1));
			EMA[1] = (lastMACD.EMA[1] * (MACD_L - 1) / (MACD_L + 1) + 2 * tmpCandleEntry.getClose() / (MACD_L + 1));
			DIFF = EMA[0] - EMA[1];
			// 设置DEA
			DEA = lastMACD.DEA * (MACD_M - 1) / (MACD_M + 1) + 2 * DIFF / (MACD_M + 1);
			// 设置macd
			MACD = 2 * (DIFF - DEA);
		}
		
	}

	public void setMACD_L(int mACD_L) {
		MACD_L = mACD_L;
	}

	public void setMACD_M(int mACD_M) {
		MACD_M = mACD_M;
	}

	public void setMACD_S(int mACD_S) {
		MACD_S = mACD_S;
	}
	
	
}
