/*
 * Shows the label for the current price colour mode, chosen from isSettingRedup: true picks one
 * string resource and false the other, replacing the field's default text.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;

import androidx.databinding.Bindable;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;

import res.DataBindingBr;
import res.ResStrings;

public class SettingPriceModeViewModel extends BaseViewModel {
    @Bindable
    public String modeText = "红涨绿跌";

    /**
     * upColor and downColor start at 0 and change only through their setters, which notify the
     * binding; assigning the fields directly would not refresh the view.
     */
    @Bindable
    public int upColor;
    @Bindable
    public int downColor;

    public SettingPriceModeViewModel(Context context) {
        super(context);

        // Resolved once in the constructor; modeText has no setter or notify call, so a later
        // setting change shows only in a new instance.
        if (SettingData.getInstance(context.getApplicationContext()).isSettingRedup()) {
            modeText = context.getResources().getString(ResStrings.m_me_updown_up);

        } else {
            modeText = context.getResources().getString(ResStrings.m_me_updown_down);
        }

    }

    public void setDownColor(int downColor) {
        this.downColor = downColor;
        notifyPropertyChanged(DataBindingBr.downColor);
    }

    public void setUpColor(int upColor) {
        this.upColor = upColor;
        notifyPropertyChanged(DataBindingBr.upColor);
    }

}
