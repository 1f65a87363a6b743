/*
 * Model of one indicator result: its name, the labels to tag, the list of output items and display
 * options. Those options cover highlight text, y-description style, right padding, night-session x
 * position and decimal digits. The class is a plain holder with getters and setters, and setters
 * store the caller's list as given, without copying.
 */
package com.alnobex.corechart.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 
 * @ClassName: KIndicatorData
 * @Description: 指标service数据和效果图数据模型(主力，可交易等等)点击等
 */
public class KIndicatorData implements Parcelable {

	// 非主图指标 // 0:不显示  1:显示在头部 2:显示尾部和y轴上面
	public static final int NONE = 0 ;	//不显示
	/**
	 * NONE, TWO_TEXT and THREE_TEXT take the values 0, 1 and 2, the same codes listed for
	 * yDescStyle.
	 */
	public static final int TWO_TEXT = 1 ;
	public static final int THREE_TEXT = 2 ;
	/**
	 * 指标输出文件名称
	 */
	private String indicatorName;

	// 需要显示非主图指标标示的标签列表
	private List<String> attachLine;

	/***
	 * 该指标输出的
	 */
	private List<KIndicatorItemData> out_vars;

	// 该指标高亮显示是否绘制描述信息
	private boolean isDrawHighLightDescText = true;

	// y方向上的描述 0:不显示 1:显示在头部 2:显示尾部和y轴上面
	public int yDescStyle = 0;

	/**
	 * 右侧预留出多少个值空间
	 */
	public int emptyRight = 0;

	/**
	 * 当夜盘指标的时候，有夜盘分割线的时候，x的第一个左边位置
	 */
	private float nightX = -1;

	//数据保留几位小数
	public int digits = 2;

	public List<String> getAttachLine() {
		return attachLine;
	}

	public int getEmptyRight() {
		return emptyRight;
	}

	public String getIndicatorName() {
		return indicatorName;
	}

	/**
	 * Returns the initial -1 unless setNightX has been called.
	 */
	public float getNightX() {
		return nightX;
	}

	public List<KIndicatorItemData> getOut_vars() {
		return out_vars;
	}

	public int getYDescStyle() {
		return yDescStyle;
	}

	public boolean isDrawHighLightDescText() {
		return isDrawHighLightDescText;
	}

	public void setAttachLine(List<String> attachLine) {
		this.attachLine = attachLine;
	}

	public void setDrawHighLightDescText(boolean isDrawHighLightDescText) {
		this.isDrawHighLightDescText = isDrawHighLightDescText;
	}

	public void setEmptyRight(int emptyRight) {
		this.emptyRight = emptyRight;
	}

	public void setIndicatorName(String indicatorName) {
		this.indicatorName = indicatorName;
	}

	public void setNightX(float nightX) {
		this.nightX = nightX;
	}

	public void setOut_vars(List<KIndicatorItemData> out_vars) {
		this.out_vars = out_vars;
	}

	public void setYDescStyle(int yDescStyle) {
		this.yDescStyle = yDescStyle;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}
}
