package com.alnobex.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.activitys.PushAlertActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PushClickOpenActivityTest {

    private static PushClickOpenActivity open(String notification) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notification));
        return Robolectric.buildActivity(PushClickOpenActivity.class, intent).setup().get();
    }

    @Test
    public void aContentNotificationOpensThePushAlertWithItsText() {
        PushClickOpenActivity activity = open("{\"msg_id\":\"7\",\"rom_type\":0,\"n_content\":\"油价上调\","
                + "\"n_extras\":\"{\\\"ty\\\":5000,\\\"action\\\":\\\"content\\\",\\\"action_title\\\":\\\"调价通知\\\","
                + "\\\"action_btn_ty\\\":\\\"url\\\",\\\"action_url\\\":\\\"https://127.0.0.1/n\\\",\\\"action_btn\\\":\\\"查看\\\"}\"}");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.alnobex.daldario.activitys.PushAlertActivity", next.getComponent().getClassName());
        assertEquals("调价通知", next.getStringExtra("title"));
        assertEquals("油价上调", next.getStringExtra("content"));
        assertEquals("https://127.0.0.1/n", next.getStringExtra("actionDetail"));
        assertTrue(activity.isFinishing());

        // The alert shows the push's title, text and button.
        PushAlertActivity alert = Robolectric.buildActivity(PushAlertActivity.class, next).setup().get();
        assertEquals("调价通知", ((TextView) alert.findViewById(R.id.dl_tv_title)).getText().toString());
        assertEquals("油价上调", ((TextView) alert.findViewById(R.id.dl_tv_content)).getText().toString());
        assertEquals("查看", ((TextView) alert.findViewById(R.id.dl_btn_bottom_ok)).getText().toString());
    }

    @Test
    public void aNotificationOfAnotherTypeAsksForAnUpdate() {
        PushClickOpenActivity activity = open("{\"msg_id\":\"8\",\"n_extras\":\"{\\\"ty\\\":1}\"}");

        assertEquals("您的版本过低，请先更新示例行情软件", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
