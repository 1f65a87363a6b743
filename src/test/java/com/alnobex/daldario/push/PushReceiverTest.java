package com.alnobex.daldario.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.alnobex.daldario.R;
import com.alnobex.daldario.activitys.PushAlertActivity;
import com.android.sdk.util.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The manifest's push receiver: an opened notification's payload routes the tap. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    private static Intent opened(String extra) {
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        intent.putExtra("cn.jpush.android.EXTRA", extra);
        intent.putExtra("cn.jpush.android.ALERT", "OPEC+ 会议推迟");
        return intent;
    }

    @Test
    public void aContentNotificationOpensTheAlertWithItsTextAndButton() {
        Application app = RuntimeEnvironment.getApplication();
        new PushReceiver().onReceive(app, opened("{\"ty\":5000,\"action\":\"content\",\"action_title\":\"快讯\","
                + "\"action_btn_ty\":\"url\",\"action_url\":\"http://127.0.0.1/n/1\",\"action_btn\":\"查看\"}"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent alert = shadowOf(app).getNextStartedActivity();
        assertEquals("com.alnobex.daldario.activitys.PushAlertActivity", alert.getComponent().getClassName());
        assertEquals("快讯", alert.getStringExtra("title"));
        assertEquals("url", alert.getStringExtra("action"));
        assertEquals("http://127.0.0.1/n/1", alert.getStringExtra("actionDetail"));
        assertEquals("查看", alert.getStringExtra("btnText"));
        assertEquals("OPEC+ 会议推迟", alert.getStringExtra("content"));

        // The alert's button opens the page it names.
        PushAlertActivity screen = Robolectric.buildActivity(PushAlertActivity.class, alert).setup().get();
        screen.findViewById(R.id.dl_btn_bottom_ok).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals("http://127.0.0.1/n/1", page.getStringExtra("url"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aNotificationWithoutAnActionShowsTheReadErrorAndOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        new PushReceiver().onReceive(app, opened("{\"ty\":5001}"));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("读取数据错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRemindNotificationWithoutItsCodeOpensNothingAndIsLogged() {
        Application app = RuntimeEnvironment.getApplication();
        boolean logging = Logger.enabled;
        Logger.enabled = true;
        try {
            new PushReceiver().onReceive(app, opened("{\"ty\":3000}"));
        } finally {
            Logger.enabled = logging;
        }

        assertNull(shadowOf(app).getNextStartedActivity());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JPush===Receiver")) {
            logged |= item.type == Log.ERROR;
        }
        assertTrue(logged);
    }

    @Test
    public void aUrlNotificationOpensItsWebPageWithItsTitle() {
        Application app = RuntimeEnvironment.getApplication();
        // Sent as the push SDK sends it, to the app's package: the manifest's filter takes it.
        app.sendBroadcast(opened("{\"ty\":5000,\"action\":\"url\",\"action_title\":\"早报\","
                + "\"action_url\":\"http://127.0.0.1/n/2\"}").addCategory(app.getPackageName()).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("com.alnobex.daldario.activitys.WebViewActivity", page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/n/2", page.getStringExtra("url"));
        assertEquals("早报", page.getStringExtra("title"));
    }
}
