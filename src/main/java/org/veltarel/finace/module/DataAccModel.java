/*
 * Holds one chart point as public fields: an x label, a list of y items, a long time value, a
 * float allValue and the titles shown in its tap tip.
 */
package org.veltarel.finace.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnobex.corechart.data.DataAccItemModel;

import java.util.List;
import java.util.Map;

public class DataAccModel implements Parcelable {
	/**坐标轴 x的值**/
	public String x;
	/** 坐标 y的值**/
	public List<DataAccItemModel> yDatas;

	/**一天内时间的秒数值或一周内时间的天数值**/
	public long time;
	public float allValue;
	/**点击tip的标题**/
	public Map<String,String> titleValue;


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

}
