package com.landalix.shoppingmall.ui.seller;

import static org.junit.Assert.assertEquals;
import static testing.Await.awaitValue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.MainActivity;
import com.landalix.shoppingmall.databinding.FragmentSellerOrderListBinding;
import com.landalix.shoppingmall.databinding.LayoutItemSellerOrderBinding;
import com.landalix.shoppingmallrouter.IOilShoppingMallProvider;

import backend.BackendRule;
import backend.BackendStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testing.AppScreens;
import testing.ViewTree;

/** The shop's 订单管理 (through the mall provider): the seller's orders, each row opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class SellerOrdersTest {
    @Rule
    public final AppScreens screens = new AppScreens();
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withShop("滨化石化");
    private final BackendStore.User user = backend.signedInUser();

    @Test
    public void theSellersOrderToTakeIsListedAndOpensItsDetail() throws Exception {
        String commodity = backend.mall.addCommodity("滨化石化", "滨化92#", 1, 3, 7800, 500, 10);
        String order = backend.mall.addOrder("buyer", user.uid, commodity, 20, 1);
        MainActivity main = screens.mainScreen();
        ARouter.getInstance().navigation(IOilShoppingMallProvider.class).openRecharge(main);
        SellerOrderManagementActivity orders = AppScreens.next(main, SellerOrderManagementActivity.class);

        RecyclerView list = awaitValue(() -> {
            ShadowLooper.idleMainLooper();
            Fragment all = orders.getSupportFragmentManager().getFragments().get(0);
            RecyclerView rows = ((FragmentSellerOrderListBinding) ((SellerOrderListFragment) all).binding).recyclerView;
            return rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 ? rows : null;
        });
        LayoutItemSellerOrderBinding row = DataBindingUtil.getBinding(ViewTree.row(list, 0));
        assertEquals("滨化92#", row.orderTitleText.getText().toString());
        assertEquals("待接单", row.orderPriceTipTextView.getText().toString());

        row.getRoot().performClick();
        SellerOrderDetailActivity detail = AppScreens.next(orders, SellerOrderDetailActivity.class);
        assertEquals(order, detail.getIntent().getStringExtra("order_id"));
    }

    @Test
    public void theOrderPageNamesItsTabsAndATapTurnsToItsPage() throws Exception {
        MainActivity main = screens.mainScreen();
        ARouter.getInstance().navigation(IOilShoppingMallProvider.class).openRecharge(main);
        SellerOrderManagementActivity orders = AppScreens.next(main, SellerOrderManagementActivity.class);

        assertEquals(java.util.Arrays.asList("全部订单", "待接单", "待发货", "已完成"),
                com.landalix.shoppingmall.router.OilShoppingMallRouterTest.tapTab(orders.getBinding().tabScrollButton, 1));
        assertEquals(1, orders.getBinding().orderViewPager.getCurrentItem());
    }
}
