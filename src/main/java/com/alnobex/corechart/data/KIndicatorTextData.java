package com.alnobex.corechart.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A price at one bar where the indicator draws a text or an icon.
 */
public class KIndicatorTextData implements Parcelable {

	private double price;

	public double getPrice() {
		return price;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}
}
