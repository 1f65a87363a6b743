/*
 * Declares the factory contract for turning a NotifyConfig into a WriteRequest, alongside a
 * Setting class built from such a config.
 */
package com.alnobex.permission.setting;

import android.os.Build;

import com.alnobex.permission.setting.write.WriteRequest;

import common.modules.permission.config.NotifyConfig;

public class Setting {

    static {
        int sdkInt = Build.VERSION.SDK_INT;
    }


    public Setting(NotifyConfig o) {
    }

    public interface SettingRequestFactory {
        WriteRequest create(NotifyConfig options);
    }


}
