/*
 * Holds the text view and divider of a calendar publish row as final fields, plus the bindable
 * mViewModel that the subclass assigns and reads when binding.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.presenters.CalendarContentPublishViewModel;

public abstract class ListitemCalendarContentPublishBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final View divider;
    @Bindable
    public CalendarContentPublishViewModel mViewModel;

    public ListitemCalendarContentPublishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
        , View divider
        ) {
        // _localFieldCount is the number of observable slots to reserve; the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.divider = divider;
    }

}
