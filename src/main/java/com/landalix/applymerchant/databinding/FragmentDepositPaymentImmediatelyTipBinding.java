/*
 * Holds seven view references for the deposit-payment tip layout. They are final fields, set once
 * from the constructor after the ViewDataBinding base is initialised.
 */
package com.landalix.applymerchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.IconFontCommonTextView;
import org.veltarel.resource.round.RoundButton;
import org.veltarel.resource.round.RoundConstraintLayout;

public abstract class FragmentDepositPaymentImmediatelyTipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final RoundButton payImmediatelyButton;
    @NonNull
    public final RoundConstraintLayout payLayout;
    @NonNull
    public final IconFontCommonTextView iconTextView;
    @NonNull
    public final TextView paidStateText;
    @NonNull
    public final TextView entryDepositTipText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Parameter order differs from field order: the first view argument becomes rootLayout. A
     * subclass must pass arguments in exactly this order, because several share a type and a swap
     * would still compile.
     */
    public FragmentDepositPaymentImmediatelyTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView backgroundImage
        , RoundButton payImmediatelyButton
        , RoundConstraintLayout payLayout
        , IconFontCommonTextView iconTextView
        , TextView paidStateText
        , TextView entryDepositTipText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.payImmediatelyButton = payImmediatelyButton;
        this.payLayout = payLayout;
        this.iconTextView = iconTextView;
        this.paidStateText = paidStateText;
        this.entryDepositTipText = entryDepositTipText;
        this.rootLayout = rootLayout;
    }
}
