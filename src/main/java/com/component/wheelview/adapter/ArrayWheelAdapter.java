package com.component.wheelview.adapter;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The simple Array wheel adapter
 * 
 * @param <T> the element type
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
	
	// items
	private T items[];
	
	/**
	 * Constructor
	 * @param context the current context
	 * @param items the items
	 */
	public ArrayWheelAdapter(Context context, T items[]) {
		// Holds the given array itself, so later changes to it show up in the wheel after a
		// notify.
		super(context);
		
		this.items = items;
	}
	
	@Override
	public CharSequence getItemText(int index) {
		// Out-of-range indexes give null rather than throwing; a null element inside the range
		// would throw on toString.
		if (index >= 0 && index < items.length) {
			T item = items[index];
			if (item instanceof CharSequence) {
				return (CharSequence) item;
			}
			return item.toString();
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}
	
	/**
	 * This constructor does not store the bitmaps, so items stays null and getItemsCount would
	 * throw.
	 */
	public ArrayWheelAdapter(Context context, Bitmap items[], int c) {
		super(context);
		
		setEmptyItemResource(0);
		
	}
}
