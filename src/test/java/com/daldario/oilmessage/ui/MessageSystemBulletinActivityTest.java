package com.daldario.oilmessage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppContext;
import state.ErrorState;

/** The system bulletins: the list call names no endpoint, so the screen shows its failure state. */
@RunWith(RobolectricTestRunner.class)
public class MessageSystemBulletinActivityTest {

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (hasText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aFailedListLeavesTheErrorState() {
        AppContext.init(RuntimeEnvironment.getApplication());
        MessageSystemBulletinActivity activity =
                Robolectric.buildActivity(MessageSystemBulletinActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        assertEquals(true, hasText(root, "系统公告"));
        // The list call names no endpoint: it fails at once, the page is bound to the error state
        // and the list stays empty.
        assertTrue(activity.getBinding().mViewModel instanceof ErrorState);
        assertEquals(0, activity.getBinding().rvMessage.getAdapter().getItemCount());
    }
}
