package com.alnobex.tcp.appTips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.await;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.daldario.oilmessage.ui.MessageCommunityActivity;
import com.daldario.oilmessage.ui.NotificationMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import backend.BackendRule;
import message.MessageCenter;
import quotefeed.QuoteFeedServer;
import tcp.AppTipsClient;
import testing.AppScreens;

/**
 * The main screen's message badge counts what the tips server says the user has not read: chat
 * messages and community notices, and a notice tells of the chats waiting; the community notices
 * page tells the server they are read.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTipsServiceTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    @Rule
    public final AppScreens screens = new AppScreens();

    private QuoteFeedServer feed;
    private ServiceController<AppTipsService> tips;

    @Before
    public void setUp() throws Exception {
        feed = new QuoteFeedServer().start();
        backend.messages.serveTips(feed);
    }

    @After
    public void tearDown() throws Exception {
        if (tips != null) {
            tips.destroy();
        }
        AppTipsClient client = AppTipsClient.instance;
        if (client != null) {
            client.closing = true;
            client.group.shutdownGracefully();
        }
        AppTipsClient.instance = null;
        AppTipsClient.serverPort = 9000;
        app.tips.AppTipsManager.instance = null;
        feed.stop();
        for (String key : new String[]{"im_unread_num", "msg_unread_num_v2"}) {
            MessageCenter.getInstance().reset(key);
        }
    }

    /** Runs the tips service's commands as the system would, in the order the app started it. */
    private void runTipsService(Application app) {
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (AppTipsService.class.getName().equals(started.getComponent().getClassName())) {
                if (tips == null) {
                    tips = Robolectric.buildService(AppTipsService.class, started).create();
                }
                tips.withIntent(started).startCommand(0, 1);
            }
        }
    }

    @Test
    public void theMessageBadgeCountsUnreadChatsAndNoticesUntilTheNoticesAreRead() throws Exception {
        String me = backend.signedInUser().uid;
        backend.im.addMessage("10002", me, "还有92#汽油吗", 1765700000000L);
        backend.im.addMessage("10002", me, "价格多少", 1765700060000L);
        backend.messages.addCommunityNotice(me, "10002", "Refinery Desk", "LIKE", "liked your post", "5000", null);

        MainActivity main = screens.mainScreen();
        runTipsService(RuntimeEnvironment.getApplication());

        assertTrue(main.msgRedPoint.text, await(() -> "3".equals(main.msgRedPoint.text)));
        assertEquals(View.VISIBLE, main.msgRedPoint.getVisibility());
        // The signed-in user is told once of the chats waiting.
        assertTrue(main.imPopup != null && main.imPopup.isShowing());
        assertTrue(testing.ViewTree.findText(main.imPopup.getContentView(), "您有2条在线沟通信息，请及时处理") != null);

        main.findViewById(R.id.fl_notification).performClick();
        NotificationMessageActivity centre = AppScreens.next(main, NotificationMessageActivity.class);
        assertTrue(await(() -> centre.binding.rvMessage.getAdapter().getItemCount() > 2));
        centre.binding.rvMessage.measure(0, 0);
        centre.binding.rvMessage.layout(0, 0, 1080, 4000);
        centre.binding.rvMessage.findViewHolderForAdapterPosition(2).itemView.performClick();
        MessageCommunityActivity notices = AppScreens.next(centre, MessageCommunityActivity.class);
        assertTrue(await(() -> notices.binding.rvMessage.getAdapter().getItemCount() > 0));

        // The server has them read too, so its next counts keep the badge at the chats.
        assertTrue(main.msgRedPoint.text, await(() -> "2".equals(main.msgRedPoint.text)
                && Integer.valueOf(1).equals(backend.messages.community.get(me).get(0).get("readStatus"))));
    }
}
