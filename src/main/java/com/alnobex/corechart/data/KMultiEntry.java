/*
 * Per-candle entry carrying supplied values: a code string, open, high, low and close floats, and
 * two lists of signal strings. Unlike the indicator entries, its values come only from setters,
 * and CulcValue derives nothing from the candles.
 */
package com.alnobex.corechart.data;

import java.util.List;

public class KMultiEntry extends CandleExtraEntry {

	public KMultiEntry(List<CandleEntry> yDatas, int mXIndex) {
		super(yDatas, mXIndex);
	}

	private String codeValue;

	private float o;
	private float h;
	private float l;
	private float c;

	private List<String> signalValue;
	private List<String> extraSignalValue;

	public float getC() {
		return c;
	}

	public String getCodeValue() {
		return codeValue;
	}

	public List<String> getExtraSignalValue() {
		return extraSignalValue;
	}

	public float getH() {
		return h;
	}

	public float getL() {
		return l;
	}

	public float getO() {
		return o;
	}

	public List<String> getSignalValue() {
		return signalValue;
	}

	public void setC(float c) {
		this.c = c;
	}

	public void setCodeValue(String codeValue) {
		this.codeValue = codeValue;
	}

	public void setExtraSignalValue(List<String> extraSignalValue) {
		this.extraSignalValue = extraSignalValue;
	}

	public void setH(float h) {
		this.h = h;
	}

	public void setL(float l) {
		this.l = l;
	}

	public void setO(float o) {
		this.o = o;
	}

	public void setSignalValue(List<String> signalValue) {
		this.signalValue = signalValue;
	}

	/**
	 * Overrides the computation hook so this entry fits the shared entry type. Its only effect is
	 * a size call on a non-null list, and null input is accepted.
	 */
	@Override
	public void CulcValue(List<CandleEntry> yDatas) {
		if (yDatas != null) {
			yDatas.size();
		}
	}

}
