/*
 * Abstract base holding the bindable CommonServiceData field, which a subclass reads when binding.
 * It declares no view fields of its own.
 */
package com.daldario.personaldetail.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemMineServiceBinding extends ViewDataBinding {

    @Bindable
    public com.daldario.personaldetail.model.CommonServiceData mServiceData;

    public LayoutItemMineServiceBinding(Object _bindingComponent, android.view.View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
