/*
 * Holds the display state of one trade order row for data binding, and each setter stores its
 * value and fires the matching property change. The constructor picks the buy and sell backgrounds
 * once, swapping them when the saved isSettingRedup option is off. setDirection and
 * refreshCloseBackground then choose among those drawables for the row's icon.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.BaseItemViewModel;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.trade.BR;
import com.alnobex.daldario.trade.R;

public class TradeOrderViewModel extends BaseItemViewModel {
    public Drawable icon, buyBackground, sellBackground, closeBackground;
    public String productName, priceText, amountText = "", statusText = "";
    public int lotCount = 0;
    public boolean selected;
    public int direction;
    public String directionText = "";
    /**
     * The option is read only here, so a changed setting affects only rows built after the change.
     */
    public TradeOrderViewModel(Context cx) {
        if (SettingData.getInstance(cx).isSettingRedup()) {
            buyBackground = cx.getResources().getDrawable(R.drawable.corner_bg_buy);
            sellBackground = cx.getResources().getDrawable(R.drawable.corner_bg_sell);
        } else {
            buyBackground = cx.getResources().getDrawable(R.drawable.corner_bg_sell);
            sellBackground = cx.getResources().getDrawable(R.drawable.corner_bg_buy);
        }
        closeBackground = cx.getResources().getDrawable(R.drawable.corner_bg_close);
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        notifyPropertyChanged(BR.icon);
    }


    public void setProductName(String productName) {
        this.productName = productName;
        notifyPropertyChanged(BR.productName);
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
        notifyPropertyChanged(BR.priceText);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * Direction 0 gets "卖出" with the buy background as its icon, and any other value gets "买入"
     * with the sell background. Which drawables these are depends on the swap made in the
     * constructor.
     */
    public void setDirection(int direction) {
        this.direction = direction;
        if (direction == 0) {
            directionText = "卖出";
            setIcon(buyBackground);
        } else {
            directionText = "买入";
            setIcon(sellBackground);
        }
        notifyPropertyChanged(BR.direction);
    }

    public void setStatusText(String text) {
        statusText = text;
        notifyPropertyChanged(BR.statusText);
    }

    /**
     * Replaces the direction icon. A later setDirection puts the direction icon back, so call this
     * after setDirection.
     */
    public void refreshCloseBackground(){
         setIcon(closeBackground);
    }

    /**
     * Null or empty text is ignored, and the previous text is kept.
     */
    public void setDirectionText(String directionText) {
        if (TextUtils.isEmpty(directionText)) {
            return;
        }
        this.directionText = directionText;
        notifyPropertyChanged(BR.directionText);
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
        notifyPropertyChanged(BR.amountText);
    }

    public void setLotCount(int lotCount) {
        this.lotCount = lotCount;
        notifyPropertyChanged(BR.lotCount);
    }
}
