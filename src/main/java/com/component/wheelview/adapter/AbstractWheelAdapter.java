/*
 * Base wheel adapter that keeps a lazily created list of data set observers and sends change and
 * invalidation events to them. It also supplies defaults: two black horizontal lines framing the
 * centre row, no empty item view, and no centre styling.
 */
package com.component.wheelview.adapter;

import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.component.wheelview.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

public abstract class AbstractWheelAdapter implements WheelViewAdapter {
	// Observers
	private List<DataSetObserver> datasetObservers;
	
	@Override
	public void drawCenterRect(int measuredHeight, int measuredWidth, int maxHeight, Canvas canvas){
         // 绘制中间的线
        int centerY = measuredHeight / 2;
        // Half the row height is used on each side of the centre. With measuredHeight 200 and
        // maxHeight 40, the lines land at y 80 and y 120.
        int offset = maxHeight / 2;
        
        Paint centerPaint = new Paint();
        centerPaint.setColor(Color.BLACK);
        centerPaint.setStrokeWidth(3f);
        canvas.drawLine(0, centerY - offset, measuredWidth, centerY - offset, centerPaint);
        canvas.drawLine(0, centerY + offset, measuredWidth, centerY + offset, centerPaint);
	}

	@Override
	public View getEmptyItem(View convertView, ViewGroup parent) {
		return null;
	}
	
	@Override
	public void setCenterViewStyle(int index, ViewGroup parent) {
	}

	/**
	 * Notifies observers about data changing 
	 */
	public void notifyDataChangedEvent() {
		// The list stays null until the first register call, so notifying before any registration
		// does nothing.
		if (datasetObservers != null) {
			for (DataSetObserver observer : datasetObservers) {
				observer.onChanged();
			}
		}
	}
	
	/**
	 * Notifies observers about invalidating data 
	 */
	public void notifyDataInvalidatedEvent() {
		if (datasetObservers != null) {
			for (DataSetObserver observer : datasetObservers) {
				observer.onInvalidated();
			}
		}
	}
	
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		// A LinkedList keeps registration order, so observers are notified in the order they were
		// added. The same observer added twice is notified twice, and one unregister removes only
		// one entry.
		if (datasetObservers == null) {
			datasetObservers = new LinkedList<DataSetObserver>();
		}
		datasetObservers.add(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		if (datasetObservers != null) {
			datasetObservers.remove(observer);
		}
	}
}
