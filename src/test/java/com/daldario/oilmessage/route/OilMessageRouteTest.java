package com.daldario.oilmessage.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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

import testing.ViewTree;
import testing.Await;

/** The main screen's message button: the message provider opens the message centre. */
@RunWith(RobolectricTestRunner.class)
public class OilMessageRouteTest {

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
        Await.await(() -> centre.binding.mViewModel instanceof ErrorState);
        backend.stop();
        assertNotNull(ViewTree.findText(centre.getWindow().getDecorView(), "消息中心"));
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
