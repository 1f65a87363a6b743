/*
 * Holds the four views of a news list row (icon, title, subtitle and divider) as final fields set
 * once by the constructor, plus the bindable mViewModel that the implementing class assigns and
 * reads when it binds.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.presenters.NewsContentItemViewModel;

public abstract class ListitemNewsContentTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final View divider;
    @Bindable
    public NewsContentItemViewModel mViewModel;

    public ListitemNewsContentTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleView
        , TextView subtitleView
        , View divider
        ) {
        // _localFieldCount reserves observable slots in ViewDataBinding; the implementing class
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

}
