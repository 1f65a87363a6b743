/*
 * Holds one output variable of an indicator: a name, its numeric series, a draw description,
 * property strings and buy/sell commands. Its getters and setters store and return the caller's
 * objects as given.
 */
package com.alnobex.corechart.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 
 * @ClassName: KIndicatorItemData
 * @Description: 指标service数据输出vars下的item模型
 */
public class KIndicatorItemData implements Parcelable {

	/**
	 * Declared as a long while datas holds Double values, so comparing a Double with it unboxes
	 * the Double and widens the long.
	 */
	public static final long INVAILED_VALUE = -100000;

	/**
	 * 在屏蔽的时候使用
	 */
	private String name;

	/**
	 * 里面一般是图表的数据x和y
	 */
	private List<Double> datas;

	private KIndicatorDrawData draw;

	private List<String> properties;

	private List<KIndicatorCommand> commands;

	public List<KIndicatorCommand> getCommands() {
		return commands;
	}

	public List<Double> getDatas() {
		return datas;
	}

	public KIndicatorDrawData getDraw() {
		return draw;
	}

	public String getName() {
		return name;
	}

	public List<String> getProperties() {
		return properties;
	}

	public void setCommands(List<KIndicatorCommand> commands) {
		this.commands = commands;
	}

	public void setDatas(List<Double> datas) {
		this.datas = datas;
	}

	public void setDraw(KIndicatorDrawData draw) {
		this.draw = draw;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProperties(List<String> properties) {
		this.properties = properties;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

}
