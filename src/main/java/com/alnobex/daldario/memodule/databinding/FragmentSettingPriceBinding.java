/*
 * Declares the binding type for a layout with eight PublicForm rows, a SettingNotifyWidget, a
 * TitleActionBar and a header TextView, plus the @Bindable SettingPriceViewModel. The class only
 * stores references; a concrete subclass maps the views and supplies them in the constructor's
 * parameter order.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.presenters.SettingPriceViewModel;

public abstract class FragmentSettingPriceBinding extends ViewDataBinding {

    @Bindable
    public SettingPriceViewModel mViewModel;


    public FragmentSettingPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.component.publicform.PublicForm firstForm
        , com.alnobex.daldario.widget.SettingNotifyWidget notifyWidget
        , com.component.publicform.PublicForm secondForm
        , com.component.publicform.PublicForm thirdForm
        , com.component.publicform.PublicForm fourthForm
        , com.component.publicform.PublicForm fifthForm
        , com.component.publicform.PublicForm sixthForm
        , com.component.publicform.PublicForm seventhForm
        , com.component.publicform.PublicForm eighthForm
        , com.component.oiltitlebar.TitleActionBar titleBar
        , android.widget.TextView headerText
    ) {
        // The base constructor runs first, with the binding component, the root and the number of
        // observables the subclass will register. Each view parameter is then stored in its
        // same-named final field. Callers must pass the views in exactly this order: all eight
        // forms share one type, so a swapped pair compiles without error.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstForm = firstForm;
        this.notifyWidget = notifyWidget;
        this.secondForm = secondForm;
        this.thirdForm = thirdForm;
        this.fourthForm = fourthForm;
        this.fifthForm = fifthForm;
        this.sixthForm = sixthForm;
        this.seventhForm = seventhForm;
        this.eighthForm = eighthForm;
        this.titleBar = titleBar;
        this.headerText = headerText;
    }

    @NonNull
    public final com.component.publicform.PublicForm firstForm;

    @NonNull
    public final com.alnobex.daldario.widget.SettingNotifyWidget notifyWidget;

    @NonNull
    public final com.component.publicform.PublicForm secondForm;

    @NonNull
    public final com.component.publicform.PublicForm thirdForm;

    @NonNull
    public final com.component.publicform.PublicForm fourthForm;

    @NonNull
    public final com.component.publicform.PublicForm fifthForm;

    @NonNull
    public final com.component.publicform.PublicForm sixthForm;

    @NonNull
    public final com.component.publicform.PublicForm seventhForm;

    @NonNull
    public final com.component.publicform.PublicForm eighthForm;

    @NonNull
    public final com.component.oiltitlebar.TitleActionBar titleBar;

    @NonNull
    public final android.widget.TextView headerText;

}
