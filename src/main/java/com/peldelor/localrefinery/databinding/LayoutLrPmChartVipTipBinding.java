/*
 * Holds the three views of a chart tip with a VIP notice: a chart tip icon, a VIP icon and its
 * text. It declares no bindable variables, so instances only give typed access to these views.
 */
package com.peldelor.localrefinery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class LayoutLrPmChartVipTipBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView pmChartTipIcon;
    @NonNull
    public final ImageView vipTipIcon;
    @NonNull
    public final TextView vipTipText;

    public LayoutLrPmChartVipTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView pmChartTipIcon, ImageView vipTipIcon, TextView vipTipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pmChartTipIcon = pmChartTipIcon;
        this.vipTipIcon = vipTipIcon;
        this.vipTipText = vipTipText;
    }
}
