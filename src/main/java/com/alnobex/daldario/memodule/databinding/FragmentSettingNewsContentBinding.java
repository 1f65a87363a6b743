/*
 * Declares the binding type for a layout with a PublicForm and a TitleActionBar. It holds the
 * @Bindable SettingNewsContentViewModel and final references to both views, which a concrete
 * subclass supplies. The constructor passes the component, root and local field count to
 * ViewDataBinding first.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.presenters.SettingNewsContentViewModel;

public abstract class FragmentSettingNewsContentBinding extends ViewDataBinding {

    @Bindable
    public SettingNewsContentViewModel mViewModel;


    public FragmentSettingNewsContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.component.publicform.PublicForm contentForm
        , com.component.oiltitlebar.TitleActionBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentForm = contentForm;
        this.titleBar = titleBar;
    }

    @NonNull
    public final com.component.publicform.PublicForm contentForm;

    @NonNull
    public final com.component.oiltitlebar.TitleActionBar titleBar;

}
