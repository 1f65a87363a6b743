/*
 * Binds the business contact screen's layout to a BusinessContactViewModel held in the bindable
 * mViewModel field. A generated subclass locates the views, passes them to this constructor and
 * fills the email and phone text views from the view model on each rebind.
 */
package com.daldario.personaldetail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.daldario.personaldetail.vm.BusinessContactViewModel;

public abstract class ActivityBusinessContactBinding extends ViewDataBinding {

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView phoneText;

    @Bindable
    public BusinessContactViewModel mViewModel;

    /**
     * Only the email and phone text views are kept as fields; the title bar and both label views
     * are accepted but not stored.
     */
    public ActivityBusinessContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TitleActionBar titleBar, TextView emailText, TextView emailLabel, TextView phoneText, TextView phoneLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailText = emailText;
        this.phoneText = phoneText;
    }
}
