/*
 * Base class for per-candle indicator entries. The list constructor stores the index and calls
 * CulcValue at once, and subclasses override CulcValue to derive values from the candle list.
 * Because that call runs inside the superclass constructor, initializers of subclass fields run
 * afterwards and overwrite whatever CulcValue set for those fields.
 */
package com.alnobex.corechart.data;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ParcelCreator")
public class CandleExtraEntry extends GCommonEntry {

	private ArrayList<Float> PERCET = new ArrayList<Float>();
	private float mOpen = 0;
	private float mClose = 0;
	public static final float INVALID = -100000;

	public CandleExtraEntry(){
		super(-1, -1);
	}

	public CandleExtraEntry(float val, int xIndex) {
		super(val, xIndex);
	}

	public CandleExtraEntry(int xIndex) {
		super(-1, xIndex);
	}
	
	public CandleExtraEntry(List<CandleEntry> xValslist,int xIndex){
		super(-1, xIndex);
		// Any exception from CulcValue is printed and swallowed, so a failed entry is still built,
		// with partial or default values.
		try {
			CulcValue(xValslist);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void CulcValue(List<CandleEntry> xValslist){

	}
	
	public float getOpen() {
		return mOpen;
	}

	public void setOpen(float mOpen) {
		this.mOpen = mOpen;
	}

	public float getClose() {
		return mClose;
	}

	public void setClose(float mClose) {
		this.mClose = mClose;
	}
	
	public ArrayList<Float> getPERCET() {
		return PERCET;
	}

	public void setPERCET(ArrayList<Float> pERCET) {
		PERCET = pERCET;
	}

	public void setxIndex(int xIndex){
		this.setXIndex(xIndex);
	}

	public int getxIndex(){
		return this.getXIndex();
	}
	
}
