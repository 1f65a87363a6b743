/*
 * Stick description with two price bounds, a width and an attribute code. Its fields are private
 * and have getters only, so this class offers no way to set them.
 */
package com.alnobex.corechart.data;

import android.os.Parcel;
import android.os.Parcelable;

public class KIndicatorStickLineData implements Parcelable {

	/**
	 * 画线的时候，此柱子距离中轴线的位置下、上
	 */
	private double price1_;
	private double price2_;
	/**
	 * 线的宽度
	 */
	private float width_;
	private int attr_;

	public double getPrice1_() {
		return price1_;
	}

	public double getPrice2_() {
		return price2_;
	}

	public float getWidth_() {
		return width_;
	}

	public int getAttr_() {
		return attr_;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

}
