package com.landalix.refinery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ViewTree.find;
import static testing.ViewTree.texts;
import static testing.Await.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ui6.LoginHelper;
import backend.BackendRule;
import backend.BackendStore;
import ma.VipStatus;

/** The price detail: a refinery's price opens its detail with the refinery's name; a VIP sees its history, others the VIP tip. */
@RunWith(RobolectricTestRunner.class)
public class TalteVioPriceDetailActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    @Rule
    public final testing.AppScreens screens = new testing.AppScreens();
    private final BackendStore.User user = backend.signedInUser();

    @Before
    public void setUp() throws Exception {
        backend.refinery.addPrice("r1", "京博石化", "山东", "0#", "2", "2026-12-12", 7100);
        backend.refinery.addPrice("r1", "京博石化", "山东", "0#", "2", "2026-12-14", 7150);
        backend.refinery.addPrice("r2", "京博石化", "山东", "-10#", "2", "2026-12-14", 7400);
    }

    /** Opens the detail the way the price lists do. */
    private TalteVioPriceDetailActivity open() {
        Activity list = Robolectric.setupActivity(FragmentActivity.class);
        TalteVioPriceDetailActivity.Companion.start(list, "r1", "2", "山东", "0#");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TalteVioPriceDetailActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TalteVioPriceDetailActivity.class, next).setup().get();
    }

    /** Waits until the page's list shows the given number of rows, and returns its texts. */
    private static List<String> awaitRows(TalteVioPriceDetailActivity page, int rows) throws InterruptedException {
        View root = page.getWindow().getDecorView();
        for (int i = 0; i < 1000; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            RecyclerView list = find(root, RecyclerView.class);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= rows
                    && page.getBinding().companyName.getText().length() > 0) {
                break;
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        // The rows are read as the list scrolls down, since only the rows on screen are laid out.
        RecyclerView list = find(root, RecyclerView.class);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            texts(list, texts);
            list.scrollBy(0, 600);
            root.layout(0, 0, 1080, 4000);
        }
        return texts;
    }

    @Test
    public void aVipSeesTheRefineryNameAndItsPriceHistoryNewestFirst() throws Exception {
        backend.refinery.subscribe(user.uid, System.currentTimeMillis() + 86_400_000L);
        TalteVioPriceDetailActivity page = open();

        List<String> texts = awaitRows(page, 4);
        assertEquals("京博石化", page.getBinding().companyName.getText().toString());
        assertEquals(View.VISIBLE, page.getBinding().headerContainer.getVisibility());
        assertTrue(texts.toString(), texts.contains("历史挂牌价"));
        int newest = texts.indexOf("2026-12-14");
        int older = texts.indexOf("2026-12-12");
        assertTrue(texts.toString(), newest >= 0 && older > newest);
        assertTrue(texts.toString(), texts.contains("50"));
    }

    @Test
    public void withoutVipTheHistoryStaysLockedBehindTheVipTip() throws Exception {
        TalteVioPriceDetailActivity page = open();

        List<String> texts = awaitRows(page, 2);
        assertEquals("京博石化", page.getBinding().companyName.getText().toString());
        assertFalse(texts.toString(), texts.contains("2026-12-12"));
        assertFalse(texts.toString(), texts.contains("历史挂牌价"));
        RecyclerView list = find(page.getWindow().getDecorView(), RecyclerView.class);
        list.scrollToPosition(0);
        page.getWindow().getDecorView().layout(0, 0, 1080, 4000);
        assertEquals(0, count(list, com.landalix.refinery.R.id.tv_tab_price));
        assertTrue(count(list, com.landalix.refinery.R.id.tv_refinery_vip_tip) > 0);
        assertTrue(testing.ViewTree.texts(list).contains("开通炼厂Pro会员即可解锁全部炼厂功能"));
    }

    @Test
    public void aLoginWhileTheDetailIsOpenChecksTheVipStatusAgainAndShowsANewVipTheHistory() throws Exception {
        // Left over from an earlier subscription: the page's own checks on opening clear it.
        VipStatus.setVip(true);
        TalteVioPriceDetailActivity page = open();
        awaitRows(page, 2);
        waitFor(() -> !VipStatus.isVip());
        // Both opening checks answer first: a late one would find the subscription and take the login's change.
        BackendRule.settle();

        backend.refinery.subscribe(user.uid, System.currentTimeMillis() + 86_400_000L);
        LoginHelper.onLoginSuccess(page, BackendRule.login(user), "13800000001", user.accessToken, 1, 1);

        waitFor(VipStatus::isVip);
        List<String> texts = awaitRows(page, 4);
        // The history comes after the login's check, the page's own check and the list's request: 15 seconds at most.
        for (int i = 0; i < 1500 && !texts.contains("历史挂牌价"); i++) {
            Thread.sleep(10);
            texts = awaitRows(page, 4);
        }
        assertTrue(texts.toString(), texts.contains("历史挂牌价"));
        assertTrue(texts.toString(), texts.contains("2026-12-12"));
    }

    private static int count(View view, int id) {
        int found = view.getId() == id ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found += count(((ViewGroup) view).getChildAt(i), id);
            }
        }
        return found;
    }

    @Test
    public void aVipsContactIconDialsTheDesksPhone() throws Exception {
        backend.refinery.subscribe(user.uid, System.currentTimeMillis() + 86_400_000L);
        backend.refinery.deskPhone("4000001234");
        TalteVioPriceDetailActivity page = open();
        awaitRows(page, 4);
        View contact = page.findViewById(com.landalix.refinery.R.id.iv_contact_refinery);
        assertEquals(View.VISIBLE, contact.getVisibility());
        // The desk's phone comes by a request of its own.
        BackendRule.settle();

        android.content.ComponentName dialer = new android.content.ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        shadowOf(page.getPackageManager()).addActivityIfNotPresent(dialer);
        android.content.IntentFilter dial = new android.content.IntentFilter(Intent.ACTION_DIAL);
        dial.addDataScheme("tel");
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(page.getPackageManager()).addIntentFilterForActivity(dialer, dial);
        contact.performClick();
        testing.ViewTree.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即联系");
        assertEquals("tel:4000001234", shadowOf(page).getNextStartedActivity().getDataString());
    }

    /** From the home tab's 炼厂价格, a price row's detail shows its 关注 button within the window, and a tap follows the refinery. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h700dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theHomeEntrysPriceDetailShowsItsFollowButtonWhichFollowsTheRefinery() throws Exception {
        backend.refinery.addFreightAddress("北京", "北京");
        backend.refinery.addPrice("r3", "东明石化", "北京", "0#", "6", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date()), 7000);
        TalteVioActivity prices = (TalteVioActivity) screens.homeEntry("炼厂价格");
        androidx.viewpager.widget.ViewPager oils = prices.findViewById(com.landalix.refinery.R.id.vp_oil_refinery);
        TalteVioContentFragment diesel = (TalteVioContentFragment) ((androidx.fragment.app.FragmentPagerAdapter) oils.getAdapter()).getItem(0);
        RecyclerView list = ((TalteVioPriceFragment) ((androidx.fragment.app.FragmentPagerAdapter) diesel.getBinding().viewPager.getAdapter()).getItem(0)).getBinding().recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        testing.ViewTree.row(list, 0).performClick();
        Activity detail = screens.start(shadowOf(prices).getNextStartedActivity());
        waitFor(() -> detail.findViewById(com.landalix.refinery.R.id.rll_focus_operate) != null
                && testing.ViewTree.findText(detail.findViewById(com.landalix.refinery.R.id.rll_focus_operate), "关注") != null);
        View follow = detail.findViewById(com.landalix.refinery.R.id.rll_focus_operate);
        // The user scrolls the detail to the button.
        follow.requestRectangleOnScreen(new android.graphics.Rect(0, 0, follow.getWidth(), follow.getHeight()), true);

        testing.ViewTree.tapShown(follow);
        waitFor(() -> testing.ViewTree.findText(follow, "已关注") != null);
        assertTrue(testing.ViewTree.findText(follow, "已关注") != null);
    }
    /** From the home tab's 炼厂价格, a price row's detail shows its period tabs within the window, and a tap on 近一年 chooses that period. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h700dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theHomeEntrysPriceDetailShowsItsPeriodTabsAndATapChoosesAPeriod() throws Exception {
        backend.refinery.subscribe(user.uid, System.currentTimeMillis() + 86_400_000L);
        backend.refinery.addFreightAddress("北京", "北京");
        backend.refinery.addPrice("r3", "东明石化", "北京", "0#", "6", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date()), 7000);
        TalteVioActivity prices = (TalteVioActivity) screens.homeEntry("炼厂价格");
        androidx.viewpager.widget.ViewPager oils = prices.findViewById(com.landalix.refinery.R.id.vp_oil_refinery);
        TalteVioContentFragment diesel = (TalteVioContentFragment) ((androidx.fragment.app.FragmentPagerAdapter) oils.getAdapter()).getItem(0);
        RecyclerView list = ((TalteVioPriceFragment) ((androidx.fragment.app.FragmentPagerAdapter) diesel.getBinding().viewPager.getAdapter()).getItem(0)).getBinding().recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        testing.ViewTree.row(list, 0).performClick();
        Activity detail = screens.start(shadowOf(prices).getNextStartedActivity());
        waitFor(() -> detail.findViewById(com.landalix.refinery.R.id.tab_oil_refinery_content) != null);
        com.component.tab.TabRoundRectScrollButton periods = detail.findViewById(com.landalix.refinery.R.id.tab_oil_refinery_content);
        // The strip builds its tabs when it is first drawn, as on a device's next frame.
        periods.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(1, periods.getWidth()), Math.max(1, periods.getHeight()), android.graphics.Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper();

        testing.ViewTree.assertOnScreen(periods);
        testing.ViewTree.tapShown(testing.ViewTree.findText(periods, "近一年"));
        assertEquals("近一年", periods.getCurrentCheckItem().title);
    }

    /** From the home tab's 炼厂价格, a VIP's price detail charts the week's prices, and 近一月 asks for the month's and charts them. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h700dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theHomeEntrysPriceDetailChartsTheWeeksPricesAndItsMonthTabTheMonths() throws Exception {
        backend.refinery.subscribe(user.uid, System.currentTimeMillis() + 86_400_000L);
        backend.refinery.addFreightAddress("北京", "北京");
        for (int back : new int[]{20, 3, 0}) {
            backend.refinery.addPrice("r3", "东明石化", "北京", "0#", "6", day(back), 7000 - back);
        }
        TalteVioActivity prices = (TalteVioActivity) screens.homeEntry("炼厂价格");
        androidx.viewpager.widget.ViewPager oils = prices.findViewById(com.landalix.refinery.R.id.vp_oil_refinery);
        TalteVioContentFragment diesel = (TalteVioContentFragment) ((androidx.fragment.app.FragmentPagerAdapter) oils.getAdapter()).getItem(0);
        RecyclerView list = ((TalteVioPriceFragment) ((androidx.fragment.app.FragmentPagerAdapter) diesel.getBinding().viewPager.getAdapter()).getItem(0)).getBinding().recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        testing.ViewTree.row(list, 0).performClick();
        Activity detail = screens.start(shadowOf(prices).getNextStartedActivity());

        waitFor(() -> charted(detail).equals(List.of(day(3), day(0))));
        assertEquals(List.of(day(3), day(0)), charted(detail));
        assertTrue(detail.findViewById(com.landalix.refinery.R.id.gc_chart).isShown());
        assertFalse(detail.findViewById(com.landalix.refinery.R.id.ll_empty).isShown());

        com.component.tab.TabRoundRectScrollButton periods = detail.findViewById(com.landalix.refinery.R.id.tab_oil_refinery_content);
        testing.ViewTree.draw(periods);
        testing.ViewTree.tapShown(testing.ViewTree.findText(periods, "近一月"));
        waitFor(() -> charted(detail).size() == 3);
        assertEquals(List.of(day(20), day(3), day(0)), charted(detail));
    }

    private static String day(int back) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date(System.currentTimeMillis() - back * 86_400_000L));
    }

    /** The days the detail's chart draws, left to right. */
    private static List<String> charted(Activity detail) {
        com.alnobex.corechart.charts.GCommonChart chart = detail.findViewById(com.landalix.refinery.R.id.gc_chart);
        List<String> days = new ArrayList<>();
        if (chart != null && chart.getData() != null) {
            for (app.chart.TimedValue label : chart.getData().getTimedValues()) {
                days.add(label.name);
            }
        }
        return days;
    }
}
