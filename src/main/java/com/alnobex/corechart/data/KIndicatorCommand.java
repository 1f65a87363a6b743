/*
 * Holds one command's signal code and its text, implementing Parcelable with describeContents
 * returning 0.
 */
package com.alnobex.corechart.data;

import android.os.Parcel;
import android.os.Parcelable;

public class KIndicatorCommand implements Parcelable {

	/**
	 *  1：买      2:卖
	 */
	public int signal;
	/**
	 * 文字
	 */
	public String amount;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

}
