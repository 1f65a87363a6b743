/*
 * Declares the view references for the shop order payment screen. A subclass resolves each view
 * from the inflated layout and passes it to the constructor, which stores it in a public final
 * field that callers use directly. The class holds no bound variables and no update logic. It only
 * forwards the binding component, root and local field count to ViewDataBinding.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;

import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.IconFontCommonTextView;
import org.veltarel.resource.round.RoundButton;

public abstract class ActivityShopOrderPaymentBinding extends ViewDataBinding {

    @NonNull
    public final IconFontCommonTextView ftMallNameFlag;
    @NonNull
    public final IconFontCommonTextView ftPayWay;
    @NonNull
    public final TextView ftRmbFlag;
    @NonNull
    public final IconFontCommonTextView ftRmbValue;
    @NonNull
    public final ImageView ivOnlinePay;
    @NonNull
    public final GKDSolidLine lineMoney;
    /**
     * Root layout of the screen; the implementation passes the view from slot 0 of its bindings
     * array here.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RoundButton rbtGoPay;
    @NonNull
    public final TitleActionBar tbDepositPay;
    @NonNull
    public final TextView tvOnlinePay;
    @NonNull
    public final TextView tvRemainingSumFlag;
    @NonNull
    public final TextView tvShopName;

    /**
     * Callers must pass the views in exactly this parameter order, since each one is assigned by
     * position to the field of the same name. The implementation casts each view from a fixed slot
     * before calling.
     */
    public ActivityShopOrderPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, IconFontCommonTextView ftMallNameFlag, IconFontCommonTextView ftPayWay, TextView ftRmbFlag, IconFontCommonTextView ftRmbValue, ImageView ivOnlinePay, GKDSolidLine lineMoney, LinearLayout rootLayout, RoundButton rbtGoPay, TitleActionBar tbDepositPay, TextView tvOnlinePay, TextView tvRemainingSumFlag, TextView tvShopName) {
        // The local field count tells ViewDataBinding how many observable fields to track; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ftMallNameFlag = ftMallNameFlag;
        this.ftPayWay = ftPayWay;
        this.ftRmbFlag = ftRmbFlag;
        this.ftRmbValue = ftRmbValue;
        this.ivOnlinePay = ivOnlinePay;
        this.lineMoney = lineMoney;
        this.rootLayout = rootLayout;
        this.rbtGoPay = rbtGoPay;
        this.tbDepositPay = tbDepositPay;
        this.tvOnlinePay = tvOnlinePay;
        this.tvRemainingSumFlag = tvRemainingSumFlag;
        this.tvShopName = tvShopName;
    }

}
