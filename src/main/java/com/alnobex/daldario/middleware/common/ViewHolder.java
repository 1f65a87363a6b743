/*
 * Row holder for list adapters. It inflates a layout, stores itself as that view's tag and caches
 * child lookups by id, so findViewById runs once per id per holder. obtain reuses the holder from
 * a recycled view when its layout id matches and otherwise inflates a new one, so one list can mix
 * layouts. The set helpers return this for chaining.
 */
package com.alnobex.daldario.middleware.common;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {

    private View convertView;
    private final SparseArray<View> views;
    private int position;
    public int layoutId;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.position = position;
        this.layoutId = layoutId;
        this.views = new SparseArray<View>();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false, so the parent's layout params apply but the list adds
        // the view itself.
        convertView = inflater.inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    /**
     * 如果多种Layout布局，需要判断Layout
     *
     * @param context
     * @param convertView
     * @param parent
     * @param layoutId
     * @param position
     * @return
     */
    public static ViewHolder obtain(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }

        // Assumes each recycled view was built here; a view without a ViewHolder tag fails or
        // throws.
        ViewHolder existingHolder = (ViewHolder) convertView.getTag();
        if (existingHolder.layoutId != layoutId) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        return existingHolder;
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // An id that is not found caches null, so the lookup runs again on the next call.
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText2(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public ViewHolder setVisibility2(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public ViewHolder setImageResource2(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
        return this;
    }
}
