package com.landalix.wholesale.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.waitFor;
import static testing.ViewTree.find;
import static testing.ViewTree.findText;
import static testing.ViewTree.texts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.corechart.charts.GCommonChart;
import com.landalix.wholesale.OilWholesaleRetailPriceActivity;
import com.landalix.wholesale.R;
import com.landalix.wholesalerouter.IOilWholesaleRetailProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import chartdata.LineData;
import chartdata.LineDataSet;

/**
 * The wholesale route opens today's diesel prices by province; a price row opens its detail with
 * the price trend charted, the days' prices listed and the day's summary; the province editor saves the user's order.
 */
@RunWith(RobolectricTestRunner.class)
public class WholesaleRetailPriceRouteTest {

    @Rule
    public final BackendRule backend = BackendRule.create();
    @Rule
    public final testing.AppScreens screens = new testing.AppScreens();
    private Activity prices;

    @Before
    public void openThePricesByTheRoute() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String today = day.format(new Date());
        String yesterday = day.format(new Date(System.currentTimeMillis() - 86_400_000L));
        backend.wholesale.addProvince("山东");
        backend.wholesale.addProvince("河北");
        backend.wholesale.addPrice("2", yesterday, "山东", "0#柴油", "7500", "8600", "7.30");
        backend.wholesale.addPrice("2", today, "山东", "0#柴油", "7600", "8700", "7.40");
        backend.wholesale.addPrice("2", today, "河北", "-10#柴油", "7800", "8900", "7.60");
        backend.signIn("13800000001", "secret1");

