package com.peldelor.localrefinery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.waitFor;
import static testing.ViewTree.click;
import static testing.ViewTree.find;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.corechart.charts.GCommonChart;
import com.alnobex.corechart.indicator.Entry;
import com.peldelor.localrefinery.R;
import com.velbevio.localrefinerrouter.IOilLocalRefineryProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;
import backend.BackendStore;
import org.robolectric.shadows.ShadowDialog;
import z6.DebugFlags;
import chartdata.LineData;
import chartdata.LineDataSet;

import testing.Await;

/** The crude closing page: the local refinery route opens it, and it charts the server's closes, one line per crude. */
@RunWith(RobolectricTestRunner.class)
public class OilClosingActivityTest {

    @Test
    public void theRouteOpensTheClosesAndTheChartShowsTheNewestDay() throws Exception {
        BackendRule backend = new BackendRule().serve();
        backend.refinery.addClosingNews("国际原油收涨", 1);
        backend.refinery.addClose("2026-12-11", "WTI", 1, 70.10);
        backend.refinery.addClose("2026-12-11", "Brent", 2, 74.00);
        backend.refinery.addClose("2026-12-14", "WTI", 1, 71.30);
        backend.refinery.addClose("2026-12-14", "Brent", 2, 75.20);
        try {
            ARouter.init(RuntimeEnvironment.getApplication());
            Activity home = Robolectric.setupActivity(FragmentActivity.class);
            ARouter.getInstance().navigation(IOilLocalRefineryProvider.class).openRefinery(home);
            Intent next = shadowOf(home).getNextStartedActivity();
            OilClosingActivity page = Robolectric.buildActivity(OilClosingActivity.class, next).setup().get();

            GCommonChart chart = find(page.getWindow().getDecorView(), GCommonChart.class);
            Await.waitFor(() -> chart.getData() instanceof LineData);
            assertEquals("国际原油收涨", text(page, R.id.tv_title_content));
            assertTrue(testing.ViewTree.texts(page.getWindow().getDecorView()).containsAll(
                    java.util.Arrays.asList("原油收盘价", "日期", "WTI", "Brent", "历史收盘价")));

            // One line per crude, oldest day first.
            List<LineDataSet> lines = ((LineData) chart.getData()).getDataSets();
            assertEquals(2, lines.size());
            assertEquals("[70.1, 71.3]", values(lines.get(0)));
            assertEquals("[74.0, 75.2]", values(lines.get(1)));

            // Drawn, the chart highlights the newest day, and the page shows its date and closes.
            chart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            chart.layout(0, 0, 1080, 600);
            chart.draw(new Canvas(Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888)));
            assertEquals("2026-12-14", text(page, R.id.tv_date));
            assertEquals("71.30美元/桶", text(page, R.id.tv_wti));
            assertEquals("75.20美元/桶", text(page, R.id.tv_brent));
        } finally {
            BackendRule.settle();
            backend.stop();
        }
    }

    @Test
    public void aCrudeMissingOnTheOlderDayIsChartedOnItsOwnDayAndTheChartDraws() throws Exception {
        BackendRule backend = new BackendRule().serve();
        backend.refinery.addClose("2026-12-11", "WTI", 1, 70.10);
        backend.refinery.addClose("2026-12-14", "WTI", 1, 71.30);
        backend.refinery.addClose("2026-12-14", "Brent", 2, 75.20);
        try {
            ARouter.init(RuntimeEnvironment.getApplication());
            Activity home = Robolectric.setupActivity(FragmentActivity.class);
            ARouter.getInstance().navigation(IOilLocalRefineryProvider.class).openRefinery(home);
            OilClosingActivity page = Robolectric.buildActivity(OilClosingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

            GCommonChart chart = find(page.getWindow().getDecorView(), GCommonChart.class);
            Await.waitFor(() -> chart.getData() instanceof LineData);
            // Brent has a point on each day, its close on the newest one.
            List<LineDataSet> lines = ((LineData) chart.getData()).getDataSets();
            assertEquals(2, lines.get(1).getEntries().size());
            assertEquals(75.2f, lines.get(1).getEntries().get(1).getVal(), 0.001f);

            chart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            chart.layout(0, 0, 1080, 600);
            chart.draw(new Canvas(Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888)));
            assertEquals("2026-12-14", text(page, R.id.tv_date));
            assertEquals("71.30美元/桶", text(page, R.id.tv_wti));
            assertEquals("75.20美元/桶", text(page, R.id.tv_brent));
        } finally {
            BackendRule.settle();
            backend.stop();
        }
    }

    @Test
    public void aHistoryRowShowsTheCrudeItsCloseAndItsChange() throws Exception {
        BackendRule backend = new BackendRule().serve();
        backend.refinery.addClose("2026-12-11", "WTI", 1, 70.10);
        backend.refinery.addClose("2026-12-14", "WTI", 1, 71.30);
        try {
            ARouter.init(RuntimeEnvironment.getApplication());
            Activity home = Robolectric.setupActivity(FragmentActivity.class);
            ARouter.getInstance().navigation(IOilLocalRefineryProvider.class).openRefinery(home);
            OilClosingActivity page = Robolectric.buildActivity(OilClosingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            androidx.recyclerview.widget.RecyclerView list = find(page.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
            waitFor(() -> list.getAdapter().getItemCount() > 0);
            // Newest day first: its date row, then its close against the day before.
            assertEquals("[WTI, 71.30, +1.71%]", testing.ViewTree.texts(testing.ViewTree.row(list, 1)).toString());
        } finally {
            BackendRule.settle();
            backend.stop();
        }
    }

    @Test
    public void subscribingTakesTheClosingPushAndTheNextVisitShowsIt() throws Exception {
        BackendRule backend = new BackendRule().serve();
        backend.refinery.addClose("2026-12-14", "WTI", 1, 71.30);
        BackendStore.User user = backend.signIn("13800000001", "secret1");
        try {
            ARouter.init(RuntimeEnvironment.getApplication());
            Activity home = Robolectric.setupActivity(FragmentActivity.class);
            ARouter.getInstance().navigation(IOilLocalRefineryProvider.class).openRefinery(home);
            OilClosingActivity page = Robolectric.buildActivity(OilClosingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            View subscribe = page.findViewById(R.id.rfl_subscribe_closing_notify);
            View unsubscribe = page.findViewById(R.id.rfl_unsubscribe_closing_notify);
            assertEquals(View.VISIBLE, subscribe.getVisibility());

            subscribe.performClick();
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "订阅");
            waitFor(() -> unsubscribe.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, subscribe.getVisibility());
            // The tag is the closing reminder's, which the home tab reads among the user's tags.
            assertEquals(java.util.Collections.singletonList("closing"), backend.refinery.pushTags(user.uid));

            // The next visit asks for the user's push tags and shows the subscription.
            DebugFlags.favoriteCodes.clear();
            OilClosingActivity again = Robolectric.buildActivity(OilClosingActivity.class, new Intent(home, OilClosingActivity.class)).setup().get();
            View unsubscribeAgain = again.findViewById(R.id.rfl_unsubscribe_closing_notify);
            waitFor(() -> unsubscribeAgain.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, unsubscribeAgain.getVisibility());
        } finally {
            DebugFlags.favoriteCodes.clear();
            org.veltarel.account.UserData.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
            BackendRule.settle();
            backend.stop();
        }
    }

    @Test
    public void aSubscriptionThatDoesNotGoThroughIsNotToldAsDone() throws Exception {
        BackendRule backend = new BackendRule().serve();
        backend.refinery.addClose("2026-12-14", "WTI", 1, 71.30);
        backend.signIn("13800000001", "secret1");
        try {
            ARouter.init(RuntimeEnvironment.getApplication());
            Activity home = Robolectric.setupActivity(FragmentActivity.class);
            ARouter.getInstance().navigation(IOilLocalRefineryProvider.class).openRefinery(home);
            OilClosingActivity page = Robolectric.buildActivity(OilClosingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            View subscribe = page.findViewById(R.id.rfl_subscribe_closing_notify);
            BackendRule.settle();
            backend.stop();

            org.robolectric.shadows.ShadowToast.reset();
            subscribe.performClick();
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "订阅");
            BackendRule.settle();
            org.junit.Assert.assertFalse(org.robolectric.shadows.ShadowToast.showedToast("订阅收盘价成功"));
            assertEquals(View.VISIBLE, subscribe.getVisibility());
        } finally {
            DebugFlags.favoriteCodes.clear();
            org.veltarel.account.UserData.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
            BackendRule.settle();
            backend.stop();
        }
    }

    @Test
    public void theClosesHistoryLoadsItsNextPageWhenPulledUpAndThenHasNoMore() throws Exception {
        BackendRule backend = new BackendRule().serve();
        for (int day = 1; day <= 22; day++) {
            backend.refinery.addClose(String.format("2026-11-%02d", day), "WTI", 1, 70 + day);
        }
        try {
            ARouter.init(RuntimeEnvironment.getApplication());
            Activity home = Robolectric.setupActivity(FragmentActivity.class);
            ARouter.getInstance().navigation(IOilLocalRefineryProvider.class).openRefinery(home);
            OilClosingActivity page = Robolectric.buildActivity(OilClosingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            androidx.recyclerview.widget.RecyclerView list = find(page.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
            com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = find(page.getWindow().getDecorView(), com.scwang.smart.refresh.layout.SmartRefreshLayout.class);
            waitFor(() -> list.getAdapter().getItemCount() > 0);
            // The first 20 days, each a date row over its close.
            assertEquals(40, list.getAdapter().getItemCount());

            // Pulled up, it adds the last two days; that page came short, so a further pull-up asks for nothing.
            refresh.autoLoadMore();
            waitFor(() -> list.getAdapter().getItemCount() > 40 && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
            assertEquals(44, list.getAdapter().getItemCount());
            org.junit.Assert.assertFalse(refresh.autoLoadMore());
        } finally {
            BackendRule.settle();
            backend.stop();
        }
    }

    @Test
    public void aFailedNextPageOfTheHistoryKeepsTheDaysShownAndIsAskedForAgain() throws Exception {
        BackendRule backend = new BackendRule().serve();
        for (int day = 1; day <= 22; day++) {
            backend.refinery.addClose(String.format("2026-11-%02d", day), "WTI", 1, 70 + day);
        }
        try {
            ARouter.init(RuntimeEnvironment.getApplication());
            Activity home = Robolectric.setupActivity(FragmentActivity.class);
            ARouter.getInstance().navigation(IOilLocalRefineryProvider.class).openRefinery(home);
            OilClosingActivity page = Robolectric.buildActivity(OilClosingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            androidx.recyclerview.widget.RecyclerView list = find(page.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
            com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = find(page.getWindow().getDecorView(), com.scwang.smart.refresh.layout.SmartRefreshLayout.class);
            waitFor(() -> list.getAdapter().getItemCount() == 40);
            BackendRule.settle();
            backend.stop();

            // The pull-up fails: the first 20 days stay shown.
            org.robolectric.shadows.ShadowToast.reset();
            refresh.autoLoadMore();
            waitFor(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null
                    && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
            assertEquals(40, list.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, refresh.getVisibility());

            // The server back, the next pull-up asks for the second page again: the last two days.
            backend.serve();
            refresh.autoLoadMore();
            waitFor(() -> list.getAdapter().getItemCount() > 40 && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
            assertEquals(44, list.getAdapter().getItemCount());
        } finally {
            BackendRule.settle();
            backend.stop();
        }
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static String values(LineDataSet set) {
        List<Float> values = new ArrayList<>();
        for (Entry e : set.getEntries()) {
            values.add(e.getVal());
        }
        return values.toString();
    }
}
