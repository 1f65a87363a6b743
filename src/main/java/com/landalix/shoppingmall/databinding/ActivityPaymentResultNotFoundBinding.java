/*
 * Holds the six views of the payment-result-not-found layout, fixed at construction: a title bar,
 * a rounded tip container with its text, two round buttons and the root LinearLayout. It declares
 * no bindable variables.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;

import org.veltarel.resource.round.RoundButton;
import org.veltarel.resource.round.RoundLinearLayout;

public abstract class ActivityPaymentResultNotFoundBinding extends ViewDataBinding {
    @NonNull
    public final RoundLinearLayout transferTipLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RoundButton backButton;
    @NonNull
    public final RoundButton contactServiceButton;
    @NonNull
    public final TitleActionBar titleBar;
    @NonNull
    public final TextView transferTipText;

    /**
     * Parameter order must match the casts in the subclass, which passes slot 0 here as rootLayout
     * instead of keeping a separate root field.
     */
    public ActivityPaymentResultNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundLinearLayout transferTipLayout, LinearLayout rootLayout, RoundButton backButton, RoundButton contactServiceButton, TitleActionBar titleBar, TextView transferTipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transferTipLayout = transferTipLayout;
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.contactServiceButton = contactServiceButton;
        this.titleBar = titleBar;
        this.transferTipText = transferTipText;
    }

}
