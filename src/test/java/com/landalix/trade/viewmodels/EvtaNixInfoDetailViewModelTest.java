package com.landalix.trade.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static testing.Await.await;

import com.fenrotix.apitrade.model.EvtaNixProductModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

/** A listing's detail as the detail screen's view model loads it from the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class EvtaNixInfoDetailViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();

    @Test
    public void aListingsDetailLoadsAndADeletedOneAnswersItsCode() throws Exception {
        String id = backend.trade.addSupply("u9", "李四", "0#柴油 现货", "1", "7420", "500");
        backend.trade.describe(id, "山东", "柴油", "1");

        EvtaNixInfoDetailViewModel supply = new EvtaNixInfoDetailViewModel(0);
        supply.loadProductDetail(id);
        assertEquals(Integer.valueOf(1000), await(supply.getStatusLiveData()));
        EvtaNixProductModel detail = supply.getProductLiveData().getValue();
        assertEquals("0#柴油 现货", detail.getSupplyTitle());
        assertEquals("山东", detail.getSupplyArea());
        assertEquals("李四", detail.getNickName());
        assertEquals("供货地区", supply.getRegionLabel());

        // A listing that is gone: the page shows its deleted state (1022), with no detail.
        EvtaNixInfoDetailViewModel gone = new EvtaNixInfoDetailViewModel(1);
        gone.loadProductDetail("t999");
        assertEquals(Integer.valueOf(1022), await(gone.getStatusLiveData()));
        assertNull(gone.getProductLiveData().getValue());
    }
}
