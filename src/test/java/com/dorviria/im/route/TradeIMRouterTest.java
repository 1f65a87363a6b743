package com.dorviria.im.route;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.R;
import com.dorviria.im.DorviRiaTradeActivity;
import com.evrito.imroute.IDorviRiaProvider;
import com.fenrotix.apiim.model.IMMsgTextContent;
import com.syrotro.im.adapter.IMMessageListAdapter;
import com.syrotro.im.viewmodels.IMMessageViewModel;
import com.syrotro.im.widget.IMAgreementDialogFragment;
import com.syrotro.im.widget.IMLauncherAgreementDialogFragment;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendRule;
import backend.ImEndpoints;

import testing.AppScreens;
import testing.ViewTree;
import testing.Await;

/** A chat opened through the IM provider shows its history from the IM server; a sent text joins it. */
@RunWith(RobolectricTestRunner.class)
public class TradeIMRouterTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();
    @Rule
    public final AppScreens screens = new AppScreens();

    @After
    public void tearDown() {
        V2TIMManager.getInstance().logout(null);
    }

    private static boolean await(View root, String text) throws InterruptedException {
        return Await.await(() -> ViewTree.findText(root, text) != null);
    }

    @Test
    public void theChatShowsItsHistoryAndASentMessage() throws Exception {
        backend.im.addMessage("10002", "10001", "还有92#汽油吗", 1765700000000L);
        backend.im.addMessage("10001", "10002", "有的，今天可提", 1765700060000L);
        Activity from = Robolectric.setupActivity(Activity.class);

        ARouter.getInstance().navigation(IDorviRiaProvider.class).openChat(from, "10002", "Refinery Desk");
        DorviRiaTradeActivity chat = AppScreens.next(from, DorviRiaTradeActivity.class);
        View root = chat.getWindow().getDecorView();

        assertTrue(await(root, "还有92#汽油吗"));
        assertNotNull(ViewTree.findText(root, "有的，今天可提"));
        assertNotNull(ViewTree.findText(root, "Refinery Desk"));
        // The history's error panel (shown when it fails) names its retry.
        assertNotNull(ViewTree.findText(root, "重试"));
        // A long press on a message opens its menu.
        View bubble = ViewTree.findText(root, "有的，今天可提");
        while (!bubble.isLongClickable()) {
            bubble = (View) bubble.getParent();
        }
        bubble.performLongClick();
        android.widget.PopupWindow menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ViewTree.texts(menu.getContentView()).containsAll(java.util.Arrays.asList("复制", "删除")));
        menu.dismiss();

        TextView input = root.findViewById(R.id.et_chat_text);
        input.setText("明天发货");
        root.findViewById(R.id.btn_send).performClick();

        assertTrue(await(root, "明天发货"));
        assertEquals("", input.getText().toString());
        assertEquals(1, V2TIMManager.getMessageManager().getSentMessages("OIL@10002").size());
    }

    /** The chat's report, action and session calls (nothing in the chat's screens makes them yet) reach the servers. */
    @Test
    public void theChatsReportActionAndSessionCallsReachTheServers() throws Exception {
        ImEndpoints.Message message = backend.im.addMessage("10002", "10001", "加微信低价出货", 1765700000000L);
        Activity from = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().navigation(IDorviRiaProvider.class).openChat(from, "10002", "Refinery Desk");
        DorviRiaTradeActivity chat = AppScreens.next(from, DorviRiaTradeActivity.class);
        androidx.fragment.app.Fragment room = chat.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        IMMessageViewModel model = new androidx.lifecycle.ViewModelProvider(room).get(IMMessageViewModel.class);

        model.reportAction("1", message.msgId, message.msgKey, "广告");
        model.submitAction("2", message.msgId, message.msgKey, "广告", "10002");
        model.reportMessage("10002", "1");

        assertTrue(Await.await(() -> Boolean.TRUE.equals(model.getReportSuccess().getValue())
                && Boolean.TRUE.equals(model.getActionResult().getValue()) && !backend.im.actions.isEmpty()));
        assertArrayEquals(new String[]{"10001", "1", message.msgId, message.msgKey, "广告"}, backend.im.reports.get(0));
        assertArrayEquals(new String[]{"2", message.msgId, message.msgKey, "广告", "10002"}, backend.im.actions.get(0));
        assertArrayEquals(new String[]{"1", "2", "1"}, backend.im.sessionInfo.get("10001|OIL@10002"));
    }

    @Test
    public void leavingTheChatMarksItsMessagesRead() throws Exception {
        ImEndpoints.Message unread = backend.im.addMessage("10002", "10001", "还有92#汽油吗", 1765700000000L);
        Activity from = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().navigation(IDorviRiaProvider.class).openChat(from, "10002", "Refinery Desk");
        ActivityController<DorviRiaTradeActivity> chat = Robolectric.buildActivity(DorviRiaTradeActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        assertTrue(await(chat.get().getWindow().getDecorView(), "还有92#汽油吗"));

        chat.pause();

        assertTrue(Await.await(() -> unread.read));
    }

    @Test
    public void aChatAgreedToOpensWithoutTheAgreementTheNextTime() throws Exception {
        backend.trade.agreement("在线通信免责协议", "聊天内容仅供参考");
        Activity from = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().navigation(IDorviRiaProvider.class).openChat(from, "10002", "Refinery Desk");
        DorviRiaTradeActivity chat = AppScreens.next(from, DorviRiaTradeActivity.class);
        androidx.fragment.app.Fragment room = chat.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(Await.await(() -> room.getChildFragmentManager()
                .findFragmentByTag("IMLauncherAgreementDialogFragment") instanceof IMLauncherAgreementDialogFragment));
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        IMLauncherAgreementDialogFragment dialog = (IMLauncherAgreementDialogFragment) room.getChildFragmentManager()
                .findFragmentByTag("IMLauncherAgreementDialogFragment");
        dialog.getDialog().findViewById(R.id.btn_count_down).performClick();
        chat.finish();

        ARouter.getInstance().navigation(IDorviRiaProvider.class).openChat(from, "10002", "Refinery Desk");
        DorviRiaTradeActivity again = AppScreens.next(from, DorviRiaTradeActivity.class);
        androidx.fragment.app.Fragment second = again.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertFalse(Await.await(() -> second.getChildFragmentManager()
                .findFragmentByTag("IMLauncherAgreementDialogFragment") != null));
    }

    @Test
    public void theHeadersRiskAgreementOpensTheAgreement() throws Exception {
        backend.im.addMessage("10002", "10001", "还有92#汽油吗", 1765700000000L);
        Activity from = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().navigation(IDorviRiaProvider.class).openChat(from, "10002", "Refinery Desk");
        DorviRiaTradeActivity chat = AppScreens.next(from, DorviRiaTradeActivity.class);
        View root = chat.getWindow().getDecorView();
        assertTrue(await(root, "还有92#汽油吗"));

        View agreement = root.findViewById(R.id.ll_chat_risk_agreement);
        assertEquals(View.VISIBLE, agreement.getVisibility());
        agreement.performClick();
        ShadowLooper.idleMainLooper();

        androidx.fragment.app.Fragment room = chat.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(room.getChildFragmentManager().findFragmentByTag("IMAgreementDialogFragment") instanceof IMAgreementDialogFragment);
    }

    /** Removing a message the list no longer holds leaves the list as it is. */
    @Test
    public void removingAMessageTheListDoesNotHoldKeepsTheList() throws Exception {
        backend.im.addMessage("10002", "10001", "还有92#汽油吗", 1765700000000L);
        Activity from = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().navigation(IDorviRiaProvider.class).openChat(from, "10002", "Refinery Desk");
        DorviRiaTradeActivity chat = AppScreens.next(from, DorviRiaTradeActivity.class);
        View root = chat.getWindow().getDecorView();
        assertTrue(await(root, "还有92#汽油吗"));
        IMMessageListAdapter adapter = (IMMessageListAdapter) ((RecyclerView) root.findViewById(R.id.rv_message)).getAdapter();
        int count = adapter.getMessageList().size();

        adapter.removeMsg(new IMMsgTextContent("已删除"));

        assertEquals(count, adapter.getMessageList().size());
    }

    /** The x of the view in its window. */
    private static int x(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    /**
     * From the main screen's message icon, a chat's row opens the chat: the input bar's voice, emoji
     * and picture buttons show their marks within the window and the emoji button opens the emoji
     * panel; the user's own message stands at the right with its avatar after it, the other's at the
     * left with its avatar before it.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h700dp-mdpi")
    public void aChatFromTheMessagesShowsTheInputBarsMarksAndEachSideAtItsOwnEdge() throws Exception {
        backend.im.addMessage("10002", "10001", "还有92#汽油吗", 1765700000000L);
        backend.im.addMessage("10001", "10002", "有的，今天可提", 1765700060000L);
        com.alnobex.daldario.MainActivity main = screens.mainScreen();
        ViewTree.tapShown(main.findViewById(R.id.fl_notification));
        Activity centre = screens.start(shadowOf(main).getNextStartedActivity());
        View row = Await.awaitValue(() -> ViewTree.findShownText(centre.getWindow().getDecorView(), "有的，今天可提"));
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        com.alnobex.daldario.middleware.common.AppConfig.lastJumpTime = 0;
        ViewTree.tapShown(row);
        DorviRiaTradeActivity chat = (DorviRiaTradeActivity) screens.start(shadowOf(centre).getNextStartedActivity());
        View root = chat.getWindow().getDecorView();
        assertTrue(await(root, "还有92#汽油吗"));
        ShadowLooper.idleMainLooper();

        for (int id : new int[] {R.id.iv_switch_input_mode, R.id.iv_select_emoji, R.id.iv_select_picture}) {
            android.widget.ImageView button = root.findViewById(id);
            ViewTree.assertOnScreen(button);
            assertNotNull(button.getDrawable());
        }
        TextView received = ViewTree.findText(root, "还有92#汽油吗");
        TextView sent = ViewTree.findText(root, "有的，今天可提");
        View receivedAvatar = ((View) received.getParent()).findViewById(R.id.iv_avatar);
        View sentAvatar = ((View) sent.getParent()).findViewById(R.id.iv_avatar);
        assertTrue(x(sent) > x(received));
        assertTrue(x(sentAvatar) > x(sent));
        assertTrue(x(receivedAvatar) < x(received));

        ViewTree.tapShown(root.findViewById(R.id.iv_select_emoji));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_emoji).getVisibility());
    }
}
