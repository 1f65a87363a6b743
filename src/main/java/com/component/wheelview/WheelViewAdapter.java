package com.component.wheelview;

import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies a wheel's rows: their count, a view for each index and for the empty slots above the
 * first and below the last row, and the drawing of the selection frame.
 */
public interface WheelViewAdapter {
	int getItemsCount();

	View getItem(int index, View convertView, ViewGroup parent);

	View getEmptyItem(View convertView, ViewGroup parent);

	void drawCenterRect(int measuredHeight, int measuredWidth, int maxHeight, Canvas canvas);

	void setCenterViewStyle(int index, ViewGroup parent);

	void registerDataSetObserver(DataSetObserver observer);

	void unregisterDataSetObserver(DataSetObserver observer);
}
