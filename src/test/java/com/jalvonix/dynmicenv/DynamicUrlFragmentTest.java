package com.jalvonix.dynmicenv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.belmelor.dynmicenvrouter.IDynamicEnvProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import res.IdRes;

/** The debug page the about screen's provider opens switches the stored server environment. */
@RunWith(RobolectricTestRunner.class)
public class DynamicUrlFragmentTest {

    @Test
    public void theProviderOpensThePageAndItsButtonsSwitchTheEnvironment() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Activity about = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().navigation(IDynamicEnvProvider.class).openEnvSwitch(about);
        Intent started = shadowOf(about).getNextStartedActivity();
        assertEquals(EmptyActivity.class.getName(), started.getComponent().getClassName());

        EmptyActivity page = Robolectric.buildActivity(EmptyActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment fragment = page.getFragment();
        assertTrue(fragment instanceof DynamicUrlFragment);
        assertTrue(testing.ViewTree.texts(fragment.getView()).contains("环境切换"));

        fragment.getView().findViewById(IdRes.btn_switch_test).performClick();
        assertTrue(prefs().getBoolean("test_environment", false));
        fragment.getView().findViewById(IdRes.btn_switch_release).performClick();
        assertEquals(false, prefs().getBoolean("test_environment", true));
    }

    private android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config_store", Context.MODE_PRIVATE);
    }
}
