/*
 * Holds the three views of a VIP tip: a background icon, a VIP icon and its text. No bindable
 * variables are declared, so the binding offers only typed view access.
 */
package com.peldelor.localrefinery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class LayoutLrPmVipTipBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView bgPmVipIcon;
    @NonNull
    public final ImageView vipTipIcon;
    @NonNull
    public final TextView vipTipText;

    public LayoutLrPmVipTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgPmVipIcon, ImageView vipTipIcon, TextView vipTipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgPmVipIcon = bgPmVipIcon;
        this.vipTipIcon = vipTipIcon;
        this.vipTipText = vipTipText;
    }
}
