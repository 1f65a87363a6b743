package com.alnobex.daldario.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.middleware.AppBootstrap;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.preference.SettingData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import skin.support.SkinCompatManager;

@RunWith(RobolectricTestRunner.class)
public class SettingNewsContentFragmentTest {

    private static ToggleButton toggle(View view) {
        if (view instanceof ToggleButton) {
            return (ToggleButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ToggleButton found = toggle(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theSwitchShowsTheStoredChoiceAndTurningItOffStopsNewsImages() {
        Application app = RuntimeEnvironment.getApplication();
        SkinCompatManager.init(app);
        SettingData.getInstance(app).setSettingNewsAutoLoad(true);
        EmptyActivity activity = Robolectric.buildActivity(EmptyActivity.class, new Intent(app, EmptyActivity.class)
                .putExtra("fragmentName", SettingNewsContentFragment.class.getName())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingNewsContentFragment page = (SettingNewsContentFragment) activity.getFragment();
        ToggleButton images = toggle(page.binding.form);
        assertTrue(images.isChecked());

        images.performClick();
        assertFalse(SettingData.getInstance(app).isSettingNewsAutoLoad());
        assertTrue(AppConfig.noImageMode);
    }

    /** The switch turned off stays off at the app's next start: news images stay away. */
    @Test
    public void theImagesTurnedOffStayOffAtTheNextStart() {
        Application app = RuntimeEnvironment.getApplication();
        SettingData.getInstance(app).setSettingNewsAutoLoad(false);
        AppConfig.noImageMode = false;
        AppBootstrap.init(app);
        assertTrue(AppConfig.noImageMode);
        SettingData.getInstance(app).setSettingNewsAutoLoad(true);
        AppConfig.noImageMode = false;
    }
}
