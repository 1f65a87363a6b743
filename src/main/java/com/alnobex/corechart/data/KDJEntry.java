/*
 * Computes the KDJ oscillator for one candle. A raw stochastic value comes from the highest high
 * and lowest low over the last kdjPeriod candles, and it is smoothed into K and D and combined
 * into J. The first candle with a full window seeds the smoothing with a fixed 46. Each later
 * candle reads K and D from the previous candle's KDJEntry, so entries must be computed in
 * ascending index order.
 */
package com.alnobex.corechart.data;

import java.util.List;

import com.alnobex.corechart.utils.ChartConstants;

public class KDJEntry extends CandleExtraEntry {

	private float K;
	private float D;
	private float J;
	

	public KDJEntry(List<CandleEntry> yDatas, int mXIndex) {
		super(yDatas, mXIndex);
	}
	
	@Override
	public void CulcValue(List<CandleEntry> yDatas) {
		// Before the first full window neither branch runs, so K, D and J keep their default 0.
		if (getxIndex() == ChartConstants.kdjPeriod - 1) {
			float fMax = yDatas.get(getxIndex() - (ChartConstants.kdjPeriod - 1)).getHigh(),
					fMin = yDatas.get(getxIndex() - (ChartConstants.kdjPeriod - 1)).getLow(),
					fLast = yDatas.get(getxIndex()).getClose(),
					fRSV = 0;
			
			for (int i = 1; i < ChartConstants.kdjPeriod; i++) {
				CandleEntry tmp = yDatas.get(getxIndex() - (ChartConstants.kdjPeriod - 1) + i);
				if (tmp.getHigh() > fMax) {
					fMax = tmp.getHigh();
				}
				if (tmp.getLow() < fMin) {
					fMin = tmp.getLow();
				}
			}
			// This is an exact float comparison, and a flat window would divide by zero, so RSV
			// falls back to 46. Example: with high 12, low 8 and close 11, RSV is
			// (11-8)/(12-8)*100 = 75.
			if (fMax != fMin) {
				fRSV = (fLast - fMin) / (fMax - fMin) * 100;
			}else{
				fRSV = 46;
			}
			// With kdjKPeriod 3 and RSV 75, K = 2*46/3 + 75/3 ≈ 55.67. D is seeded the same way
			// from K, and J = 3K - 2D.
			K = (ChartConstants.kdjKPeriod - 1) * 46.0F / ChartConstants.kdjKPeriod + fRSV / ChartConstants.kdjKPeriod;
			D = (ChartConstants.kdjDPeriod - 1) * 46.0F / ChartConstants.kdjDPeriod + K / ChartConstants.kdjDPeriod;
			J = 3 * K - 2 * D;
		} else if (getxIndex() > ChartConstants.kdjPeriod - 1) {
			float fMax = yDatas.get(getxIndex() - (ChartConstants.kdjPeriod - 1)).getHigh(),
					fMin = yDatas.get(getxIndex() - (ChartConstants.kdjPeriod - 1)).getLow(),
					fLast = yDatas.get(getxIndex()).getClose(),
					fRSV = 0;
			
			for (int i = 1; i < ChartConstants.kdjPeriod; i++) {
				CandleEntry tmp = yDatas.get(getxIndex() - (ChartConstants.kdjPeriod - 1) + i);
				if (tmp.getHigh() > fMax) {
					fMax = tmp.getHigh();
				}
				if (tmp.getLow() < fMin) {
					fMin = tmp.getLow();
				}
			}
			if (fMax != fMin) {
				fRSV = (fLast - fMin) / (fMax - fMin) * 100;
			}else{
				fRSV = 46;
			}
			
			// Precondition: the previous candle's entry must be a KDJEntry that has already been
			// computed, otherwise the cast fails or its K and D are still 0.
			KDJEntry lastEntry = (KDJEntry) yDatas.get(getxIndex() - 1).getEntry();
			K = lastEntry.getK() * (ChartConstants.kdjKPeriod - 1) / ChartConstants.kdjKPeriod + fRSV / ChartConstants.kdjKPeriod;
			D = lastEntry.getD() * (ChartConstants.kdjDPeriod - 1) / ChartConstants.kdjDPeriod + K / ChartConstants.kdjDPeriod;
			J = 3 * K - 2 * D;
		}

	}

	public float getD() {
		return D;
	}

	public float getJ() {
		return J;
	}

	public float getK() {
		return K;
	}

	public void setD(float d) {
		D = d;
	}

	public void setJ(float j) {
		J = j;
	}

	public void setK(float k) {
		K = k;
	}
	
}
