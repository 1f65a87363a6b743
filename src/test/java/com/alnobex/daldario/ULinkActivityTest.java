package com.alnobex.daldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.helper.PendingActionHolder;

@RunWith(RobolectricTestRunner.class)
public class ULinkActivityTest {

    @Test
    public void aLinkWhileTheAppIsNotRunningStartsTheAppAndParksThePage() {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), ULinkActivity.class)
                .putExtra("toWhich", ULinkActivity.TO_ANY_PAGE)
                .putExtra("anyPageAction", "oilapp://news/42");

        ULinkActivity activity = Robolectric.buildActivity(ULinkActivity.class, link).setup().get();

        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("oilapp://news/42", PendingActionHolder.pendingAction);
    }
}
