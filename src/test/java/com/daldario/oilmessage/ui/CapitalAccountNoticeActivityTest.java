package com.daldario.oilmessage.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.daldario.oilmessage.databinding.LayoutOilMessageStatusLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppContext;

/** The capital account notices: the list call fails, the view model emits its ErrorState and the page draws the error view. */
@RunWith(RobolectricTestRunner.class)
public class CapitalAccountNoticeActivityTest {

    @Test
    public void aFailedListShowsTheErrorView() {
        AppContext.init(RuntimeEnvironment.getApplication());
        CapitalAccountNoticeActivity activity =
                Robolectric.buildActivity(CapitalAccountNoticeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        LayoutOilMessageStatusLayoutBinding status = activity.binding.statusLayout;
        assertEquals(View.VISIBLE, status.networkFailureLayout.getVisibility());
        assertEquals("接口地址未知", status.networkFailureLayout.textView.getText().toString());
        assertEquals(View.VISIBLE, status.networkFailureLayout.retryButton.getVisibility());
        assertEquals(View.GONE, status.loadingLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.rvMessage.getVisibility());
    }
}
