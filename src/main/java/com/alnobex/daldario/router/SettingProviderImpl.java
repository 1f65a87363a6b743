/*
 * Opens the settings screen for other modules through ARouter by hosting SettingFragment in
 * PublicUtils' generic fragment activity; the account entry reuses that same page.
 */
package com.alnobex.daldario.router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnobex.daldario.fragments.SettingFragment;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.daldario.settingrouter.SettingIProvider;

@Route(path = "/setting/SettingIProvider")
public class SettingProviderImpl implements SettingIProvider {
    @Override
    public void openSettingsPage(Activity activity) {
        PublicUtils.startFragmentActivity(activity, SettingFragment.class.getName());
    }

    @Override
    public void openAccountSettings(Activity activity) {
        // The account's settings (logout among them) are on the same settings page.
        openSettingsPage(activity);
    }

    /**
     * Empty because nothing here needs setup when ARouter creates the provider.
     */
    @Override
    public void init(Context context) {

    }
}
