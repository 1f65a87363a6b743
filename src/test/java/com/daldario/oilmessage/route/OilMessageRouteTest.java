package com.daldario.oilmessage.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.altarel.oilmessageroute.IOilMessageProvider;
import com.daldario.oilmessage.ui.NotificationMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;
import message.MessageCenter;
import state.ErrorState;

/** The main screen's message button: the message provider opens the message centre. */
@RunWith(RobolectricTestRunner.class)
public class OilMessageRouteTest {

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
    public void theProviderOpensTheMessageCentre() throws Exception {
        BackendRule backend = new BackendRule().serve();
        ARouter.init(RuntimeEnvironment.getApplication());
        IOilMessageProvider provider = ARouter.getInstance().navigation(IOilMessageProvider.class);
        Activity from = Robolectric.setupActivity(Activity.class);

        provider.openMessageCenter(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(NotificationMessageActivity.class.getName(), started.getComponent().getClassName());

        NotificationMessageActivity centre =
                Robolectric.buildActivity(NotificationMessageActivity.class, started).setup().get();
        for (int i = 0; i < 1500 && !(centre.binding.mViewModel instanceof ErrorState); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        backend.stop();
        assertTrue(hasText(centre.getWindow().getDecorView(), "消息中心"));
        // No user is signed in, so no IM sign-in is tried and the server refuses the message
        // list: the centre shows its failure state with no rows.
        assertTrue(centre.binding.mViewModel instanceof ErrorState);
        assertEquals(0, centre.binding.rvMessage.getAdapter().getItemCount());

        provider.showUnreadCount(3);
        assertEquals(3, MessageCenter.getInstance().getCount("msg_unread_num_v2"));
        provider.clearUnread();
        assertEquals(0, MessageCenter.getInstance().getCount("msg_unread_num_v2"));
    }
}
