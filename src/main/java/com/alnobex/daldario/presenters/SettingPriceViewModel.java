/*
 * Shows or hides a section depending on isSettingLeadToPriceMode and reads it again on each
 * SyncEvent from the greenrobot EventBus. The instance stays subscribed until release unregisters
 * it.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;
import android.view.View;

import androidx.databinding.Bindable;

import com.alnobex.daldario.middleware.event.SyncEvent;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;

import de.greenrobot.event.EventBus;

import res.DataBindingBr;

public class SettingPriceViewModel extends BaseViewModel {

    @Bindable
    public int visibility = View.VISIBLE;

    public SettingPriceViewModel(Context context) {
        super(context);

        visibility = SettingData.getInstance(this.context).isSettingLeadToPriceMode() ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(DataBindingBr.visibility);

        // The isRegistered check keeps a second register call from throwing when this instance is
        // already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void release() {
        super.release();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus calls this by its onEvent name on the posting thread; it recomputes visibility from
     * SettingData and ignores the event's contents.
     */
    public void onEvent(SyncEvent event) {
        visibility = SettingData.getInstance(context).isSettingLeadToPriceMode() ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(DataBindingBr.visibility);
    }

}
