/*
 * Abstract data-binding class for a list item layout that holds a bindable view model, passing the
 * component, root view and local field count unchanged to ViewDataBinding.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.presenters.SettingFloatKindSelectFragmentItemViewModel;

public abstract class ListitemSettingFloatKindSelectFragmentTextBinding extends ViewDataBinding {

    @Bindable
    public SettingFloatKindSelectFragmentItemViewModel mViewModel;

    public ListitemSettingFloatKindSelectFragmentTextBinding(Object databindingComponent, View root, int localFieldCount) {
        super(databindingComponent, root, localFieldCount);
    }
}
