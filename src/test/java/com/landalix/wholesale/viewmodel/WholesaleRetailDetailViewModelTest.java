package com.landalix.wholesale.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.lifecycle.LiveData;

import com.fenrotix.apiwholesale.model.LineChartWholesalePrices;
import com.fenrotix.apiwholesale.model.LineChartWholesaleRetailPrices;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import backend.WholesaleEndpoints;
import state.ContentState;
import state.EmptyState;
import state.ListState;
import state.LoadingState;
import state.NoMoreDataState;

import testing.Await;

/** A product's price trend and daily prices in a province, through the detail view model to the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class WholesaleRetailDetailViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();

    @Before
    public void setUp() throws Exception {
        WholesaleEndpoints w = backend.wholesale;
        w.addProvince("山东");
        w.addPrice("1", "2026-12-12", "山东", "92#汽油", "8600", "9800", "7.30");
        w.addPrice("1", "2026-12-13", "山东", "92#汽油", "8650", "9880", "7.35");
        w.addPrice("1", "2026-12-13", "山东", "95#汽油", "8900", "10420", "7.82");
        w.addPrice("1", "2026-12-14", "山东", "92#汽油", "8700", "9950", "7.40");
    }

    private static ListState settled(LiveData<ListState> state) throws InterruptedException {
        Await.await(() -> !(state.getValue() == null || state.getValue() instanceof LoadingState));
        return state.getValue();
    }

    @Test
    public void theRangeGivesTheWholesaleTrendAndTheDailyPricesLatestFirst() throws Exception {
        WholesaleRetailDetailViewModel vm = new WholesaleRetailDetailViewModel();
        vm.reload("1", "2026-12-13", "2026-12-14", "0", "山东", "92#汽油");

        assertTrue(settled(vm.getLineChartState()) instanceof ContentState);
        List<LineChartWholesalePrices> trend = vm.getWholesalePrices().getValue();
        assertEquals(2, trend.size());
        assertEquals("8650", trend.get(0).getWholesalePriceDecimal());
        assertEquals("2026-12-14", trend.get(1).getGroupText());
        // Both days fit on one page, so the list is complete.
        assertTrue(settled(vm.getRetailLineChartState()) instanceof NoMoreDataState);
        List<LineChartWholesaleRetailPrices> days = vm.getRetailPrices().getValue();
        assertEquals("2026-12-14", days.get(0).getDate());
        assertEquals("9880", days.get(1).getTonRetailPrice());
    }

    @Test
    public void aRangeWithoutPricesShowsTheEmptyChart() throws Exception {
        WholesaleRetailDetailViewModel vm = new WholesaleRetailDetailViewModel();
        vm.reload("1", "2026-11-01", "2026-11-30", "0", "山东", "92#汽油");

        ListState state = settled(vm.getLineChartState());
        assertTrue(state instanceof EmptyState);
        assertTrue(state.getShouldShow());
        assertTrue(settled(vm.getRetailLineChartState()) instanceof EmptyState);
    }
}
