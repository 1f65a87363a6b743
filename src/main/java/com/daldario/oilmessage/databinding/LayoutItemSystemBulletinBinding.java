/*
 * Holds the view references and the view-model slot for a system bulletin list item. The
 * constructor only stores the views it is given; LayoutItemSystemBulletinBindingImpl supplies
 * those views and fills mViewModel.
 */
package com.daldario.oilmessage.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldario.oilmessage.viewmodels.SystemBulletItemViewModel;

import org.ellalix.widget.MidBoldTextView;

public abstract class LayoutItemSystemBulletinBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MidBoldTextView titleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView typeView;
    /**
     * Set through the subclass's setViewModel, which also schedules a rebind; assigning the field
     * directly does not refresh the views.
     */
    @Bindable
    public SystemBulletItemViewModel mViewModel;

    public LayoutItemSystemBulletinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , MidBoldTextView titleView
        , TextView timeView
        , TextView typeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.timeView = timeView;
        this.typeView = typeView;
    }
    @Nullable
    public SystemBulletItemViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }
}
