package com.veltarel.convenience.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alnobex.daldario.push.PushReceiver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;
import res.IdRes;

/** A pushed price reminder (the receiver's pass-through message) pops up with its condition, price and change; 查看详情 opens the quote. */
@RunWith(RobolectricTestRunner.class)
public class RemindDialogActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();

    @Test
    public void aPushedReminderShowsItsConditionAndItsDetailButtonOpensTheQuote() {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        push.putExtra("cn.jpush.android.EXTRA", "{\"ty\":3000}");
        push.putExtra("cn.jpush.android.MESSAGE", "{\"name\":\"国际原油\",\"remind_type\":\"quote_stock_remind\",\"compare\":1,"
                + "\"point\":\"70\",\"nowPrice\":\"69.8\",\"mp\":\"-1.2\",\"id\":\"14\",\"timestamp\":\"" + System.currentTimeMillis() + "\"}");
        new PushReceiver().onReceive(app, push);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RemindDialogActivity.class.getName(), started.getComponent().getClassName());
        RemindDialogActivity screen = Robolectric.buildActivity(RemindDialogActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("国际原油", ((TextView) screen.findViewById(IdRes.remind_pop_type)).getText().toString());
        assertEquals("提醒：价格跌到70", ((TextView) screen.findViewById(IdRes.remind_pop_point)).getText().toString());
        assertEquals("最新价：69.8", ((TextView) screen.findViewById(IdRes.remind_pop_buy)).getText().toString());
        assertEquals("(-1.2%)", ((TextView) screen.findViewById(IdRes.remind_pop_sell)).getText().toString());

        screen.findViewById(IdRes.dl_btn_bottom_ok).performClick();
        assertEquals("14", shadowOf(screen).getNextStartedActivity().getStringExtra("id"));
        assertTrue(screen.isFinishing());
    }
}
