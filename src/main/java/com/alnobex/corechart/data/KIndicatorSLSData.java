/*
 * Support, stop-loss, pressure or key-level line, given as a price, a distance from the right
 * edge, a direction code and a slope. Fields have getters but no setters here.
 */
package com.alnobex.corechart.data;

import android.os.Parcel;
import android.os.Parcelable;

public class KIndicatorSLSData implements Parcelable {

	/**
	 * 支撑线/止损线/压力线
	 */
	private double price;
	/**
	 * 此元素距离屏幕右侧的距离
	 */
	private int len;

	/**
	 * 0：支撑线 1：止损线 2：压力线3：关键点位
	 */
	private int dir;
	/**
	 * 斜率，
	 */
	private float slop;

	public int getDir() {
		return dir;
	}

	public int getLen() {
		return len;
	}

	public double getPrice() {
		return price;
	}

	public float getSlop() {
		return slop;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

}
