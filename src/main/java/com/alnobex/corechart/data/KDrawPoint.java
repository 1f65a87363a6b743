/*
 * Parcelable point of a drawn figure. It holds screen coordinates x and y plus yValue and the
 * index fields toLastRecordIndex, xIndexToLast and xIndex, and all six are written and read back
 * in the same order.
 */
package com.alnobex.corechart.data;

import android.os.Parcel;
import android.os.Parcelable;

public class KDrawPoint implements Parcelable{
	public float x;
	public float y;
	public int toLastRecordIndex;
	/**
	 * 对应的数值
	 */
	public float yValue;
	
	/**
	 * 请参考: LineData中的 xIndexToLast
	 */
	public int xIndexToLast;
	
	/**
	 * 请参考: LineData中的 xIndex
	 */
	public int xIndex;
	
	public KDrawPoint(){};
	
	/**
	 * Sets only the coordinates, so the value and index fields stay 0 until assigned.
	 */
	public KDrawPoint(float x, float y) {
		this.x = x;
		this.y = y;
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeFloat(x);
		dest.writeFloat(y);
		dest.writeInt(toLastRecordIndex);
		dest.writeFloat(yValue);
		dest.writeInt(xIndexToLast);
		dest.writeInt(xIndex);
	}
	
	public static final Parcelable.Creator<KDrawPoint> CREATOR = new Parcelable.Creator<KDrawPoint>() {
        @Override
        public KDrawPoint createFromParcel(Parcel source) {
            return new KDrawPoint(source);
        }

        @Override
        public KDrawPoint[] newArray(int size) {
            return new KDrawPoint[size];
        }
    };
    /**
     * Reads must follow writeToParcel exactly: two floats, an int, a float, then two ints.
     */
    public KDrawPoint(Parcel in) {
    	x = in.readFloat();
    	y = in.readFloat();
    	toLastRecordIndex = in.readInt();
    	yValue = in.readFloat();
    	xIndexToLast = in.readInt();
    	xIndex = in.readInt();
    }
}
