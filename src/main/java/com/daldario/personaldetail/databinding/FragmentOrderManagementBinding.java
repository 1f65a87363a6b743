/*
 * Declares fourteen non-null view references for a data-binding layout and assigns each one from
 * the constructor. A subclass supplies the views and the count of observable local fields, which
 * is passed on to ViewDataBinding. The class holds no variables or binding logic.
 */
package com.daldario.personaldetail.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOrderManagementBinding extends ViewDataBinding {

    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView allOrderNextIcon;
    @NonNull
    public final android.widget.TextView allOrderNextText;
    @NonNull
    public final android.widget.ImageView pendingPaymentIcon;
    @NonNull
    public final org.ellalix.widget.RedPointView pendingPaymentBadge;
    @NonNull
    public final android.widget.LinearLayout pendingPaymentLayout;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.widget.ImageView waitDeliveryIcon;
    @NonNull
    public final android.widget.LinearLayout waitDeliveryLayout;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.widget.ImageView waitSendingIcon;
    /**
     * Set from the second RedPointView parameter, which comes between pendingPaymentBadge and
     * waitSendingBadge.
     */
    @NonNull
    public final org.ellalix.widget.RedPointView waitReceivingBadge;
    @NonNull
    public final android.widget.LinearLayout waitSendingLayout;
    @NonNull
    public final org.ellalix.widget.RedPointView waitSendingBadge;
    @NonNull
    public final android.widget.TextView myOrderText;

    /**
     * Parameters follow their own order, not the field order: the icon view, three images, two
     * lines, three layouts, three badges and two texts. Callers must pass views in exactly this
     * sequence. Several parameters share a type, so a swap would still compile but put a view in
     * the wrong field.
     */
    public FragmentOrderManagementBinding(Object _bindingComponent, android.view.View _root,
            int _localFieldCount, org.ellalix.widget.IconFontCommonTextView allOrderNextIcon, android.widget.ImageView pendingPaymentIcon, android.widget.ImageView waitDeliveryIcon, android.widget.ImageView waitSendingIcon, android.view.View line1, android.view.View line2, android.widget.LinearLayout pendingPaymentLayout, android.widget.LinearLayout waitDeliveryLayout, android.widget.LinearLayout waitSendingLayout, org.ellalix.widget.RedPointView pendingPaymentBadge, org.ellalix.widget.RedPointView waitReceivingBadge, org.ellalix.widget.RedPointView waitSendingBadge, android.widget.TextView allOrderNextText, android.widget.TextView myOrderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allOrderNextIcon = allOrderNextIcon;
        this.pendingPaymentIcon = pendingPaymentIcon;
        this.waitDeliveryIcon = waitDeliveryIcon;
        this.waitSendingIcon = waitSendingIcon;
        this.line1 = line1;
        this.line2 = line2;
        this.pendingPaymentLayout = pendingPaymentLayout;
        this.waitDeliveryLayout = waitDeliveryLayout;
        this.waitSendingLayout = waitSendingLayout;
        this.pendingPaymentBadge = pendingPaymentBadge;
        this.waitReceivingBadge = waitReceivingBadge;
        this.waitSendingBadge = waitSendingBadge;
        this.allOrderNextText = allOrderNextText;
        this.myOrderText = myOrderText;
    }
}
