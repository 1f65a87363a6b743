package com.landalix.shoppingmall.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Await.awaitValue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendRule;
import backend.BackendStore;



import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import state.EmptyState;
import state.NoMoreDataState;

/** The seller's order tabs: a tab without orders is empty; taking an order needs the shop deposit. */
@RunWith(RobolectricTestRunner.class)
public class SellerOrderListViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn("13800000002", "secret2");
    private final BackendStore.User seller = backend.signedInUser();
    private String commodity;
    private SellerOrderListViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        commodity = backend.mall.addCommodity("京博石化", "92#汽油", 1, 7800, 500, 10);
        viewModel = new SellerOrderListViewModel();
    }

    @Test
    public void aSellerWithoutOrdersInTheTabSeesTheEmptyState() throws Exception {
        backend.mall.addOrder("buyer", seller.uid, commodity, 30, 7);

        viewModel.loadAllOrders("1");

        assertTrue(awaitValue(viewModel.getLoadState()::getValue) instanceof EmptyState);
    }

    @Test
    public void aTabWithFewerOrdersThanAPageEndsTheList() throws Exception {
        backend.mall.addOrder("buyer", seller.uid, commodity, 30, 1);
        backend.mall.addOrder("buyer", seller.uid, commodity, 20, 1);
        backend.mall.addOrder("buyer", seller.uid, commodity, 10, 1);

        viewModel.loadAllOrders("1");

        assertTrue(awaitValue(viewModel.getLoadState()::getValue) instanceof NoMoreDataState);
        assertEquals(3, viewModel.getOrders().getValue().size());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void takingAnOrderBeforeTheShopDepositIsPaidAsksForTheDeposit() throws Exception {
        String waiting = backend.mall.addOrder("buyer", seller.uid, commodity, 20, 1);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        viewModel.takeOrder(activity, waiting);
        AlertDialog dialog = awaitValue(ShadowAlertDialog::getLatestAlertDialog);

        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), "保证金不足"));
        assertEquals(1, backend.mall.orderStatus(waiting));
    }
}
