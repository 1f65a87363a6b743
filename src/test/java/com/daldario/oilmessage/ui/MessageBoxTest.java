package com.daldario.oilmessage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.await;
import static testing.ViewTree.find;
import static testing.ViewTree.texts;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.altarel.oilmessageroute.IOilMessageProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ellalix.widget.RedPointView;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import backend.CommunityEndpoints;
import com.daldario.community.ui.CommunityCommentPopupActivity;
import state.ContentState;
import state.ErrorState;

import testing.AppScreens;

/** The message centre lists its message types from the server; each type's page lists its notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageBoxTest {
    @Rule
    public final BackendRule backend = BackendRule.create();

    @Before
    public void setUp() throws Exception {
        BackendRule.initRouter();
        backend.messages.addBulletin("Holiday trading hours", "The market closes early on Friday.", 1765670400000L);
        backend.messages.addBulletin("New refinery prices", "Shandong refinery prices are in.", 1765674000000L);
        backend.messages.addAnnounce("10001", "Your certification passed", "You can now publish offers.", 1765677600000L);
        backend.messages.addCommunityNotice("10001", "10002", "Refinery Desk", "LIKE", "liked your post", "5000", null);
    }

    private void signIn() {
        backend.signIn("13800000001", "secret1");
    }

    private static List<String> shown(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        texts(list, out);
        return out;
    }

    private NotificationMessageActivity openCentre() throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().navigation(IOilMessageProvider.class).openMessageCenter(from);
        NotificationMessageActivity centre = AppScreens.next(from, NotificationMessageActivity.class);
        await(() -> centre.binding.mViewModel instanceof ContentState || centre.binding.mViewModel instanceof ErrorState);
        return centre;
    }

    @Test
    public void theCentreListsEachTypeWithItsLatestMessage() throws Exception {
        signIn();
        NotificationMessageActivity centre = openCentre();

        assertTrue(centre.binding.mViewModel instanceof ContentState);
        List<String> shown = shown(centre.binding.rvMessage);
        assertTrue(shown.toString(), shown.contains("系统公告"));
        assertTrue(shown.toString(), shown.contains("New refinery prices"));
        assertTrue(shown.toString(), shown.contains("Your certification passed"));
        assertTrue(shown.toString(), shown.contains("Refinery Desk liked your post"));
    }

    @Test
    public void eachTypesRowShowsItsUnreadCount() throws Exception {
        signIn();
        NotificationMessageActivity centre = openCentre();
        shown(centre.binding.rvMessage);
        RedPointView notices = centre.binding.rvMessage.findViewHolderForAdapterPosition(1).itemView.findViewById(com.alnobex.daldario.R.id.red_point);
        RedPointView community = centre.binding.rvMessage.findViewHolderForAdapterPosition(2).itemView.findViewById(com.alnobex.daldario.R.id.red_point);

        assertEquals(android.view.View.GONE, notices.getVisibility());
        assertEquals("1", community.text);
        assertEquals(android.view.View.VISIBLE, community.getVisibility());
    }

    @Test
    public void theCentreListsTheUsersChatsAndAChatRowOpensTheChat() throws Exception {
        backend.im.addMessage("10002", "10001", "还有92#汽油吗", 1765700000000L);
        signIn();
        NotificationMessageActivity centre = openCentre();
        List<String> shown = shown(centre.binding.rvMessage);
        assertTrue(shown.toString(), shown.contains("Refinery Desk"));
        assertTrue(shown.toString(), shown.contains("还有92#汽油吗"));

        centre.binding.rvMessage.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent chat = shadowOf(centre).getNextStartedActivity();
        assertEquals(com.dorviria.im.DorviRiaTradeActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void aDeletedChatLeavesTheCentreOnTheServerToo() throws Exception {
        backend.im.addMessage("10002", "10001", "还有92#汽油吗", 1765700000000L);
        signIn();
        NotificationMessageActivity centre = openCentre();
        RecyclerView list = centre.binding.rvMessage;
        shown(list);
        // A user deletes later than the 500 ms in which the centre drops a repeated load.
        Thread.sleep(600);
        list.findViewHolderForAdapterPosition(3).itemView.performLongClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(app.ids.IdRes2.dl_btn_bottom_ok).performClick();

        await(() -> list.getAdapter().getItemCount() == 3);
        assertFalse(shown(list).contains("还有92#汽油吗"));
    }

    /** Holding a chat row asks to delete it; letting go does not open the chat as well. */
    @Test
    public void holdingAChatRowAsksToDeleteItWithoutOpeningTheChat() throws Exception {
        backend.im.addMessage("10002", "10001", "还有92#汽油吗", 1765700000000L);
        signIn();
        NotificationMessageActivity centre = openCentre();
        shown(centre.binding.rvMessage);
        android.view.View row = centre.binding.rvMessage.findViewHolderForAdapterPosition(3).itemView;

        long down = android.os.SystemClock.uptimeMillis();
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(centre).getNextStartedActivity());
    }

    @Test
    public void theSystemNoticesPageListsTheUsersNotices() throws Exception {
        signIn();
        MessageSystemNoticeActivity page = Robolectric.buildActivity(MessageSystemNoticeActivity.class).setup().get();
        await(() -> page.binding.rvMessage.getAdapter().getItemCount() > 0);
        // Shorter than a page: the list loads no more.
        assertFalse(page.binding.srlSysMessage.autoLoadMore());

        assertEquals(1, page.binding.rvMessage.getAdapter().getItemCount());
        List<String> shown = shown(page.binding.rvMessage);
        assertTrue(shown.contains("Your certification passed"));
        // Its time as a date, not the server's milliseconds.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("2025-12-14")));
    }

    @Test
    public void theBulletinsPageListsTheNewestFirstAndOpensOne() throws Exception {
        signIn();
        MessageSystemBulletinActivity page = Robolectric.buildActivity(MessageSystemBulletinActivity.class).setup().get();
        await(() -> page.binding.rvMessage.getAdapter().getItemCount() > 1);

        List<String> shown = shown(page.binding.rvMessage);
        assertTrue(shown.toString(), shown.indexOf("New refinery prices") >= 0);
        assertTrue(shown.toString(), shown.indexOf("New refinery prices") < shown.indexOf("Holiday trading hours"));

        page.binding.rvMessage.findViewHolderForAdapterPosition(0).itemView.performClick();
        SystemBulletDetailActivity opened = AppScreens.next(page, SystemBulletDetailActivity.class);
        List<String> texts = new ArrayList<>();
        texts(opened.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Shandong refinery prices are in."));
        assertTrue(texts.toString(), texts.contains("系统公告"));
    }

    @Test
    public void tappingACommunityNoticeMarksItRead() throws Exception {
        signIn();
        MessageCommunityActivity page = Robolectric.buildActivity(MessageCommunityActivity.class).setup().get();
        await(() -> page.binding.rvMessage.getAdapter().getItemCount() > 0);
        List<String> shown = shown(page.binding.rvMessage);
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("Refinery Desk")));

        page.binding.rvMessage.findViewHolderForAdapterPosition(0).itemView.performClick();
        Map<String, Object> notice = backend.messages.community.get("10001").get(0);
        await(() -> Integer.valueOf(1).equals(notice.get("readStatus")));

        assertEquals(1, notice.get("readStatus"));
    }

    @Test
    public void aCommentNoticeOpensThePostsCommentsAtThatComment() throws Exception {
        signIn();
        CommunityEndpoints.Post post = backend.community.addPost("10001", "Selling 92# gasoline", 2, false);
        backend.community.addComment(post, "10002", "Earlier question", null, null);
        Map<String, Object> comment = backend.community.addComment(post, "10002", "How much per ton?", null, null);
        backend.messages.community.clear();
        backend.messages.addCommunityNotice("10001", "10002", "Refinery Desk", "COMMENT", "How much per ton?", post.id, (String) comment.get("id"));
        MessageCommunityActivity notices = Robolectric.buildActivity(MessageCommunityActivity.class).setup().get();
        await(() -> notices.binding.rvMessage.getAdapter().getItemCount() > 0);
        shown(notices.binding.rvMessage);

        notices.binding.rvMessage.findViewHolderForAdapterPosition(0).itemView.performClick();
        CommunityCommentPopupActivity comments = AppScreens.next(notices, CommunityCommentPopupActivity.class);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 1500 && !texts.contains("How much per ton?"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            RecyclerView list = find(comments.getWindow().getDecorView(), RecyclerView.class);
            if (list != null) {
                texts.addAll(shown(list));
            }
        }

        assertTrue(texts.toString(), texts.contains("How much per ton?"));
        assertFalse(texts.toString(), texts.contains("Earlier question"));
    }

    /** The capital account notices page lists the user's notices, newest first, ten a page; a pull-up loads the rest. */
    @Test
    public void theCapitalNoticesPageListsTheUsersNoticesAndItsPullUpTheRest() throws Exception {
        for (int i = 1; i <= 12; i++) {
            backend.messages.addNotice(backend.messages.capitalNotices, "10001", "提现到账" + i, "您的提现已到账。", 1765670400000L + i * 60000L, "");
        }
        signIn();
        CapitalAccountNoticeActivity page = Robolectric.buildActivity(CapitalAccountNoticeActivity.class).setup().get();
        await(() -> page.binding.rvMessage.getAdapter().getItemCount() == 10);
        assertEquals("提现到账12", shown(page.binding.rvMessage).stream().filter(t -> t.startsWith("提现到账")).findFirst().get());

        page.binding.srlSysMessage.autoLoadMore();
        await(() -> page.binding.rvMessage.getAdapter().getItemCount() == 12);
        assertTrue(shown(page.binding.rvMessage).contains("提现到账1"));
        assertTrue(String.valueOf(page.binding.mViewModel), page.binding.mViewModel instanceof state.NoMoreDataState);
    }

    /** The shop notices page lists the user's shop notices; the order notices come the same way. */
    @Test
    public void theShopAndOrderNoticesAreTheUsers() throws Exception {
        backend.messages.addNotice(backend.messages.shopNotices, "10001", "店铺审核通过", "您的店铺已开通。", 1765670400000L, "");
        backend.messages.addNotice(backend.messages.orderNotices, "10001", "订单已发货", "您的订单已发货。", 1765670400000L, "");
        signIn();
        ShopNoticeActivity page = Robolectric.buildActivity(ShopNoticeActivity.class).setup().get();
        await(() -> page.binding.rvMessage.getAdapter().getItemCount() > 0);
        assertTrue(shown(page.binding.rvMessage).contains("店铺审核通过"));

        // Nothing in the app opens an order notices page: its view model alone.
        com.daldario.oilmessage.viewmodels.MessageOrderNoticeViewModel orders = new com.daldario.oilmessage.viewmodels.MessageOrderNoticeViewModel();
        orders.refresh();
        assertEquals("订单已发货", await(orders.getNotices()).get(0).title);
    }

    /** A shop notice row shows its title in the title line and its text under it. */
    @Test
    public void aShopNoticeRowShowsItsTitleAndItsText() throws Exception {
        backend.messages.addNotice(backend.messages.shopNotices, "10001", "店铺审核通过", "您的店铺已开通。", 1765670400000L, "");
        signIn();
        ShopNoticeActivity page = Robolectric.buildActivity(ShopNoticeActivity.class).setup().get();
        await(() -> page.binding.rvMessage.getAdapter().getItemCount() > 0);
        shown(page.binding.rvMessage);
        com.daldario.oilmessage.databinding.LayoutItemShopOrOrderBinding row =
                ((com.daldario.oilmessage.adapter.MessageShopAdapter.SystemBulletinViewHolder) page.binding.rvMessage.findViewHolderForAdapterPosition(0)).getBinding();

        assertEquals("店铺审核通过", row.titleText.getText().toString());
        assertEquals("您的店铺已开通。", row.nameText.getText().toString());
    }

    /** A notices page whose request fails shows the error page. */
    @Test
    public void aNoticesPageThatFailsToLoadShowsTheErrorPage() throws Exception {
        signIn();
        backend.stop();
        ShopNoticeActivity page = Robolectric.buildActivity(ShopNoticeActivity.class).setup().get();
        assertTrue(await(() -> page.binding.mViewModel instanceof ErrorState));
        assertEquals(0, page.binding.rvMessage.getAdapter().getItemCount());
    }

    /** The centre's 市场动态 row shows its red dot while news is new; a tap opens the news and clears the dot on the server. */
    @Test
    public void tappingTheMarketNewsRowClearsItsRedDot() throws Exception {
        backend.messages.addMarketNews("成品油调价窗口开启", "http://127.0.0.1/market/1", 1765700000000L);
        signIn();
        NotificationMessageActivity centre = openCentre();
        shown(centre.binding.rvMessage);
        android.view.View row = centre.binding.rvMessage.findViewHolderForAdapterPosition(3).itemView;
        assertTrue(texts(row).contains("成品油调价窗口开启"));
        assertEquals(android.view.View.VISIBLE, row.findViewById(com.alnobex.daldario.R.id.red_point).getVisibility());

        row.performClick();
        assertTrue(await(() -> backend.messages.clearedDots.containsKey("10001|35")));
        assertEquals(com.alnobex.daldario.activitys.WebViewActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    /** A user the server has no notices for sees the empty page, with no rows. */
    @Test
    public void theSystemNoticesOfAUserWithoutNoticesShowTheEmptyPage() throws Exception {
        backend.signIn("13800000002", "secret2");
        MessageSystemNoticeActivity page = Robolectric.buildActivity(MessageSystemNoticeActivity.class).setup().get();
        assertTrue(String.valueOf(page.binding.mViewModel), await(() -> page.binding.mViewModel instanceof state.EmptyState));

        assertEquals(0, page.binding.rvMessage.getAdapter().getItemCount());
    }
}
