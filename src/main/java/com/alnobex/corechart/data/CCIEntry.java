/*
 * Computes the commodity channel index for one candle from the typical price (high + close + low)
 * / 3. CulcValue averages typical prices over the CCI_PERIOD candles ending at this index and
 * takes their mean absolute deviation from that average. It sets CCI to (TYP - MA) / MD / 0.015,
 * or to 0 when the window is short or MD is 0.
 */
package com.alnobex.corechart.data;

import java.util.List;

import com.alnobex.corechart.utils.ChartConstants;

import com.android.sdk.util.Logger;

public class CCIEntry extends CandleExtraEntry {
	private float CCI;

	public CCIEntry(List<CandleEntry> xValslist, int xIndex) {
		super(xValslist, xIndex);
	}

	private float getTYP(List<CandleEntry> xValslist,int idx){

		CandleEntry curCandle = xValslist.get(idx);
		return (curCandle.getHigh()+curCandle.getClose()+curCandle.getLow())/3.0f;
	}

	private float getMA(List<CandleEntry> xValslist, int currentIndex){

		float TYPSum = 0.0f;//typ 的和
		float MA = 0.0f;

		if(currentIndex == 0){
			return 0;
		}

		// With a full window, the average covers the CCI_PERIOD typical prices ending at
		// currentIndex. Otherwise it covers candles 0 to currentIndex - 1, leaving out the current
		// one.
		if(currentIndex >= ChartConstants.CCI_PERIOD - 1){

			for(int i = 0 ; i < ChartConstants.CCI_PERIOD ; i++ ) {
				TYPSum = TYPSum + getTYP(xValslist,currentIndex - i);
			}

			MA = TYPSum/ChartConstants.CCI_PERIOD;
		}else{

			for(int i = 0; i < currentIndex; i++){
				TYPSum = TYPSum + getTYP(xValslist,i);

			}
			MA = TYPSum/currentIndex;
		}
		return MA;
	}

	private float getMD(List<CandleEntry> xValslist, int currentIndex,float MA){

		float TYPSum = 0.0f;//typ 的和
		float MD = 0.0f;

		if(currentIndex == 0){
			return 0;
		}

		if(currentIndex >= ChartConstants.CCI_PERIOD - 1){

			for(int i = 0 ; i < ChartConstants.CCI_PERIOD ; i++ ) {
				TYPSum = TYPSum + Math.abs(MA - getTYP(xValslist,currentIndex - i));
			}

			MD = TYPSum/ChartConstants.CCI_PERIOD;
		}else{

			for(int i = 0; i < currentIndex; i++){
				TYPSum = TYPSum + Math.abs(MA - getTYP(xValslist,i));

			}
			MD = TYPSum/currentIndex;
		}
		return MD;
	}

	@Override
	public void CulcValue(List<CandleEntry> xValslist) {

		if (getxIndex() < ChartConstants.CCI_PERIOD -1 ) {
			CCI = 0;
			return;
		} else {
			float TYP = getTYP(xValslist, getxIndex());
			float MA = getMA(xValslist, getxIndex());
			float MD = getMD(xValslist, getxIndex(), MA);
			if (MD == 0) {
				CCI = 0;
			}else {
				Logger.log("CulcValue==TYP=" + TYP + "--MA=" + MA + "--MD=" + MD);
				// E.g. TYP 105, MA 100 and MD 2 give 5 / 2 / 0.015 ≈ 166.7.
				CCI = (TYP - MA) / MD / 0.015f;
			}

		}
	}

	public float getCCI() {
		return CCI;
	}
}
