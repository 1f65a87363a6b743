/*
 * Holds six view references for the entry-deposit layout: a root container, a button, a rounded
 * container, an icon text view and two text views. They are final fields, set once in the
 * constructor after the ViewDataBinding base is initialised.
 */
package com.landalix.applymerchant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.IconFontCommonTextView;
import org.veltarel.resource.round.RoundButton;
import org.veltarel.resource.round.RoundConstraintLayout;

public abstract class FragmentEntryDepositBinding extends ViewDataBinding {
    @NonNull
    public final RoundButton depositButton;
    @NonNull
    public final RoundConstraintLayout depositLayout;
    @NonNull
    public final IconFontCommonTextView iconTextView;
    @NonNull
    public final TextView depositAmountText;
    @NonNull
    public final TextView depositTipText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * rootLayout comes first in the parameter list but is stored last. A subclass must match this
     * order exactly, because the two TextView arguments could swap without a compile error.
     */
    public FragmentEntryDepositBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , RoundButton depositButton
        , RoundConstraintLayout depositLayout
        , IconFontCommonTextView iconTextView
        , TextView depositAmountText
        , TextView depositTipText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.depositButton = depositButton;
        this.depositLayout = depositLayout;
        this.iconTextView = iconTextView;
        this.depositAmountText = depositAmountText;
        this.depositTipText = depositTipText;
        this.rootLayout = rootLayout;
    }
}
