package com.alnobex.daldario.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.preference.SettingData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import skin.support.SkinCompatManager;

@RunWith(RobolectricTestRunner.class)
public class SettingPriceFragmentTest {

    private static EmptyActivity open(Intent intent) {
        EmptyActivity activity = Robolectric.buildActivity(EmptyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theQuoteSettingsShowTheStoredModeAndTheModePageStoresTheNewOne() {
        Application app = RuntimeEnvironment.getApplication();
        SkinCompatManager.init(app);
        SettingData.getInstance(app).setSettingRedup(true);
        SettingData.getInstance(app).setSettingLeadToPriceMode(true);
        EmptyActivity settings = open(new Intent(app, EmptyActivity.class)
                .putExtra("fragmentName", SettingPriceFragment.class.getName()));
        SettingPriceFragment page = (SettingPriceFragment) settings.getFragment();
        TextView mode = page.binding.formRow3.findViewById(R.id.fm_tv_right);
        assertEquals(app.getString(R.string.m_me_updown_up), mode.getText().toString());
        assertEquals(View.VISIBLE, page.binding.statusText.getVisibility());

        // The row's tap goes through the activity's onClick to the fragment, which opens the mode page.
        AppConfig.lastJumpTime = 0;
        page.binding.formRow3.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingPriceModeFragment.class.getName(), next.getStringExtra("fragmentName"));
        // The badge that leads to the mode page goes once the page has been visited.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.binding.statusText.getVisibility());

        EmptyActivity modeScreen = open(next);
        SettingPriceModeFragment modePage = (SettingPriceModeFragment) modeScreen.getFragment();
        modePage.binding.formA.performClick();
        assertFalse(SettingData.getInstance(app).isSettingRedup());
        assertEquals(R.color.main_color_green, AppConfig.upColor);
        assertTrue(modeScreen.isFinishing());
    }
}
