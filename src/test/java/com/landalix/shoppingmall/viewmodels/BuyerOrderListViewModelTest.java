package com.landalix.shoppingmall.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Await.awaitValue;


import backend.BackendRule;
import backend.BackendStore;



import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The buyer's order actions reach the stand-in backend: cancel cancels, confirming receipt receives. */
@RunWith(RobolectricTestRunner.class)
public class BuyerOrderListViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();
    private String commodity;
    private BuyerOrderListViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        commodity = backend.mall.addCommodity("京博石化", "92#汽油", 1, 7800, 500, 10);
        viewModel = new BuyerOrderListViewModel();
    }

    @Test
    public void cancellingCancelsAnUnpaidOrderButNotADeliveredOne() throws Exception {
        String order = backend.mall.addOrder(user.uid, "seller", commodity, 20, 3);
        String delivered = backend.mall.addOrder(user.uid, "seller", commodity, 20, 5);

        viewModel.cancelOrder(order);

        assertTrue(awaitValue(viewModel.getCancelState()::getValue));
        assertEquals(0, backend.mall.orderStatus(order));

        BuyerOrderListViewModel again = new BuyerOrderListViewModel();
        again.cancelOrder(delivered);
        assertFalse(awaitValue(again.getCancelState()::getValue));
        assertEquals(5, backend.mall.orderStatus(delivered));
    }

    @Test
    public void confirmingReceiptReceivesTheOrderAndDoesNotCancelIt() throws Exception {
        String order = backend.mall.addOrder(user.uid, "seller", commodity, 20, 5);

        viewModel.confirmReceipt(order);

        assertTrue(awaitValue(viewModel.getReceiveState()::getValue));
        assertEquals(6, backend.mall.orderStatus(order));
    }
}
