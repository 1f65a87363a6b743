/*
 * Holds one real-time quote point: a buy price, a sell price, a date string and a long ts value.
 */
package com.alnobex.corechart.modules;

import android.os.Parcel;
import android.os.Parcelable;

public class RealTimePointModule implements Parcelable {

	public double buy;
	public double sell;
	public String date;

	public long ts;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

}
