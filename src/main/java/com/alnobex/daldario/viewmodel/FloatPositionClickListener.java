/*
 * Click command for the float position row: opens the position settings fragment inside
 * EmptyActivity through PublicUtils with request code 201; the clicked view is ignored.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Intent;

import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.fragments.SettingFloatPositionFragment;
import com.alnobex.daldario.middleware.util.PublicUtils;

final class FloatPositionClickListener implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final FloatSettingsViewModel owner;

    private FloatPositionClickListener(FloatSettingsViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(FloatSettingsViewModel owner) {
        return new FloatPositionClickListener(owner);
    }

    @Override
    public void accept(Object view) {
        // The intent only names the host activity; startFragmentInternal is handed the fragment
        // class name separately.
        Intent intent = new Intent(owner.getActivity(), EmptyActivity.class);
        PublicUtils.startFragmentInternal(owner.getActivity(), SettingFloatPositionFragment.class.getName(), intent, true, 201);
    }
}
