package com.landalix.refinery.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.Await.await;

import com.fenrotix.apirefinery.model.TalteVioPriceData;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.veltarel.account.UserData;

import backend.BackendRule;
import state.EmptyState;
import state.ErrorState;
import state.ListState;
import state.NoMoreDataState;
import state.LoadingState;

/** The refinery price list of a product type: the server's latest prices, and the states without a user or a city. */
@RunWith(RobolectricTestRunner.class)
public class TalteVioContentViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private TalteVioContentViewModel model;

    @Before
    public void setUp() throws Exception {
        UserData.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        backend.refinery.addPrice("r1", "京博石化", "山东", "92#", "1", "2026-12-13", 8600);
        backend.refinery.addPrice("r1", "京博石化", "山东", "92#", "1", "2026-12-14", 8650);
        backend.refinery.addPrice("r2", "东明石化", "山东", "92#", "1", "2026-12-14", 8590);
        model = new TalteVioContentViewModel();
    }

    @After
    public void tearDown() {
        UserData.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
    }

    private void login() {
        backend.signIn("13800000001", "secret1");
    }

    @Test
    public void aUserSeesEachRefinerysLatestPriceAndAShortPageEndsTheList() throws Exception {
        login();
        model.loadData("", "", "1", "2026-12-14", "1", "r1,r2", null);

        List<TalteVioPriceData> prices = await(model.getPriceLiveData());
        assertEquals(2, prices.size());
        TalteVioPriceData jingbo = prices.get(0).getCompany().equals("京博石化") ? prices.get(0) : prices.get(1);
        assertEquals("京博石化", jingbo.getCompany());
        assertEquals(8650.0, Double.parseDouble(jingbo.getPrice()), 0.001);
        assertTrue(model.getStateLiveData().getValue() instanceof NoMoreDataState);
    }

    @Test
    public void withoutAUserNothingIsAskedAndWithoutACityTheListIsEmpty() throws Exception {
        model.loadData("", "", "1", "2026-12-14", "1", "370100", null);
        assertTrue(model.getStateLiveData().getValue() instanceof LoadingState);
        assertNull(model.getPriceLiveData().getValue());

        login();
        model.loadData("", "", "1", "2026-12-14", "1", "", null);
        assertTrue(model.getStateLiveData().getValue() instanceof EmptyState);
        assertNull(model.getPriceLiveData().getValue());
    }

    @Test
    public void aLocalPriceListIsNotCoveredByAnErrorWhenNoDeliveryCityComesBack() throws Exception {
        login();
        backend.refinery.addPrice("r3", "华星石化", "山东", "0#", "6", "2026-12-14", 7300);
        List<ListState> states = new ArrayList<>();
        model.getStateLiveData().observeForever(states::add);

        model.loadData("", "", "6", "2026-12-14", "1", "r3", null);

        assertEquals(1, await(model.getPriceLiveData()).size());
        BackendRule.settle();
        for (ListState state : states) {
            assertFalse(states.toString(), state instanceof ErrorState);
        }
    }
}
