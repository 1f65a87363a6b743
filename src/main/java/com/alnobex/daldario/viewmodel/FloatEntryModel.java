/*
 * Backs the float-window entry view: a switch bound to the show-by-sell preference and a
 * visibility that follows lead-to-price mode. The model registers itself on the default EventBus
 * when built and re-reads the mode on every SyncEvent; release() must be called to unregister it.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.view.View;

import com.alnobex.daldario.binding.BR;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.event.SyncEvent;

import de.greenrobot.event.EventBus;

/**
 * 悬浮窗入口窗口VM
 */

public class FloatEntryModel extends com.kelin.mvvmlight.base.FragmentViewModel {
    /**
     * VISIBLE when lead-to-price mode is on, GONE otherwise; recomputed in the constructor and on
     * each SyncEvent.
     */
    public int visibility = View.VISIBLE;
    public com.component.publicform.ToggleButtonViewModel stableCommand;

    public FloatEntryModel(Context context) {
        super(context);
        // The switch is checked while quotes show by the sell price.
        stableCommand = new com.component.publicform.ToggleButtonViewModel(FloatEntryCheckListener.create(this));
        stableCommand.isChecked = SettingData.getInstance(context).isSettingShowBySell();
        visibility = SettingData.getInstance(context).isSettingLeadToPriceMode() ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(BR.visibility);
        // Guarded so a second construction path never double-registers; release() undoes this
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void release()
    {
        super.release();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Found by EventBus through its onEvent naming rule; it only refreshes visibility and notifies
     * the binding, leaving the switch state as it was.
     */
    public void onEvent(SyncEvent event) {
        visibility = SettingData.getInstance(context).isSettingLeadToPriceMode() ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(BR.visibility);
    }

}
