package com.landalix.wholesale.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.Await.await;

import com.landalix.wholesale.model.WholesaleRetailCompositeModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendRule;
import backend.WholesaleEndpoints;
import state.ContentState;
import state.EmptyState;

/** Retail prices by province and the province order, through the view models to the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class WholesaleRetailViewModelTest {
    private static final String DAY = "2026-12-14";
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private String shandong;

    @Before
    public void setUp() throws Exception {
        WholesaleEndpoints w = backend.wholesale;
        w.addProvince("北京");
        shandong = w.addProvince("山东");
        w.addPrice("1", DAY, "山东", "92#汽油", "8650", "9880", "7.35");
        w.addPrice("1", DAY, "山东", "95#汽油", "8900", "10420", "7.82");
        w.addPrice("1", DAY, "北京", "0#柴油", "7420", "8830", "7.46");
    }

    @Test
    public void eachProvinceGivesAHeaderRowThenItsPriceRows() throws Exception {
        WholesaleRetailViewModel vm = new WholesaleRetailViewModel();
        vm.loadRetailData("1", DAY);

        List<WholesaleRetailCompositeModel> rows = await(vm.getRetailList());
        assertTrue(vm.getLoadState().getValue() instanceof ContentState);
        assertEquals(5, rows.size());
        assertEquals("北京", rows.get(0).getProvince());
        assertNull(rows.get(0).getPriceData());
        assertEquals("0#柴油", rows.get(1).getPriceData().getSpecification());
        assertEquals("北京", rows.get(1).getPriceData().getProvince());
        assertEquals("山东", rows.get(2).getProvince());
        assertEquals("95#汽油", rows.get(4).getPriceData().getSpecification());
        assertEquals("7.82", rows.get(4).getPriceData().getLiterRetailPrice());
    }

    @Test
    public void aDayWithoutPricesIsEmpty() throws Exception {
        WholesaleRetailViewModel vm = new WholesaleRetailViewModel();
        vm.loadRetailData("1", "2026-12-13");

        assertTrue(await(vm.getLoadState()) instanceof EmptyState);
        assertNull(vm.getRetailList().getValue());
    }

    @Test
    public void aRefusedSaveKeepsTheEditScreenOpen() throws Exception {
        WholesaleRetailEditViewModel edit = new WholesaleRetailEditViewModel();
        edit.saveProvinceSort(shandong + ",99");

        assertFalse(await(edit.getSaveResult()));
    }
}
