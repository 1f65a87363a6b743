/*
 * Provider interface exposing one method, openEnvSwitch, which takes an Activity.
 */
package com.belmelor.dynmicenvrouter;

import android.app.Activity;

import org.ellalix.arouter.BaseIProvider;

public interface IDynamicEnvProvider extends BaseIProvider {
    void openEnvSwitch(Activity activity);
}
