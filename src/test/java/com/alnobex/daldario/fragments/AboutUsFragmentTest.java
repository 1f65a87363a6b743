package com.alnobex.daldario.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.android.sdk.util.Config;
import com.jalvonix.dynmicenv.DynamicUrlFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import skin.support.SkinCompatManager;

@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {

    @Test
    public void theAboutPageShowsTheVersionAndChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SkinCompatManager.init(app);
        AppConfig.appChannel = "test";
        EmptyActivity activity = Robolectric.buildActivity(EmptyActivity.class, new Intent(app, EmptyActivity.class)
                .putExtra("fragmentName", AboutUsFragment.class.getName())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AboutUsFragment page = (AboutUsFragment) activity.getFragment();
        // The manifest's version name.
        assertEquals("V_1.0(for test)", page.binding.descriptionText.getText().toString());
    }

    @Test
    public void inADebugBuildTheLogoOpensTheServerSwitchPage() {
        Application app = RuntimeEnvironment.getApplication();
        SkinCompatManager.init(app);
        EmptyActivity activity = Robolectric.buildActivity(EmptyActivity.class, new Intent(app, EmptyActivity.class)
                .putExtra("fragmentName", AboutUsFragment.class.getName())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AboutUsFragment page = (AboutUsFragment) activity.getFragment();
        Config.debug = true;
        try {
            page.binding.icon.performClick();
        } finally {
            Config.debug = false;
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        EmptyActivity next = Robolectric.buildActivity(EmptyActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DynamicUrlFragment.class, next.getFragment().getClass());
    }
}
