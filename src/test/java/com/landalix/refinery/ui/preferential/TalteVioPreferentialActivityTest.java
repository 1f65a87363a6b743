package com.landalix.refinery.ui.preferential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landalix.refinery.R;
import com.landalix.refinery.ui.TalteVioActivity;
import com.landalix.refinery.ui.TalteVioActivityTest;
import com.landalix.refinery.ui.TalteVioContentFragment;
import com.landalix.refinery.ui.TalteVioPriceDetailActivity;
import com.landalix.refinery.ui.TalteVioPriceFragment;
import com.landalix.refineryrouter.ITalteVioProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ui6.LoginHelper;
import backend.BackendRule;
import backend.BackendStore;
import ma.VipStatus;
import testing.ViewTree;

/**
 * The preferential prices page, opened from the refinery screen's local diesel prices: the
 * delivery city's discounts with their summary, the filter narrows them, a row opens its
 * discounted history; and it checks the refinery VIP status again when a login completes.
 */
@RunWith(RobolectricTestRunner.class)
public class TalteVioPreferentialActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.create();

    @Test
    public void aLoginWhileThePageIsOpenChecksTheVipStatusAgain() throws Exception {
        BackendStore.User user = backend.signIn("13800000001", "secret1");
        // Left over from an earlier subscription: the page's own check on opening clears it.
        VipStatus.setVip(true);
        Robolectric.buildActivity(TalteVioPreferentialActivity.class).setup();
        waitFor(() -> !VipStatus.isVip());
        // The opening checks all answer first: a late one would find the subscription before the login.
        BackendRule.settle();

        // The user has subscribed elsewhere; the page learns of it with the next login.
        backend.refinery.subscribe(user.uid, System.currentTimeMillis() + 86_400_000L);
        assertFalse(VipStatus.isVip());
        LoginHelper.onLoginSuccess(RuntimeEnvironment.getApplication(), BackendRule.login(user), "13800000001", user.accessToken, 1, 1);

        waitFor(VipStatus::isVip);
        assertTrue(VipStatus.isVip());
    }

    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    private static final String YESTERDAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - 86_400_000L));

    /** A VIP, and local diesel discounts delivered to 北京 (the page's default city) and one to 山东. */
    private void discounts() throws Exception {
        backend.refinery.addPrice("r1", "京博石化", "北京", "0#", "6", TODAY, 7150);
        backend.refinery.addDiscountedPrice("d1", "京博石化", "北京", "0#", "6", YESTERDAY, 7100, 7020);
        backend.refinery.addDiscountedPrice("d1", "京博石化", "北京", "0#", "6", TODAY, 7150, 7050);
        backend.refinery.addDiscountedPrice("d2", "东明石化", "北京", "0#", "6", TODAY, 7000, 6950);
        backend.refinery.addDiscountedPrice("d3", "华星石化", "山东", "0#", "6", TODAY, 7300, 7210);
        backend.refinery.distance("京博石化", "北京", 120);
        backend.refinery.addFreightAddress("北京", "北京");
        BackendStore.User user = backend.signIn("13800000001", "secret1");
        backend.refinery.subscribe(user.uid, System.currentTimeMillis() + 86_400_000L);
        BackendRule.initRouter();
    }

    /** Opens the page with the local diesel prices' preferential button, and returns its diesel page once it lists n rows. */
    private static TalteVioPreferentialPriceFragment open(int n) throws Exception {
        Activity home = Robolectric.setupActivity(FragmentActivity.class);
        ARouter.getInstance().navigation(ITalteVioProvider.class).openRefineryHome(home);
        TalteVioActivity screen = Robolectric.buildActivity(TalteVioActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TalteVioContentFragment diesel = (TalteVioContentFragment) page(screen.findViewById(R.id.vp_oil_refinery), 0);
        TalteVioPriceFragment local = (TalteVioPriceFragment) page(diesel.getBinding().viewPager, 0);
        waitFor(() -> local.getView() != null);
        local.getBinding().lookPreferentialImage.performClick();
        Activity preferential = Robolectric.buildActivity(TalteVioPreferentialActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        TalteVioPreferentialPriceFragment prices = (TalteVioPreferentialPriceFragment) page(preferential.findViewById(R.id.vp_oil_refinery), 0);
        RecyclerView list = prices.getBinding().recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == n);
        // The page's other first requests (its VIP check's reload, the regions) answer before the test goes on.
        BackendRule.settle();
        return prices;
    }

    private static androidx.fragment.app.Fragment page(ViewPager pager, int index) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    @Test
    public void theDeliveryCitysDiscountsWithTheirSummaryAndTheFilterNarrowsThem() throws Exception {
        discounts();
        TalteVioPreferentialPriceFragment prices = open(2);
        List<String> rows = TalteVioActivityTest.rows(prices.getBinding().recyclerView);
        // Each refinery's discounted price, its discount and its distance to the city.
        assertTrue(rows.toString(), rows.containsAll(List.of("京博石化", "7050", "100", "120km", "东明石化", "6950", "50", "--")));
        assertFalse(rows.toString(), rows.contains("华星石化"));
        View chart = prices.getView();
        TextView count = chart.findViewById(R.id.tv_valid_count);
        // The summary covers the filter's refineries, wherever they deliver.
        waitFor(() -> "3家".contentEquals(count.getText()));
        assertEquals("80元", ((TextView) chart.findViewById(R.id.tv_average_discount_price)).getText().toString());
        assertTrue(ViewTree.texts(chart).containsAll(List.of("送达位置", "筛选", "日期")));
        // The chart's strip names its periods once drawn at a phone's width.
        com.component.tab.TabRoundRectScrollButton periods = ViewTree.find(chart, com.component.tab.TabRoundRectScrollButton.class);
        periods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        periods.layout(0, 0, 1080, 120);
        ViewTree.draw(periods);
        assertEquals(List.of("近一周", "近一月", "近一年"), ViewTree.texts(periods));

        // The filter: one refinery chosen and saved.
        prices.getBinding().iconTextFour.performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView companies = popup.findViewById(app.resources10.ViewIds.rv_filtrate_company);
        waitFor(() -> {
            lay(popup);
            return companies.getChildCount() == 3;
        });
        for (int i = 0; i < companies.getChildCount(); i++) {
            if (ViewTree.texts(companies.getChildAt(i)).contains("东明石化")) {
                companies.getChildAt(i).performClick();
            }
        }
        waitFor(() -> {
            lay(popup);
            return companies.getAdapter().getItemCount() == 1;
        });
        popup.findViewById(app.resources10.ViewIds.rb_filtrate_save).performClick();
        waitFor(() -> prices.getBinding().recyclerView.getAdapter().getItemCount() == 1);
        rows = TalteVioActivityTest.rows(prices.getBinding().recyclerView);
        assertTrue(rows.toString(), rows.contains("东明石化") && !rows.contains("京博石化"));
    }

    @Test
    public void aRowOpensItsRefinerysDiscountedHistory() throws Exception {
        discounts();
        TalteVioPreferentialPriceFragment prices = open(2);
        RecyclerView list = prices.getBinding().recyclerView;
        List<String> rows = TalteVioActivityTest.rows(list);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().onBindViewHolder(row, rows.indexOf("京博石化") < rows.indexOf("东明石化") ? 0 : 1);
        row.itemView.performClick();
        Intent next = shadowOf(prices.requireActivity()).getNextStartedActivity();
        TalteVioPriceDetailActivity detail = Robolectric.buildActivity(TalteVioPriceDetailActivity.class, next).setup().get();

        // The discounted page opens first, with the discounted prices newest first and their discounts.
        waitFor(() -> detail.getBinding().viewPager.getAdapter() != null && detail.getBinding().viewPager.getAdapter().getCount() == 2);
        assertEquals(1, detail.getBinding().viewPager.getCurrentItem());
        RecyclerView history = ViewTree.find(page(detail.getBinding().viewPager, 1).getView(), RecyclerView.class);
        List<String> texts = new ArrayList<>();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> {
            texts.clear();
            for (int i = 0; i < 4; i++) {
                lay(root);
                ViewTree.texts(history, texts);
                history.scrollBy(0, 600);
            }
            history.scrollToPosition(0);
            return texts.contains("7020");
        });
        assertTrue(texts.toString(), texts.indexOf(TODAY) < texts.indexOf(YESTERDAY) && texts.contains("7050") && texts.contains("80"));
        assertEquals("京博石化", detail.getBinding().companyName.getText().toString());

        // Its tab strip names the two pages; a tap on 挂牌价 turns to the listed prices.
        com.alnobex.daldario.middleware.view.publicview.TabScrollButton tabs = root.findViewById(R.id.tab_oil_refinery);
        TalteVioActivityTest.draw(tabs);
        assertEquals(List.of("挂牌价", "优惠价"), ViewTree.texts(tabs));
        tabs.getTabView(0).performClick();
        waitFor(() -> detail.getBinding().viewPager.getCurrentItem() == 0);
        assertEquals(0, detail.getBinding().viewPager.getCurrentItem());
    }

    @Test
    public void theChartShowsTheWeeksAverageSpreadsOldestAtTheLeft() throws Exception {
        discounts();
        String threeDaysAgo = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - 3 * 86_400_000L));
        String monthAgo = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - 20 * 86_400_000L));
        backend.refinery.addDiscountedPrice("d1", "京博石化", "北京", "0#", "6", threeDaysAgo, 7100, 7000);
        backend.refinery.addDiscountedPrice("d1", "京博石化", "北京", "0#", "6", monthAgo, 7100, 6990);
        View page = open(2).getView();
        com.alnobex.corechart.charts.GCommonChart chart = page.findViewById(R.id.gc_chart);

        waitFor(() -> chart.getData() instanceof chartdata.LineData);
        assertTrue(chart.isShown());
        List<String> days = new ArrayList<>();
        for (app.chart.TimedValue label : chart.getData().getTimedValues()) {
            days.add(label.name);
        }
        assertEquals(List.of(threeDaysAgo, YESTERDAY, TODAY), days);
        List<Float> spreads = new ArrayList<>();
        for (com.alnobex.corechart.indicator.Entry each : ((chartdata.LineData) chart.getData()).getDataSets().get(0).getEntries()) {
            spreads.add(each.getVal());
        }
        assertEquals(List.of(100f, 80f, 80f), spreads);
    }

    private static void lay(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }
}
