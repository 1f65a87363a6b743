/*
 * Fills a list view from a list of items, building each row through CommonHolder and handing it to
 * the subclass's convert method. It uses either one fixed layout id or a MultiItemTypeSupport that
 * picks the layout and view type per row. When shouldAnim is set, rows beyond the furthest one
 * shown so far fade in. Each fade is delayed by 100 ms per row, counted from when row 0 was last
 * drawn.
 */
package com.component.commonadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class CommonAdapter<T> extends BaseAdapter {

	public Context mContext;

	public ArrayList<T> mDatas;

	public int mLayoutId;

	public LayoutInflater mInflater;

	public MultiItemTypeSupport<T> multiItemTypeSupport;

	/**
	 * list数据有改变时是否需要使用动画
	 */
	public boolean shouldAnim = false;
	/**
	 * list数据有改变时需要使用动画 的最后一项
	 */
	public int maxpostion;
	/**
	 * Time in milliseconds when row 0 was last drawn; it is the base for the staggered fade-in
	 * delays.
	 */
	public long firsttime;

	public int getCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	public T getItem(int position) {
		// An empty list gives null here, which is the item that convert then receives.
		return (mDatas == null || mDatas.size() == 0) ? null : mDatas.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public CommonAdapter(Context context, final ArrayList<T> mDatas, final int layoutId) {
		this.mContext = context;
		// A null list becomes a new empty one. Otherwise the caller's own list object is kept, so
		// later changes to it show up after notifyDataSetChanged.
		this.mDatas = mDatas == null ? new ArrayList<T>() : mDatas;
		mInflater = LayoutInflater.from(mContext);
		this.mLayoutId = layoutId;
	}

	public CommonAdapter(Context context, ArrayList<T> mDatas, MultiItemTypeSupport<T> multiItemTypeSupport) {
		this.mContext = context;
		this.mDatas = mDatas == null ? new ArrayList<T>() : mDatas;
		mInflater = LayoutInflater.from(mContext);
		this.multiItemTypeSupport = multiItemTypeSupport;
	}

	@Override
	public int getItemViewType(int position) {
		if (multiItemTypeSupport != null) {
			// The type reported by the multi-type support is returned for this row.
			return multiItemTypeSupport.getItemViewType(position,
					position < mDatas.size() ? mDatas.get(position) : null);
		}
		return super.getItemViewType(position);
	}

	@Override
	public int getViewTypeCount() {
		if (multiItemTypeSupport != null) {
			return multiItemTypeSupport.getViewTypeCount();
		}
		return super.getViewTypeCount();
	}

	private CommonHolder getViewHolder(int position, View convertView, ViewGroup parent) {
		// With a multi-type support and an empty list, getLayoutId is still asked, but with a null
		// item.
		if (multiItemTypeSupport != null && mDatas != null && mDatas.size() > 0) {
			return CommonHolder.get(mContext, convertView, parent,
					multiItemTypeSupport.getLayoutId(position, mDatas.get(position)), position);
		} else if (multiItemTypeSupport != null) {
			return CommonHolder.get(mContext, convertView, parent, multiItemTypeSupport.getLayoutId(position, null),
					position);
		}
		// Single-layout path: every row inflates or reuses mLayoutId.
		return CommonHolder.get(mContext, convertView, parent, mLayoutId, position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final CommonHolder holder = getViewHolder(position, convertView, parent);
		// Drawing row 0 resets the stagger clock, so a list scrolled back to the top starts timing
		// again.
		if (position == 0) {
			firsttime = System.currentTimeMillis();
		}
		// maxpostion starts at 0, so row 0 never fades. Only rows past the furthest one drawn so
		// far animate.
		if (shouldAnim && position > maxpostion) {
			Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.alpha_fadein);
			long time = System.currentTimeMillis();
			// For example, if maxpostion is 2 and 150 ms have passed since row 0, the delay is
			// 3*100-150 = 150 ms. A negative delay means no offset, so the fade starts at once.
			long delta = (maxpostion + 1) * 100 - (time - firsttime);
			if (delta > 0) {
				animation.setStartOffset(delta);
			}
			holder.getConvertView().startAnimation(animation);
		}

		if (position > maxpostion) {
			maxpostion = position;
		}
		T item = getItem(position);
		convert(position, holder, item);
		return holder.getConvertView();

	}

	/**
	 * 释放资源
	 */
	public void release() {
		multiItemTypeSupport = null;
		mContext = null;
		// This empties the very list given to the constructor, not a copy.
		mDatas.clear();
		mDatas = null;
		mInflater = null;
	}

	/**
	 * Subclasses bind item data into the holder's views here. The item may be null when the list
	 * is empty.
	 */
	public abstract void convert(int position, CommonHolder holder, T item);

}
