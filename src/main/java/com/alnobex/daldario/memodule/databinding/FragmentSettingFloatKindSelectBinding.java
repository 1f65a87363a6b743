/*
 * Declares the binding type for a layout with a PullableRecycleView and a TitleActionBar. It holds
 * the @Bindable SettingFloatKindSelectViewModel and final references to both views, which a
 * concrete subclass supplies. The constructor hands the binding component, root and local field
 * count to ViewDataBinding before it stores the views.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.presenters.SettingFloatKindSelectViewModel;

public abstract class FragmentSettingFloatKindSelectBinding extends ViewDataBinding {

    @Bindable
    public SettingFloatKindSelectViewModel mViewModel;


    public FragmentSettingFloatKindSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.component.refreshlayout.pulllayout.PullableRecycleView recycleView
        , com.component.oiltitlebar.TitleActionBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.titleBar = titleBar;
    }

    @NonNull
    public final com.component.refreshlayout.pulllayout.PullableRecycleView recycleView;

    @NonNull
    public final com.component.oiltitlebar.TitleActionBar titleBar;

}
