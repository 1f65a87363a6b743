package com.landalix.trade.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.await;
import static testing.Await.awaitValue;
import static testing.ViewTree.findShownText;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.daldario.personaldetail.vm.CommonServiceViewModel;
import com.dorviria.im.DorviRiaTradeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.industry.CommonServiceDispatcher;
import backend.BackendRule;
import backend.BackendStore;
import res.R;

/**
 * The trade route as the shop page's 供采发布 service opens it: CommonServiceDispatcher asks
 * IEvtaNixRouterProvider (EvtaNixRouter), which opens the user's own listings (EvtaNixMineFragment,
 * its supply page's shown tab) from the stand-in backend; a row opens the listing's detail; the
 * board shows another user's unread reply and its search finds listings by title.
 */
@RunWith(RobolectricTestRunner.class)
public class EvtaNixTradeRouteTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();
    private final BackendStore.User user = backend.signedInUser();

    @Before
    public void setUp() throws Exception {
        AppConfig.lastJumpTime = 0;
    }

    /** The row (the list's direct child) that holds the view. */
    private static View rowOf(View view) {
        View row = view;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The shop page's 供采发布 service as the user taps it: the page it opens. */
    private static EmptyActivity openSupplyPublish() {
        FragmentActivity shop = Robolectric.setupActivity(FragmentActivity.class);
        Fragment page = new Fragment();
        shop.getSupportFragmentManager().beginTransaction().add(page, "services").commitNow();
        new CommonServiceDispatcher(page, new CommonServiceViewModel()).openSupplyPublish();
        Intent started = shadowOf(shop).getNextStartedActivity();
        assertEquals(EvtaNixMineFragment.class.getName(), started.getStringExtra("fragmentName"));
        return open(started);
    }

    private static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        T found = fragment(screen.getSupportFragmentManager(), type);
        if (found != null) {
            return found;
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** The page of that type in the manager or nested in one of its pages. */
    private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T nested = fragment(f.getChildFragmentManager(), type);
            if (nested != null) {
                return nested;
            }
        }
        return null;
    }

    private static EmptyActivity open(Intent started) {
        assertNotNull(started);
        assertEquals(EmptyActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(EmptyActivity.class, started).setup().get();
    }

    @Test
    public void theSupplyPublishServiceListsTheUsersListingsAndARowOpensItsDetail() throws Exception {
        String listing = backend.trade.addSupply(user.uid, "张三", "求购 0#柴油", "0", "7420", "500");
        backend.trade.describe(listing, "山东", "柴油", "1");

        EmptyActivity mine = openSupplyPublish();
        View root = mine.getWindow().getDecorView();
        TextView title = awaitValue(() -> findShownText(root, "求购 0#柴油"));
        // The boards' category and region filters are not the user's own lists'.
        assertNull(findShownText(root, "供应类别"));

        AppConfig.lastJumpTime = 0;
        rowOf(title).performClick();
        Intent detailIntent = shadowOf(mine).getNextStartedActivity();
        assertEquals(EvtaNixInfoDetailFragment.class.getName(), detailIntent.getStringExtra("fragmentName"));
        assertEquals(listing, detailIntent.getStringExtra("id_key"));
        EmptyActivity detail = open(detailIntent);
        View detailRoot = detail.getWindow().getDecorView();
        TextView detailTitle = detailRoot.findViewById(R.id.tv_info_title);
        await(() -> "求购 0#柴油".contentEquals(detailTitle.getText()));
        assertEquals("求购 0#柴油", detailTitle.getText().toString());
        assertEquals("山东", ((TextView) detailRoot.findViewById(R.id.tv_region)).getText().toString());
    }

    @Test
    public void aLongPressOnTheUsersListingDeletesItAfterTheConfirm() throws Exception {
        String older = backend.trade.addSupply(user.uid, "张三", "求购 92#汽油", "0", "8650", "200");
        backend.trade.describe(older, "江苏", "汽油", "1");
        String newer = backend.trade.addSupply(user.uid, "张三", "求购 0#柴油", "0", "7420", "500");
        backend.trade.describe(newer, "山东", "柴油", "1");

        EmptyActivity mine = openSupplyPublish();
        View root = mine.getWindow().getDecorView();
        TextView first = awaitValue(() -> findShownText(root, "求购 0#柴油"));

        // The first row (the newer listing): the confirm's OK deletes it and the row leaves the list.
        rowOf(first).performLongClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.dl_btn_bottom_ok).performClick();
        await(() -> backend.trade.listingsOf(user.uid).size() == 1 && findShownText(root, "求购 0#柴油") == null);
        assertNull(findShownText(root, "求购 0#柴油"));
        assertEquals(1, backend.trade.listingsOf(user.uid).size());
        assertEquals(older, backend.trade.listingsOf(user.uid).get(0).get("id"));
    }

    @Test
    public void aSubscribersExpiredListingIsRefreshedFromItsRow() throws Exception {
        backend.trade.subscribe(user.uid, "1", "2026-01-01", "2099-12-31");
        String expired = backend.trade.addSupply(user.uid, "张三", "0#柴油 现货", "0", "7420", "500");
        backend.trade.describe(expired, "山东", "柴油", "2");

        EmptyActivity mine = openSupplyPublish();
        fragment(mine, EvtaNixMineCommonProductFragment.class).getBinding().viewPager.setCurrentItem(1);
        View root = mine.getWindow().getDecorView();
        TextView title = awaitValue(() -> findShownText(root, "0#柴油 现货"));
        rowOf(title).findViewById(R.id.ll_refresh).performClick();
        await(() -> "1".equals(backend.trade.listingsOf(user.uid).get(0).get("status")));
        assertEquals("1", backend.trade.listingsOf(user.uid).get(0).get("status"));
        assertEquals("1", backend.trade.listingsOf(user.uid).get(0).get("refreshStatus"));
    }

    @Test
    public void withNoListingsThePublishButtonOpensTheBoardWithSuppliesRepliesAndSearch() throws Exception {
        String others = backend.trade.addSupply("u9", "李四", "0#柴油 现货", "1", "7420", "500");
        backend.trade.describe(others, "山东", "柴油", "1");
        backend.user.profile("10002").headPortrait = "http://127.0.0.1/avatar.png";
        backend.im.addMessage("10002", user.uid, "还有货吗？", System.currentTimeMillis());
        backend.trade.announce("春节安排", "春节期间交易照常", "2020-01-01 00:00:00", "2099-01-01 00:00:00", 1);

        EmptyActivity mine = openSupplyPublish();
        View root = mine.getWindow().getDecorView();
        TextView publish = awaitValue(() -> findShownText(root, "去发布"));

        AppConfig.lastJumpTime = 0;
        publish.performClick();
        Intent started = shadowOf(mine).getNextStartedActivity();
        assertEquals(EvtaNixHomeFragment.class.getName(), started.getStringExtra("fragmentName"));
        EmptyActivity board = open(started);
        View boardRoot = board.getWindow().getDecorView();
        awaitValue(() -> findShownText(boardRoot, "0#柴油 现货"));
        assertNotNull(findShownText(boardRoot, "供货地区"));
        awaitValue(() -> findShownText(boardRoot, "公告：春节安排"));

        // Another user's unread reply pops up on the board; a tap opens the chat with its sender.
        View tip = awaitValue(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup == null || findShownText(popup.getContentView(), "还有货吗？") == null ? null : popup.getContentView();
        });
        assertEquals("Refinery Desk", ((TextView) tip.findViewById(R.id.tv_im_title)).getText().toString());
        AppConfig.lastJumpTime = 0;
        tip.findViewById(R.id.rl_im_notify).performClick();
        Intent chat = shadowOf(board).getNextStartedActivity();
        assertEquals(DorviRiaTradeActivity.class.getName(), chat.getComponent().getClassName());

        // The board's search: a keyword finds the listings whose title holds it.
        String gasoline = backend.trade.addSupply("u9", "李四", "92#汽油 现货", "1", "8650", "20");
        backend.trade.describe(gasoline, "江苏", "汽油", "1");
        AppConfig.lastJumpTime = 0;
        board.findViewById(R.id.ift_right_menu).performClick();
        Intent searchIntent = shadowOf(board).getNextStartedActivity();
        assertEquals(EvtaNixSearchFragment.class.getName(), searchIntent.getStringExtra("fragmentName"));
        EmptyActivity search = open(searchIntent);
        View searchRoot = search.getWindow().getDecorView();
        assertNotNull(findShownText(searchRoot, "取消"));
        com.component.tab.TabScrollButton sides = testing.ViewTree.find(searchRoot, com.component.tab.TabScrollButton.class);
        testing.ViewTree.draw(sides);
        assertEquals(java.util.Arrays.asList("供应", "采购"), texts(sides));
        // The pages first list every listing of their side.
        awaitValue(() -> findShownText(searchRoot, "0#柴油 现货"));
        EditText keyword = search.findViewById(R.id.edit_search);
        keyword.setText("汽油");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both listings are purchases: the 采购 page searches the keyword once it is shown.
        ((androidx.viewpager.widget.ViewPager) search.findViewById(R.id.viewPager)).setCurrentItem(1);
        await(() -> findShownText(searchRoot, "0#柴油 现货") == null && findShownText(searchRoot, "92#汽油 现货") != null);
        assertNotNull(findShownText(searchRoot, "92#汽油 现货"));
        assertNull(findShownText(searchRoot, "0#柴油 现货"));
    }

    @Test
    public void theMineAndBoardTabsSwipeToTheirPurchasePages() throws Exception {
        String purchase = backend.trade.addSupply("u9", "李四", "求购 92#汽油", "1", "8650", "200");
        backend.trade.describe(purchase, "江苏", "汽油", "1");

        EmptyActivity mine = openSupplyPublish();
        View root = mine.getWindow().getDecorView();
        TextView publish = awaitValue(() -> findShownText(root, "去发布"));
        EvtaNixMineFragment minePage = fragment(mine, EvtaNixMineFragment.class);
        assertTrue(texts(root).contains("供采发布"));
        // The strips take the page's width, so their first draw builds their tabs.
        testing.ViewTree.draw(minePage.getBinding().tradeTab);
        assertEquals(java.util.Arrays.asList("供应", "采购"), texts(minePage.getBinding().tradeTab));
        minePage.getBinding().viewPager.setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("采购", minePage.getBinding().tradeTab.getCurrentCheckItem().title);

        AppConfig.lastJumpTime = 0;
        publish.performClick();
        EmptyActivity board = open(shadowOf(mine).getNextStartedActivity());
        EvtaNixHomeFragment home = fragment(board, EvtaNixHomeFragment.class);
        // No announcement is running: the board shows no announcement bar.
        assertFalse(home.getBinding().llAnnouncement.isShown());
        testing.ViewTree.draw(home.getBinding().tabTrade);
        assertEquals(java.util.Arrays.asList("找供应", "找采购"), texts(home.getBinding().tabTrade));
        home.getBinding().viewPager.setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("找采购", home.getBinding().tabTrade.getCurrentCheckItem().title);
        awaitValue(() -> findShownText(board.getWindow().getDecorView(), "求购 92#汽油"));
    }

    /** The board's publish button lies within the window, and a tap opens the publish choices. */
    @Test
    public void theBoardsPublishButtonIsShownAndOpensThePublishChoices() throws Exception {
        EmptyActivity mine = openSupplyPublish();
        TextView publish = awaitValue(() -> findShownText(mine.getWindow().getDecorView(), "去发布"));
        AppConfig.lastJumpTime = 0;
        publish.performClick();
        EmptyActivity board = open(shadowOf(mine).getNextStartedActivity());
        View button = board.findViewById(R.id.iv_publish);
        testing.ViewTree.assertOnScreen(button);

        testing.ViewTree.tap(testing.ViewTree.content(board), button);
        PopupWindow choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(choices.isShowing());
        assertNotNull(findShownText(choices.getContentView(), "发布供应"));
    }
}
