package com.peldelor.localrefinery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.waitFor;
import static testing.ViewTree.find;
import static testing.ViewTree.texts;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peldelor.localrefinery.R;
import com.velbevio.localrefinerrouter.IOilLocalRefineryProvider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import backend.BackendStore;

/**
 * The home tab's Shandong production/sales ratio card (the local refinery route's second card):
 * today's ratio of each product with its change, and its more link opens the ratio history.
 */
@RunWith(RobolectricTestRunner.class)
public class ShanDongPmRatioCardFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private FragmentActivity home;
    private Fragment card;

    @Before
    public void setUp() throws Exception {
        BackendRule.initRouter();
        home = Robolectric.setupActivity(FragmentActivity.class);
    }

    private void showCard() throws Exception {
        card = ARouter.getInstance().navigation(IOilLocalRefineryProvider.class).getSecondaryFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        waitFor(() -> !"--".equals(text(R.id.tv_diesel_pm_value)) && text(R.id.tv_diesel_pm_value) != null);
    }

    private String text(int id) {
        TextView view = card.getView() == null ? null : card.getView().findViewById(id);
        return view == null || view.getText().length() == 0 ? null : view.getText().toString();
    }

    @Test
    public void theCardShowsTodaysRatiosAndItsMoreLinkOpensTheirHistory() throws Exception {
        backend.refinery.addPmRatio("2026-12-10", "柴油", 80);
        backend.refinery.addPmRatio("2026-12-10", "汽油", 90);
        backend.refinery.addPmRatio("2026-12-11", "柴油", 82.5);
        backend.refinery.addPmRatio("2026-12-11", "汽油", 88);
        BackendStore.User user = backend.signIn("13800000001", "secret1");
        backend.refinery.subscribe(user.uid, System.currentTimeMillis() + 86_400_000L);
        showCard();

        assertEquals("82.50%", text(R.id.tv_diesel_pm_value));
        assertEquals("今日涨跌幅：+2.50%", text(R.id.tv_diesel_up_down));
        assertEquals("昨日产销比：80.00%", text(R.id.tv_yesterday_diesel_pm));
        assertEquals("88.00%", text(R.id.tv_gasoline_pm_value));
        assertEquals("今日涨跌幅：-2.00%", text(R.id.tv_gasoline_up_down));

        card.getView().findViewById(R.id.tv_title_card_more).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        LocalProductionMarketingActivity page = Robolectric.buildActivity(LocalProductionMarketingActivity.class, next).setup().get();
        assertTrue(testing.ViewTree.texts(page.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("产销比走势", "日期", "柴油", "汽油", "历史产销比")));
        RecyclerView list = find(page.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);

        // Newest day first, each day a date row over its products' ratios and changes.
        assertEquals(6, list.getAdapter().getItemCount());
        List<String> rows = texts(list);
        assertTrue(rows.toString(), rows.indexOf("2026-12-11") < rows.indexOf("2026-12-10"));
        assertTrue(rows.toString(), rows.contains("82.50%") && rows.contains("+2.50%") && rows.contains("-2.00%"));
        // The page sets its title bar's margins as a FrameLayout's; its back arrow closes it.
        assertTrue(page.findViewById(com.alnobex.daldario.R.id.title_bar_pm_price).getLayoutParams() instanceof android.widget.FrameLayout.LayoutParams);
        page.findViewById(com.alnobex.daldario.R.id.iv_title_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theRatioHistoryLoadsItsNextPageWhenPulledUpAndThenHasNoMore() throws Exception {
        for (int day = 1; day <= 22; day++) {
            backend.refinery.addPmRatio(String.format("2026-11-%02d", day), "柴油", 60 + day);
        }
        BackendStore.User user = backend.signIn("13800000001", "secret1");
        backend.refinery.subscribe(user.uid, System.currentTimeMillis() + 86_400_000L);
        showCard();
        card.getView().findViewById(R.id.tv_title_card_more).performClick();
        LocalProductionMarketingActivity page = Robolectric.buildActivity(LocalProductionMarketingActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        View root = page.getWindow().getDecorView();
        RecyclerView list = find(root, RecyclerView.class);
        SmartRefreshLayout refresh = find(root, SmartRefreshLayout.class);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The first 20 days, each a date row over its ratio.
        assertEquals(40, list.getAdapter().getItemCount());

        // The list is the refresh layout's content: pulled up, it adds the last two days.
        assertTrue(list.getParent() == refresh);
        refresh.autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() > 40 && refresh.getState() == RefreshState.None);
        assertEquals(44, list.getAdapter().getItemCount());
        // The last page came short: the layout has no more to load, a further pull-up asks for nothing.
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void withNoChangeTodayTheCardShowsDashes() throws Exception {
        // The first day listed has nothing before it to change against.
        backend.refinery.addPmRatio("2026-12-11", "柴油", 82.5);
        showCard();

        assertEquals("82.50%", text(R.id.tv_diesel_pm_value));
        assertEquals("今日涨跌幅：--", text(R.id.tv_diesel_up_down));
        assertEquals("昨日产销比：--", text(R.id.tv_yesterday_diesel_pm));
    }

    /** Without the refinery VIP the ratio history shows its tips, which name what the VIP unlocks. */
    @Test
    public void withoutTheVipTheRatioHistoryShowsItsTips() throws Exception {
        backend.refinery.addPmRatio("2026-12-11", "柴油", 82.5);
        backend.signIn("13800000001", "secret1");
        showCard();
        card.getView().findViewById(R.id.tv_title_card_more).performClick();
        LocalProductionMarketingActivity page = Robolectric.buildActivity(LocalProductionMarketingActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        View root = page.getWindow().getDecorView();
        waitFor(() -> testing.ViewTree.findShownText(root, "开通炼厂Pro会员即可查看历史产销比") != null);
        assertTrue(testing.ViewTree.findShownText(root, "开通炼厂Pro会员即可查看历史产销比") != null);
        assertTrue(testing.ViewTree.findShownText(root, "开通炼厂Pro会员即可查看产销比走势") != null);
    }
}
