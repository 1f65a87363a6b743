/*
 * Declares router-provided entry points that open the settings page or the account settings page.
 */
package com.daldario.settingrouter;

import android.app.Activity;

import org.ellalix.arouter.BaseIProvider;

public interface SettingIProvider extends BaseIProvider {

    void openSettingsPage(Activity activity);

    void openAccountSettings(Activity activity);
}
