package com.alnobex.daldario.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.common.preference.SettingData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import skin.support.SkinCompatManager;

@RunWith(RobolectricTestRunner.class)
public class SettingFloatPositionFragmentTest {

    private static TextView label(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = label(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theStoredPositionIsMarkedAndPickingBottomStoresItAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        SkinCompatManager.init(app);
        SettingData.getInstance(app).setBottom(false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingFloatPositionFragment fragment = new SettingFloatPositionFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // The stored position (centre) is drawn in green, the other one in the main text colour.
        int green = app.getResources().getColor(R.color.main_color_green);
        assertEquals(green, label(fragment.binding.firstForm, "居中").getCurrentTextColor());
        assertEquals(app.getResources().getColor(R.color.sk_main_text),
                label(fragment.binding.secondForm, "底部").getCurrentTextColor());

        fragment.binding.secondForm.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SettingData.getInstance(app).isBottom());
        assertEquals(201, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