        BackendRule.initRouter();
        Activity home = Robolectric.setupActivity(FragmentActivity.class);
        ARouter.getInstance().navigation(IOilWholesaleRetailProvider.class).openWholesaleRetail(home);
        Intent next = shadowOf(home).getNextStartedActivity();
        prices = Robolectric.buildActivity(OilWholesaleRetailPriceActivity.class, next).setup().get();
        waitFor(() -> findText(prices.getWindow().getDecorView(), "0#柴油") != null);
    }

    @Test
    public void theRouteShowsTodaysPricesAndARowOpensItsTrend() throws Exception {
        // The first page is diesel: each province's header, then its products with their prices.
        View root = prices.getWindow().getDecorView();
        assertEquals(Arrays.asList("山东", "河北"), provinces(texts(root)));
        assertTrue(texts(root).contains("7600"));
        assertFalse(texts(root).contains(prices.getString(R.string.srl_content_empty)));

        java.util.Calendar twoMonthsAgo = java.util.Calendar.getInstance();
        twoMonthsAgo.add(java.util.Calendar.MONTH, -2);
        backend.wholesale.addPrice("2", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(twoMonthsAgo.getTime()),
                "山东", "0#柴油", "7300", "8400", "7.10");
        ((View) findText(root, "0#柴油").getParent()).performClick();
        Intent detailIntent = shadowOf(prices).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(WholesaleRetailDetailActivity.class, detailIntent).setup().get();
        GCommonChart chart = find(detail.getWindow().getDecorView(), GCommonChart.class);
        waitFor(() -> chart.getData() instanceof LineData);
        LineDataSet line = ((LineData) chart.getData()).getDataSets().get(0);
        assertTrue(testing.ViewTree.texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "零售价(元/升)", "零售价(元/吨)", "批发价(元/吨)", "批发周均价", "批发月均价")));
        assertEquals(3, line.getEntryCount());
        assertEquals(7600f, line.getEntries().get(2).getVal(), 0f);
        // Under the chart the days' prices, the latest first; the chart's and the list's loading views go.
        RecyclerView days = detail.findViewById(R.id.rv_oil_unit_price);
        waitFor(() -> days.getChildCount() == 3);
        assertTrue(texts(days.getChildAt(0)).containsAll(Arrays.asList("7.40", "8700", "7600")));
        assertFalse(detail.findViewById(R.id.ldv_loading).isShown());
        assertFalse(texts(detail.getWindow().getDecorView()).contains(detail.getString(R.string.srl_content_empty)));
        // The range popup's 1个月 charts the last month only.
        findText(detail.getWindow().getDecorView(), "3个月").performClick();
        View ranges = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        androidx.recyclerview.widget.RecyclerView rangeList = ranges.findViewById(R.id.rv_select);
        waitFor(() -> rangeList.getChildCount() > 0);
        assertEquals("1个月", texts(rangeList.getChildAt(0)).get(0));
        rangeList.getChildAt(0).performClick();
        waitFor(() -> ((LineData) chart.getData()).getDataSets().get(0).getEntryCount() == 2);
        assertEquals(2, ((LineData) chart.getData()).getDataSets().get(0).getEntryCount());
        assertTrue(texts(detail.getWindow().getDecorView()).contains("山东-柴油-0#柴油"));
        // The day's summary: its wholesale price and the week's average of it.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("7550.00"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("7600"));
    }

    @Test
    public void aProvinceMovedToTheTopIsSavedAndThePricesFollowTheNewOrder() throws Exception {
        prices.findViewById(R.id.tv_oil_wholesale_retail_edit).performClick();
        Activity edit = Robolectric.buildActivity(OilProvinceEditActivity.class,
                shadowOf(prices).getNextStartedActivity()).setup().get();
        View root = edit.getWindow().getDecorView();
        waitFor(() -> findText(root, "河北") != null);
        assertEquals(Arrays.asList("山东", "河北"), provinces(texts(root)));

        // 河北's pin moves it to the top; saving sends the new order and closes the editor.
        ((ViewGroup) findText(root, "河北").getParent()).findViewById(R.id.ift_top_province).performClick();
        edit.findViewById(R.id.rb_save_province_edit).performClick();
        waitFor(edit::isFinishing);
        assertTrue(edit.isFinishing());

        // The prices page reloads in the saved order.
        waitFor(() -> provinces(texts(prices.getWindow().getDecorView())).get(0).equals("河北"));
        assertEquals(Arrays.asList("河北", "山东"), provinces(texts(prices.getWindow().getDecorView())));
    }

    /**
     * From the home tab's adjust card (its Flutter page asks for the price limits), the prices page
     * shows its 编辑 within the window and a tap opens the province editor, whose 保存 shows within
     * the window and saves the order.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h700dp")
    public void theAdjustCardsPricesShowTheirEditWhichOpensTheEditorWhoseSaveIsShown() throws Exception {
        com.alnobex.daldario.MainActivity main = screens.mainScreen();
        com.peldelor.jalrero.JalreRoFragment home = (com.peldelor.jalrero.JalreRoFragment) main.getSupportFragmentManager().findFragmentByTag("MainActivity");
        shadowOf(main).clearNextStartedActivities();
        home.getBinding().adjustPriceCard.getRoot().performClick();
        Activity flutter = screens.start(shadowOf(main).getNextStartedActivity());
        new io.flutter.plugin.common.BasicMessageChannel<Object>(ts.FlutterManager.getInstance().getMessenger(),
                "dev.flutter.pigeon.oil_flutter_module.FlutterCallNativeApi.openPriceLimitPage", app.bridge.PigeonCodec.INSTANCE)
                .send(null, reply -> { });
        Activity limits = screens.start(shadowOf(flutter).getNextStartedActivity());
        View root = limits.getWindow().getDecorView();
        waitFor(() -> findText(root, "0#柴油") != null);

        testing.ViewTree.tapShown(limits.findViewById(R.id.tv_oil_wholesale_retail_edit));
        Activity edit = screens.start(shadowOf(limits).getNextStartedActivity());
        waitFor(() -> findText(edit.getWindow().getDecorView(), "河北") != null);
        testing.ViewTree.tapShown(edit.findViewById(R.id.rb_save_province_edit));
        waitFor(edit::isFinishing);
        assertTrue(edit.isFinishing());
    }

    private static List<String> provinces(List<String> texts) {
        List<String> out = new ArrayList<>();
        for (String t : texts) {
            if (t.equals("山东") || t.equals("河北")) {
                out.add(t);
            }
        }
        return out;
    }
}
