package com.alnobex.tcp.appTips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.await;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.component.tab.TabScrollButton;
import com.daldario.community.redpoint.NewestRedPointHandler;
import com.daldario.community.ui.FansActivity;
import com.daldario.community.ui.OilCommunityActivity;
import com.daldario.communityrouter.IOilCommunityProvider;
import com.daldario.oilmessage.ui.MessageCommunityActivity;
import com.daldario.personaldetail.databinding.FragmentMineBinding;
import com.daldario.personaldetail.ui.MineFragment;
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
 * page tells the server they are read. The mine tab marks the fans who came since the fans list was last opened;
 * the community's latest tab, a post newer than the newest the user has seen.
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
        // The main screens earlier tests started left their tips subscribers on the client; each would take this test's frames.
        forgetTheTipsClient();
        feed = new QuoteFeedServer().start();
        backend.messages.serveTips(feed);
    }

    @After
    public void tearDown() throws Exception {
        if (tips != null) {
            tips.destroy();
        }
        forgetTheTipsClient();
        AppTipsClient.serverPort = 9000;
        feed.stop();
        for (String key : new String[]{"im_unread_num", "msg_unread_num_v2", "community_new_focus"}) {
            MessageCenter.getInstance().reset(key);
        }
        MessageCenter.getInstance().dispatch(NewestRedPointHandler.KEY, "0");
        if (MessageCenter.getInstance().getHandler(NewestRedPointHandler.KEY) != null) {
            MessageCenter.getInstance().getHandler(NewestRedPointHandler.KEY).clearRedPoint();
        }
    }

    private static void forgetTheTipsClient() {
        AppTipsClient client = AppTipsClient.instance;
        if (client != null) {
            client.closing = true;
            client.group.shutdownGracefully();
        }
        AppTipsClient.instance = null;
        app.tips.AppTipsManager.instance = null;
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

    @Test
    public void theMineTabMarksNewFansUntilTheFansListIsOpened() throws Exception {
        String me = backend.signedInUser().uid;
        backend.community.follows.computeIfAbsent("10002", k -> new java.util.HashSet<>()).add(me);
        MainActivity main = screens.mainScreen();
        runTipsService(RuntimeEnvironment.getApplication());
        FragmentMineBinding mine = AppScreens.mineTab(main, MineFragment.class).binding;

        assertTrue(await(() -> mine.headerBadge.getVisibility() == View.VISIBLE && "1".equals(mine.headerBadge.text)));
        mine.itemLayout8.performClick();

        assertEquals(FansActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(await(() -> backend.community.newFans(me) == 0));
        assertEquals(View.GONE, mine.headerBadge.getVisibility());
    }

    @Test
    public void theCommunityMarksItsLatestTabOnceAPostNewerThanTheSeenOneIsOut() throws Exception {
        String me = backend.signedInUser().uid;
        backend.community.addPost("10002", "Selling 92# gasoline", 2, false);
        backend.messages.addCommunityNotice(me, "10002", "Refinery Desk", "LIKE", "liked your post", "5000", null);
        MainActivity main = screens.mainScreen();
        runTipsService(RuntimeEnvironment.getApplication());
        assertTrue(await(() -> "1".equals(main.msgRedPoint.text)));

        // The latest list shows the newest post the server told of: that one is seen.
        ARouter.getInstance().navigation(IOilCommunityProvider.class).openOilCommunity(main);
        OilCommunityActivity home = AppScreens.next(main, OilCommunityActivity.class);
        NewestRedPointHandler newest = (NewestRedPointHandler) MessageCenter.getInstance().getHandler(NewestRedPointHandler.KEY);
        assertTrue(await(() -> newest.getNewestId() == 5000));
        TabScrollButton tabs = home.findViewById(com.daldario.community.R.id.tsb_community_tab);
        // The tab bar builds its tabs when first drawn at its size.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 1080, 120);
        tabs.draw(new Canvas(Bitmap.createBitmap(1080, 120, Bitmap.Config.ARGB_8888)));
        View dot = ((ViewGroup) tabs.getTabView(0)).getChildAt(1);
        assertTrue(dot.getVisibility() != View.VISIBLE);

        backend.community.addPost("10002", "Who buys diesel?", 3, false);
        screens.leaveAndComeBack();
        runTipsService(RuntimeEnvironment.getApplication());
        assertTrue(await(() -> dot.getVisibility() == View.VISIBLE));
    }
}
