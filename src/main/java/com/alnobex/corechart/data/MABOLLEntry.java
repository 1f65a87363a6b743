/*
 * Computes, for one candle, the moving averages selected in ChartConstants and Bollinger bands
 * over bollPeriod closes. MID is the window's mean, and UPPER and LOWER sit two population
 * standard deviations above and below it.
 */
package com.alnobex.corechart.data;

import java.util.List;

import com.alnobex.corechart.utils.ChartConstants;

public class MABOLLEntry extends CandleExtraEntry {

	private float[] ma;
	private float MID;
	private float UPPER;
	private float LOWER;

	public MABOLLEntry(List<CandleEntry> yDatas, int mXIndex) {
		super(yDatas, mXIndex);
	}

	@Override
	public void CulcValue(List<CandleEntry> yDatas) {
		// The array is sized once, from the selection length at the first call. A slot whose
		// period is longer than the available history keeps its previous value, which starts at 0.
		if (ma == null) {
			ma = new float[ChartConstants.selectedMaIndexes.length];
		}
		int index = getxIndex();
		float ave = 0;
		for (int i = 0; i < ChartConstants.selectedMaIndexes.length; i++) {
			ave = 0;
			int maVal = ChartConstants.maPeriods[ChartConstants.selectedMaIndexes[i]];
			if (index >= maVal - 1) {
				for (int j = 0; j < maVal; j++) {
					ave += yDatas.get(index - (maVal - 1) + j).getClose();
				}
				ma[i] = ave / maVal;
			}
		}
		
		// Example with three closes 1, 2 and 3: the mean is 2, the variance 2/3 and the deviation
		// about 0.816, so UPPER ≈ 3.63 and LOWER ≈ 0.37.
		if (getxIndex() >= ChartConstants.bollPeriod - 1) {
			float[] tmpCloses = new float[ChartConstants.bollPeriod];
			for (int i = 0; i < ChartConstants.bollPeriod; i++) {
				tmpCloses[i] = yDatas.get(getxIndex() - ChartConstants.bollPeriod + 1 + i).getClose();
			}
			float standard = getStandardDevition(tmpCloses);
			float averge = (float) getAverage(tmpCloses);
			MID = averge;
			UPPER = averge + 2 * standard;
			LOWER = averge - 2 * standard;
		}
		
	}

	public double getAverage(float[] x) {
		double result = 0;
		for (int i = 0; i < x.length; i++) {
			result += x[i];
		}
		return result / x.length;
	}

	public float getStandardDevition(float[] x) {
		float result = 0;
		// 方差
		double sum = 0;
		// 平均值
		double average = getAverage(x);
		for (int i = 0; i < x.length; i++) {
			sum += (x[i] - average) * (x[i] - average);
		}
		// Divides by n, not n-1, which gives the population variance.
		sum = sum / x.length;
		result = (float) Math.sqrt(sum);
		return result;
	}

	public float getLOWER() {
		return LOWER;
	}

	public float getMID() {
		return MID;
	}

	public float[] getMa() {
		return ma;
	}

	public float getUPPER() {
		return UPPER;
	}
	
}
