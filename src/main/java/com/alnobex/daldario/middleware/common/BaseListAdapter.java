/*
 * Base list adapter that owns the item list and builds each row through ViewHolder. The layout
 * comes either from one fixed layout id or from an ItemTypeProvider that picks one per position.
 * getView obtains a holder, reusing convertView when its layout matches. It may fade in rows
 * beyond the highest position bound so far, then passes the holder and item to the subclass's
 * convert. The fade state (firstLoadTime, maxAnimatedPosition) persists across calls, so each
 * position fades at most once.
 */
package com.alnobex.daldario.middleware.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import com.android.sdk.util.Logger;
import com.alnobex.daldario.middleware.AppResources;

import java.util.ArrayList;

public abstract class BaseListAdapter<T> extends BaseAdapter{

    protected ArrayList<T> items;
    protected Context context;
    protected LayoutInflater inflater;
    protected int layoutId;

    /**
     * 每个Item的Layout不同的Adapter
     *
     * @see ItemTypeProvider
     */
    protected ItemTypeProvider<T> itemTypeProvider;

    /**
     * 适用于所有item使用同一个Layout的情况
     *
     * @param context
     * @param items
     * @param layoutId
     */
    public BaseListAdapter(Context context, ArrayList<T> items, int layoutId) {
        this.context = context;
        // A null list becomes an empty one, so getCount and getItem always have a list. A given
        // list is kept as the same object, so later changes to it show after notifyDataSetChanged.
        this.items = items == null ? new ArrayList<T>() : items;
        this.inflater = LayoutInflater.from(this.context);
        this.layoutId = layoutId;
    }

    /**
     * layoutId stays 0 in this mode; obtainViewHolder asks the provider instead.
     */
    public BaseListAdapter(Context context, ArrayList<T> items, ItemTypeProvider<T> itemTypeProvider) {
        this.context = context;
        this.items = items == null ? new ArrayList<T>() : items;
        this.inflater = LayoutInflater.from(this.context);
        this.itemTypeProvider = itemTypeProvider;
    }

    @Override
    public int getItemViewType(int position) {
        if (itemTypeProvider != null) {
            // Used only as a hook, and the provider's return value is ignored. The provider sees
            // each position, with null past the end of the list. Every row still reports the base
            // type 0, so ListView can hand back a convertView of another layout; ViewHolder.obtain
            // rebuilds when the layout ids differ.
            itemTypeProvider.onItemBound(position, position < items.size() ? items.get(position) : null);
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        if (itemTypeProvider != null)
            return itemTypeProvider.getViewTypeCount();
        return super.getViewTypeCount();
    }

    @Override
    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public T getItem(int position) {
        // Returns null on an empty list; otherwise an out-of-range position throws from
        // ArrayList.get.
        return this.items == null || this.items.size() == 0 ? null : this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 是否需要渐现的动画
     */
    protected boolean animateItems = false;
    /**
     * Set whenever row 0 is bound; the fade delays are measured from it.
     */
    long firstLoadTime;
    /**
     * Highest position bound so far. It starts at 0 and never shrinks, so row 0 and any row
     * already shown never fade again.
     */
    int maxAnimatedPosition;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder = obtainViewHolder(position, convertView, parent);

        // Binding row 0 again, for example when scrolling back to the top, resets the timing base.
        if (position == 0)
            firstLoadTime = System.currentTimeMillis();

        if (animateItems && position > maxAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, AppResources.AnimRes.alpha_fadein);
            // Staggers rows 100 ms apart from the first load. With maxAnimatedPosition 2 and 150
            // ms elapsed, the delay is 3*100-150 = 150 ms. A result of 0 or less means that slot
            // has passed, and the fade starts at once.
            long timeRemaining = (((maxAnimatedPosition + 1)) * 100) - (System.currentTimeMillis() - firstLoadTime);
            Logger.log("rowan++++", timeRemaining + " <-- remain");
            if (timeRemaining > 0L) {
                animation.setStartOffset(timeRemaining);
            }
            holder.getConvertView().startAnimation(animation);
        }

        // Updated whether or not animation is on, so turning animateItems on later affects only
        // rows beyond those already shown.
        if (position > maxAnimatedPosition) {
            maxAnimatedPosition = position;
        }
        convert(position, holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void convert(int position, ViewHolder holder, T item);

    /**
     * 按当前位置的布局ID获取或创建ViewHolder
     */
    private ViewHolder obtainViewHolder(final int position, View convertView, ViewGroup parent) {
        if (itemTypeProvider != null) {
            // On an empty list the provider gets a null item, so it must still return a valid
            // layout id for that position.
            if (items != null && items.size() > 0) {
                //如果是多种布局，默认、头布局和尾布局都需要布局ID
                return ViewHolder.obtain(context, convertView, parent, itemTypeProvider.getItemType(position, items.get(position)), position);
            }
            return ViewHolder.obtain(context, convertView, parent, itemTypeProvider.getItemType(position, null), position);
        }
        // Single-layout mode uses the constructor's layoutId for every row.
        return ViewHolder.obtain(context, convertView, parent, layoutId, position);
    }

}
