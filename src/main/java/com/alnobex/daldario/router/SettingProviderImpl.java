package com.alnobex.daldario.router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnobex.daldario.fragments.SettingFragment;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.daldario.settingrouter.SettingIProvider;

/**
 * ARouter path for the settings provider.
 */
@Route(path = "/setting/SettingIProvider")
public class SettingProviderImpl implements SettingIProvider {
    @Override
    public void openSetting(Activity activity) {
        // Settings is a fragment hosted in the shared empty activity, named by its class name.
        PublicUtils.startEmptyActivity(activity, SettingFragment.class.getName());
    }

    @Override
    public void init(Context context) {

    }
}
