package com.landalix.shoppingmall.viewmodels;

import static org.junit.Assert.assertEquals;
import static testing.Await.awaitValue;


import backend.BackendRule;
import backend.BackendStore;

import com.api.apishoppingmall.model.BankTransferData;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Paying an order by bank transfer: the order's collection account and amount, and whether the bank has reported the payment. */
@RunWith(RobolectricTestRunner.class)
public class BankTransferViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User buyer = backend.signedInUser();
    private String commodity;
    private BankTransferViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        commodity = backend.mall.addCommodity("京博石化", "92#汽油", 1, 7800, 500, 10);
        viewModel = new BankTransferViewModel();
    }

    @Test
    public void anUnpaidOrderShowsItsCollectionAccountAndAmount() throws Exception {
        String order = backend.mall.addOrder(buyer.uid, "seller", commodity, 20, 3);

        viewModel.loadTransferInfo(order);
        BankTransferData info = awaitValue(viewModel.getTransferInfo()::getValue);

        assertEquals("156000.00", info.getMoney());
        assertEquals("京博石化", info.getMarkName());
        assertEquals(order, info.getOrderNumber());
    }

    @Test
    public void theBankReportsThePaymentOnlyOnceTheOrderHasMovedOn() throws Exception {
        String unpaid = backend.mall.addOrder(buyer.uid, "seller", commodity, 20, 3);
        String paid = backend.mall.addOrder(buyer.uid, "seller", commodity, 20, 4);

        viewModel.loadRemark(unpaid);
        assertEquals("0", awaitValue(viewModel.getRemark()::getValue));

        BankTransferViewModel other = new BankTransferViewModel();
        other.loadRemark(paid);
        assertEquals("1", awaitValue(other.getRemark()::getValue));
    }
}
