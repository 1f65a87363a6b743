/*
 * Carries one chart point, a string x and a float y, through Android parcels, and CREATOR lets the
 * platform rebuild instances from them.
 */
package org.veltarel.finace.module;

import android.os.Parcel;
import android.os.Parcelable;

public class DataChartSimpleModel implements Parcelable {
	public String x;
	public float y;

	/**
	 * Reads x and then y, the order writeToParcel writes them; reading them in another order would
	 * misread the parcel.
	 */
	public DataChartSimpleModel(Parcel parcel) {
		x = parcel.readString();
		y = parcel.readFloat();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(x);
		dest.writeFloat(y);
	}

	@Override
	public int describeContents() {
		return 0;
	}
	public static final Creator<DataChartSimpleModel> CREATOR = new Creator<DataChartSimpleModel>() {
		@Override
		public DataChartSimpleModel createFromParcel(Parcel parcel) {
			return new DataChartSimpleModel(parcel);
		}

		@Override
		public DataChartSimpleModel[] newArray(int size) {
			return new DataChartSimpleModel[size];
		}
	};
}
