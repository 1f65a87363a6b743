package com.landalix.refinery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static testing.Await.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landalix.refinery.databinding.ItemLayoutRefineryDieselExclusiveReportBinding;
import com.landalix.refinery.databinding.ItemLayoutRefineryPriceCardBinding;
import com.landalix.refinery.databinding.ItemLayoutRefineryPriceCardOilSpecialBinding;
import com.landalix.refinery.viewmodel.TalteVioPriceCardViewModel;
import com.landalix.refineryrouter.ITalteVioProvider;

import org.ellalix.widget.NetworkFailureLayout;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.util.AppContext;
import java.util.ArrayList;
import java.util.List;
import backend.BackendRule;
import testing.ViewTree;

/**
 * The spot market's refinery price card, as the refinery provider hands it: its "more" link opens
 * the refinery screen; it lists today's refineries from the stand-in; when today's prices fail it
 * shows its error page with the page's own text.
 */
@RunWith(RobolectricTestRunner.class)
public class TalteVioPriceCardFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.create();

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theCardsMoreLinkOpensTheRefineryScreen() {
        ITalteVioProvider provider = ARouter.getInstance().navigation(ITalteVioProvider.class);
        Fragment card = provider.getPriceFragment();
        assertTrue(card instanceof TalteVioPriceCardFragment);
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        ShadowLooper.idleMainLooper();

        assertEquals("查看更多", ((TalteVioPriceCardFragment) card).getBinding().moreText.getText().toString());
        ((TalteVioPriceCardFragment) card).getBinding().moreText.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TalteVioActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theCardListsTodaysRefineriesWithTheDieselDistributionAndTodaysDieselSummaryOnTop() throws Exception {
        String today = java.time.LocalDate.now().toString();
        backend.refinery.addPrice("r0", "京博石化", "山东", "0#", "2", java.time.LocalDate.now().minusDays(1).toString(), 7100);
        backend.refinery.addPrice("r0", "京博石化", "山东", "0#", "2", today, 7120);
        backend.refinery.addPrice("g0", "京博石化", "山东", "92#", "1", today, 8600);
        for (int i = 1; i < 10; i++) {
            backend.refinery.addPrice("r" + i, "炼厂" + i, "山东", "0#", "2", today, 7000 + i);
        }
        // Its adjustment makes it the latest updated.
        backend.refinery.addPrice("r0", "京博石化", "山东", "0#", "2", today, 7150);
        backend.refinery.addReport(3, "柴油", "0#柴油今日总结", System.currentTimeMillis(), "https://report.example/3");
        Fragment card = ARouter.getInstance().navigation(ITalteVioProvider.class).getPriceFragment();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        RecyclerView list = ((TalteVioPriceCardFragment) card).getBinding().recyclerView;

        // Today's summary on top, the distribution card, then the ten refineries.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 12));
        assertEquals(2, list.getAdapter().getItemViewType(0));
        assertEquals(1, list.getAdapter().getItemViewType(1));
        assertTrue(list.isShown());
        assertTrue(testing.ViewTree.texts(list.getChildAt(1)).containsAll(java.util.Arrays.asList("炼厂数量", "均价", "上涨", "下跌")));
        ItemLayoutRefineryDieselExclusiveReportBinding summary = DataBindingUtil.getBinding(list.getChildAt(0));
        assertTrue(summary.titleText.getText().toString().endsWith("0#柴油今日总结"));
        ItemLayoutRefineryPriceCardBinding row = DataBindingUtil.getBinding(testing.ViewTree.row(list, 2));
        assertEquals("京博石化", row.nameText.getText().toString());
        ItemLayoutRefineryPriceCardOilSpecialBinding diesel = DataBindingUtil.getBinding(row.rvDieselOilPrice.getChildAt(0));
        assertEquals("7150", diesel.specificationPriceView.getText().toString());
        assertEquals("50", diesel.specificationPriceMarginView.getText().toString());
        assertEquals("调价1次", diesel.adjustDescButton.getText().toString());
        ItemLayoutRefineryPriceCardOilSpecialBinding gasoline = DataBindingUtil.getBinding(row.rvGasolineOilPrice.getChildAt(0));
        assertEquals("92#", gasoline.specialNameButton.getText().toString());
    }

    @Test
    public void whenTodaysPricesFailTheCardShowsItsErrorPageAndItsRetryAsksAgain() throws Exception {
        backend.stop();
        Fragment card = ARouter.getInstance().navigation(ITalteVioProvider.class).getPriceFragment();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        NetworkFailureLayout errorPage = ViewTree.find(card.getView(), NetworkFailureLayout.class);
        assertTrue(await(errorPage::isShown));
        assertFalse(((TalteVioPriceCardFragment) card).getBinding().recyclerView.isShown());
        // The failure carries no message, so the page keeps its own text.
        assertEquals(host.getString(com.alnobex.daldario.R.string.public_network_fail),
                ((android.widget.TextView) errorPage.findViewById(com.alnobex.daldario.R.id.tv_network_failure)).getText().toString());

        // The retry asks again, which fails again.
        BackendRule.settle();
        List<Object> failures = new ArrayList<>();
        new ViewModelProvider(card).get(TalteVioPriceCardViewModel.class).getState().observeForever(failures::add);
        errorPage.findViewById(com.alnobex.daldario.R.id.btn_network_failure).performClick();
        assertTrue(await(() -> failures.size() == 1));
        assertTrue(errorPage.isShown());
    }
}
