/*
 * Router-registered service that opens the environment-switching screen by hosting
 * DynamicUrlFragment in a fragment activity; init needs no setup.
 */
package com.jalvonix.dynmicenv.router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.jalvonix.dynmicenv.DynamicUrlFragment;
import com.belmelor.dynmicenvrouter.IDynamicEnvProvider;

/**
 * 动态环境切换
 */
@Route(path = "/dynamicEnv/DynamicEnvProvider")
public class DynamicEnvProviderImpl implements IDynamicEnvProvider {
    @Override
    public void init(Context context) {
    }

    @Override
    public void openEnvSwitch(Activity activity) {
        // The fragment is passed by its fully qualified class name rather than as an instance.
        PublicUtils.startFragmentActivity(activity, DynamicUrlFragment.class.getName());
    }
}
