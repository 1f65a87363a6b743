/*
 * Describes how one indicator output is drawn: a name, text and type code, plus separate lists for
 * each element kind and for candle extra entries. The element kinds are texts, K-line data, stick
 * lines, part lines, positioned texts and support or stop lines. Only the name and the extra
 * entries have setters here; the other fields are exposed only through getters.
 */
package com.alnobex.corechart.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class KIndicatorDrawData implements Parcelable {

	private String draw_name;

	private String draw_text;

	private int draw_type;

	private List<String> draw_texts;
	private List<KIndicatorKlineData> draw_kline_datas;
	private List<KIndicatorStickLineData> stick_lines;
	private List<KIndicatorPartLineData> part_lines;
	private List<KIndicatorTextData> draw_positions;
	private List<KIndicatorSLSData> draw_sls;

	/**
	 * Uses the per-candle CandleExtraEntry type, so computed indicator entries can be attached to
	 * a draw description.
	 */
	private List<CandleExtraEntry> extraEntries;

	public String getDraw_name() {
		return draw_name;
	}

	public String getDraw_text() {
		return draw_text;
	}

	public int getDraw_type() {
		return draw_type;
	}

	public List<KIndicatorKlineData> getDraw_kline_datas() {
		return draw_kline_datas;
	}

	public List<String> getDraw_texts() {
		return draw_texts;
	}

	public List<KIndicatorStickLineData> getStick_lines() {
		return stick_lines;
	}

	public List<KIndicatorPartLineData> getPart_lines() {
		return part_lines;
	}

	public List<KIndicatorTextData> getDraw_positions() {
		return draw_positions;
	}

	public List<KIndicatorSLSData> getDraw_sls() {
		return draw_sls;
	}

	public List<CandleExtraEntry> getExtraEntries() {
		return extraEntries;
	}

	public void setDraw_name(String draw_name) {
		this.draw_name = draw_name;
	}

	public void setExtraEntries(List<CandleExtraEntry> extraEntries) {
		this.extraEntries = extraEntries;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}
}
