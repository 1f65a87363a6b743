/*
 * Chooses the screen title from the stored red-up setting and exposes up and down colors whose
 * setters notify the binding.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;

import com.alnobex.daldario.me.BR;
import com.alnobex.daldario.me.R;
import com.alnobex.daldario.middleware.common.preference.SettingData;

public class UpDownColorViewModel extends com.kelin.mvvmlight.base.FragmentViewModel {
    public int upColor;
    public int downColor;
    /**
     * Both constructor branches overwrite this literal, so it never reaches the view.
     */
    public String title = "\u7ea2\u6da8\u7eff\u8dcc";

    public UpDownColorViewModel(Context context) {
        super(context);
        // When isSettingRedup is true the title comes from m_me_updown_up, otherwise from
        // m_me_updown_down.
        if (SettingData.getInstance(context.getApplicationContext()).isSettingRedup()) {
            title = context.getResources().getString(R.string.m_me_updown_up);
        } else {
            title = context.getResources().getString(R.string.m_me_updown_down);
        }
    }

    public void setUpColor(int upColor) {
        this.upColor = upColor;
        notifyPropertyChanged(BR.upColor);
    }

    public void setDownColor(int downColor) {
        this.downColor = downColor;
        notifyPropertyChanged(BR.downColor);
    }
}
