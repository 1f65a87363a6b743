/*
 * Holds the view references and the view-model slot for a system notice list item. The constructor
 * stores the four views passed in by LayoutItemSystemNoticeBindingImpl, and that class keeps
 * mViewModel in step with its views through setViewModel.
 */
package com.daldario.oilmessage.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldario.oilmessage.viewmodels.SystemNoticeItemViewModel;

import org.ellalix.widget.MidBoldTextView;

public abstract class LayoutItemSystemNoticeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MidBoldTextView titleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView announceTitleView;
    /**
     * Changing this field without going through setViewModel schedules no rebind, so the views
     * keep showing the old values.
     */
    @Bindable
    public SystemNoticeItemViewModel mViewModel;

    public LayoutItemSystemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , MidBoldTextView titleView
        , TextView timeView
        , TextView announceTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.timeView = timeView;
        this.announceTitleView = announceTitleView;
    }
    @Nullable
    public SystemNoticeItemViewModel getViewModel() {
        // Returns null until setViewModel or setVariable has stored a model.
        return mViewModel;
    }
}
