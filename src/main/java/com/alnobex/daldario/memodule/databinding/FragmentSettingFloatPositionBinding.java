/*
 * Declares the binding type for a layout with two PublicForm rows and a TitleActionBar. It holds
 * the @Bindable SettingFloatPositionViewModel and final references to the three views. A concrete
 * subclass decides which mapped view becomes firstForm and which becomes secondForm. The
 * constructor only forwards the component, root and local field count to ViewDataBinding and
 * stores the views.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.presenters.SettingFloatPositionViewModel;

public abstract class FragmentSettingFloatPositionBinding extends ViewDataBinding {

    @Bindable
    public SettingFloatPositionViewModel mViewModel;


    public FragmentSettingFloatPositionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.component.publicform.PublicForm firstForm
        , com.component.publicform.PublicForm secondForm
        , com.component.oiltitlebar.TitleActionBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstForm = firstForm;
        this.secondForm = secondForm;
        this.titleBar = titleBar;
    }

    @NonNull
    public final com.component.publicform.PublicForm firstForm;

    @NonNull
    public final com.component.publicform.PublicForm secondForm;

    @NonNull
    public final com.component.oiltitlebar.TitleActionBar titleBar;

}
