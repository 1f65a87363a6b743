/*
 * Parcelable pair of a checked flag and a float value. writeToParcel and the Parcel constructor
 * must keep the same field order, and CREATOR rebuilds instances through that constructor.
 */
package com.alnobex.corechart.data;

import android.os.Parcel;
import android.os.Parcelable;

public class KDrawGoldenValue implements Parcelable{
	public boolean checked;
	public float value;
	
	public KDrawGoldenValue() {}
	
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The flag is written as one byte, 1 or 0, and reads back as true for any nonzero byte.
		dest.writeByte(checked ? (byte) 1 : (byte) 0);
		dest.writeFloat(value);
	}
	
	public static final Parcelable.Creator<KDrawGoldenValue> CREATOR = new Parcelable.Creator<KDrawGoldenValue>() {
        @Override
        public KDrawGoldenValue createFromParcel(Parcel source) {
            return new KDrawGoldenValue(source);
        }

        @Override
        public KDrawGoldenValue[] newArray(int size) {
            return new KDrawGoldenValue[size];
        }
    };
    public KDrawGoldenValue(Parcel in) {
    	checked =in.readByte() != 0;
    	value = in.readFloat();
    }
}
