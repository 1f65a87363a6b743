package com.alnobex.corechart.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A candle that the indicator draws: open, high, low and close.
 */
public class KIndicatorKlineData implements Parcelable {

	private double o;
	private double h;
	private double l;
	private double c;

	public double getO() {
		return o;
	}

	public double getH() {
		return h;
	}

	public double getL() {
		return l;
	}

	public double getC() {
		return c;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}
}
