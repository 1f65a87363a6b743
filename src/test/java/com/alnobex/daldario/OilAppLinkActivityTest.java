package com.alnobex.daldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import backend.BackendRule;

import com.alnobex.daldario.activitys.WebViewActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OilAppLinkActivityTest {

    @Test
    public void aShopLinkWhileTheAppRunsOpensThePageItsCodeNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendRule backend = new BackendRule().serve();
        try {
            backend.mall.addShopLink("s8Kq2x", "https://m.example/shop/8");
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.baseActivity = new ComponentName(app, MainActivity.class);
            shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                    .setTasks(Collections.singletonList(task));
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/s8Kq2xZ9"));

            OilAppLinkActivity activity = Robolectric.buildActivity(OilAppLinkActivity.class, link).setup().get();

            Intent next = null;
            for (int i = 0; i < 1500 && next == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("https://m.example/shop/8", next.getStringExtra("url"));
            assertTrue(activity.isFinishing());
        } finally {
            backend.stop();
        }
    }
}
