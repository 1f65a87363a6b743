/*
 * Parcelable holder for one axis data item: its raw source string, display string and float value,
 * a color, and color strings for day and night, clicked or not.
 */
package com.alnobex.corechart.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DataAccItemModel implements Parcelable {
	public String sourceData = ""; //x或y轴真实原始数据
	public String y = "";
	public float yfloat = 0.0f;
	public int color;

	public String daytimeClickColor = "";//白天被点击时颜色
	public String dayTimeNotClickColor = "";//白天未点击时颜色
	public String nightTimeClickColor = "";//夜晚被点击时颜色
	public String nightTimeNotClickColor = "";//夜晚未点击时颜色

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}
}
