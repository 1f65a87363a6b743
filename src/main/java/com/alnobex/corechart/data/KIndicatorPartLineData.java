package com.alnobex.corechart.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point of a line that the indicator draws in parts, each part in its own colour.
 */
public class KIndicatorPartLineData implements Parcelable {

	private double price;
	private String color;

	public double getPrice() {
		return price;
	}

	public String getColor() {
		return color;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}
}
