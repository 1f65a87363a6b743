/*
 * Small view model for the order fragment, holding lots, price and hint text for data binding.
 * Only priceText has a setter that notifies the binding, and the submit command finishes the
 * activity.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.view.View;

import com.alnobex.daldario.fragments.TradeOrderFragment;
import com.alnobex.daldario.modules.TradeOrderModuleInfo;
import com.alnobex.daldario.res.BR;

public class TradeOrderViewModel4 extends com.kelin.mvvmlight.base.FragmentViewModel<TradeOrderFragment, TradeOrderModuleInfo> {

    /**
     * These are plain public fields, so writing them directly does not refresh the bound view.
     * Only setPrice sends a notification.
     */
    public String lotsText = "";
    public String priceText = "";
    public String hintText = "";


    public final com.kelin.mvvmlight.command.Consumer<View> submitCommand = new com.kelin.mvvmlight.command.Consumer<View>(TradeOrderClickListener.create(TradeOrderViewModel4.this));

    public TradeOrderViewModel4(Context context) {
        super(context);
    }

    public void setPrice(String price) {
        this.priceText = price;
        notifyPropertyChanged(BR.priceText);
    }
}
