/*
 * Handles the float-entry switch: each change stores the show-by-sell preference through the
 * application context of the owning model's activity, then posts a ClearEvent followed by a
 * ResumeEvent on the default EventBus, in that order.
 */
package com.alnobex.daldario.viewmodel;

import android.widget.CompoundButton;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.event.ClearEvent;
import com.alnobex.daldario.middleware.event.ResumeEvent;

import de.greenrobot.event.EventBus;

final class FloatEntryCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final FloatEntryModel owner;

    private FloatEntryCheckListener(FloatEntryModel owner) {
        this.owner = owner;
    }

    public static CompoundButton.OnCheckedChangeListener create(FloatEntryModel owner) {
        return new FloatEntryCheckListener(owner);
    }

    @Override
    public void onCheckedChanged(
            CompoundButton view,
            boolean isChecked) {
                // The setting is written before either event is posted, so a subscriber that reads
                // it sees the new value.
                SettingData.getInstance(owner.getActivity().getApplicationContext()).setSettingShowBySell(isChecked);
        EventBus.getDefault().post(new ClearEvent());
        EventBus.getDefault().post(new ResumeEvent());

    }
}
