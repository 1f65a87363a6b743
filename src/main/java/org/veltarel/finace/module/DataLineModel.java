/*
 * Holds one chart point as public fields: an x label, a string-to-string map of y values, and a
 * long time value.
 */
package org.veltarel.finace.module;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class DataLineModel implements Parcelable {

	/**坐标轴 x的值**/
	public String x;
	/** 坐标 y的值**/
	public Map<String, String> columnChartEnetity;
	/**一天内时间的秒数值或一周内时间的天数值**/
	public long time;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

}
