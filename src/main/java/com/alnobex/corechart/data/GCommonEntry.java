/*
 * Chart entry that adds arrays of mark values and mark descriptions, both tagged @Expose so Gson
 * includes them when it serializes only exposed fields. setMark stores the given arrays without
 * copying.
 */
package com.alnobex.corechart.data;

import com.alnobex.corechart.indicator.Entry;
import com.google.gson.annotations.Expose;

public class GCommonEntry extends Entry {

	@Expose
	private String[] markValue;

	@Expose
	private String[] markDesc;

	public void setMark(String[] markValue, String[] markDesc) {
		this.markValue = markValue;
		this.markDesc = markDesc;
	}

	public GCommonEntry(float val, int xIndex) {
        super(val, xIndex);
    }

	public String[] getMarkDesc() {
		return markDesc;
	}

	public String[] getMarkValue() {
		return markValue;
	}
}
