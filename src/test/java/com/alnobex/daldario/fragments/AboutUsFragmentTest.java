package com.alnobex.daldario.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import android.app.Dialog;
import android.widget.TextView;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.android.sdk.util.Config;
import com.jalvonix.dynmicenv.DynamicUrlFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendRule;
import testing.AppScreens;

import skin.support.SkinCompatManager;

@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.create();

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

    /** The follow row, with no WeChat on the device, offers to install it. */
    @Test
    public void withoutWeChatTheFollowRowOffersItsInstall() throws Exception {
        MainActivity main = new AppScreens().mainScreen();
        main.findViewById(R.id.icon_setting).performClick();
        EmptyActivity settings = AppScreens.next(main, EmptyActivity.class);
        settings.findViewById(R.id.pf_about_us).performClick();
        EmptyActivity about = AppScreens.next(settings, EmptyActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        ((AboutUsFragment) about.getFragment()).binding.tipLabel.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("安装微信", ((TextView) dialog.findViewById(R.id.dl_tv_title)).getText().toString());
    }
}
