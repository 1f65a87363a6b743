/*
 * Base binding for a news row: the constructor stores the title, time and type TextViews that a
 * subclass casts from the layout, and mNews holds the NewsItem its setter writes and its
 * executeBindings reads.
 */
package com.veltarel.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import item.NewsItem;

public abstract class SearchItemNewsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView typeView;
    @Bindable
    public NewsItem mNews;

    public SearchItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView timeView
        , TextView typeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.timeView = timeView;
        this.typeView = typeView;
    }
}
