/*
 * Builds the version label for an about screen and, on a tap of one image, opens an environment
 * switcher. The label is computed once in the constructor from the installed package's version
 * name and the channel flag, then pushed to data binding. If the package lookup throws, the label
 * stays null. The switcher opens only when the debug flag is on and a provider is registered.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.belmelor.dynmicenvrouter.IDynamicEnvProvider;

import appres.DataBindingBr;
import resources.ResIds;
import z6.DebugFlags;

/**
 * description 显示当前应用版本
 */
public class AboutUsViewModel extends BaseViewModel {

    @Bindable
    public String versionText;

    public AboutUsViewModel(Context context) {
        super(context);

        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            // An empty channel gets a fixed suffix, so versionName "1.2.0" gives "V_1.2.0(for
            // sampleapp)". A channel "abc" gives "V_1.2.0(for abc)".
            if (TextUtils.isEmpty(DebugFlags.channel)) {
                versionText = "V_" + packageInfo.versionName + "(for sampleapp)";

            } else {

                versionText = "V_" + packageInfo.versionName + "(for " + DebugFlags.channel + ")";

            }
            // Skipped when the lookup throws, because the catch runs first and versionText stays
            // null.
            notifyPropertyChanged(DataBindingBr.versionText);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void onClick(View v) {
        if (v.getId() == ResIds.imageView1) {
            if (DebugFlags.enabled) {
                // ARouter returns null when no implementation of the interface is registered,
                // which is why the result is checked before use.
                IDynamicEnvProvider iDynamicEnvProvider = ARouter.getInstance().navigation(IDynamicEnvProvider.class);
                if (iDynamicEnvProvider != null) {
                    iDynamicEnvProvider.openEnvSwitch(getActivity());
                }
            }
        }

    }
}
