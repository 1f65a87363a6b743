package com.component.commonadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list row's holder, kept in the row view's tag so a recycled row of the same layout reuses it.
 */
public class CommonHolder {
	private final View convertView;
	private final int layoutId;
	public int position;

	private CommonHolder(Context context, ViewGroup parent, int layoutId, int position) {
		this.layoutId = layoutId;
		this.position = position;
		convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		convertView.setTag(this);
	}

	public static CommonHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
		if (convertView != null && convertView.getTag() instanceof CommonHolder
				&& ((CommonHolder) convertView.getTag()).layoutId == layoutId) {
			CommonHolder holder = (CommonHolder) convertView.getTag();
			holder.position = position;
			return holder;
		}
		return new CommonHolder(context, parent, layoutId, position);
	}

	public View getConvertView() {
		return convertView;
	}
}
