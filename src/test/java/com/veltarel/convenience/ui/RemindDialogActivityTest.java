package com.veltarel.convenience.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alnobex.daldario.push.PushReceiver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.BackendRule;
import res.IdRes;

/** A pushed price reminder (the receiver's pass-through message) pops up with its condition, price and change and rings; 查看详情 opens the quote. */
@RunWith(RobolectricTestRunner.class)
public class RemindDialogActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();
    private ActivityController<RemindDialogActivity> shown;

    @After
    public void closeThePopUp() {
        // The app's top activity outlives the test: a pop-up left open would queue the next one.
        if (shown != null) {
            shown.pause().stop().destroy();
        }
    }

    /** The receiver's pass-through message of a price reminder just triggered; its pop-up screen. */
    private RemindDialogActivity pushedReminder() {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        push.putExtra("cn.jpush.android.EXTRA", "{\"ty\":3000}");
        push.putExtra("cn.jpush.android.MESSAGE", "{\"name\":\"国际原油\",\"remind_type\":\"quote_stock_remind\",\"compare\":1,"
                + "\"point\":\"70\",\"nowPrice\":\"69.8\",\"mp\":\"-1.2\",\"id\":\"14\",\"timestamp\":\"" + System.currentTimeMillis() + "\"}");
        new PushReceiver().onReceive(app, push);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RemindDialogActivity.class.getName(), started.getComponent().getClassName());
        shown = Robolectric.buildActivity(RemindDialogActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return shown.get();
    }

    @Test
    public void aPushedReminderShowsItsConditionAndItsDetailButtonOpensTheQuote() {
        RemindDialogActivity screen = pushedReminder();
        assertEquals("国际原油", ((TextView) screen.findViewById(IdRes.remind_pop_type)).getText().toString());
        assertEquals("提醒：价格跌到70", ((TextView) screen.findViewById(IdRes.remind_pop_point)).getText().toString());
        assertEquals("最新价：69.8", ((TextView) screen.findViewById(IdRes.remind_pop_buy)).getText().toString());
        assertEquals("(-1.2%)", ((TextView) screen.findViewById(IdRes.remind_pop_sell)).getText().toString());

        screen.findViewById(IdRes.dl_btn_bottom_ok).performClick();
        assertEquals("14", shadowOf(screen).getNextStartedActivity().getStringExtra("id"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFreshReminderRingsTheBundledRing() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(650, 0));
        RemindDialogActivity screen = pushedReminder();
        QuoteRemindDialogFragment dialog = (QuoteRemindDialogFragment) screen.getSupportFragmentManager().findFragmentById(IdRes.fl_parent);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(dialog.mediaPlayer).getState());
    }
}
