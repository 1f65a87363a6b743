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
    public int visibility = View.VISIBLE;
    public com.kelin.mvvmlight.a.e.b_2 stableCommand;

    public FloatEntryModel(Context context) {
        super(context);
        // The switch is checked when the entry is not closed, so the listener stores the inverse
        // of isChecked.
        stableCommand = new com.kelin.mvvmlight.a.e.b_2(FloatEntryCheckListener.create(this));
        stableCommand.a = !SettingData.getInstance(context).isFloatEntryClosed();
        visibility = SettingData.getInstance(context).isFloatEntryVisible() ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(BR.visibility);
        // Guarded so a second construction path never double-registers; d() undoes this
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void d()
    {
        super.d();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Any sync re-reads the stored visibility flag rather than trusting the event contents, then
     * notifies the binding.
     */
    public void onEvent(SyncEvent event) {
        visibility = SettingData.getInstance(context).isFloatEntryVisible() ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(BR.visibility);
    }

}
