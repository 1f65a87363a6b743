package com.landalix.shoppingmall.ui.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.Await.awaitValue;

import android.view.View;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import testing.AppScreens;
import testing.Await;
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
            RecyclerView rows = ((SellerOrderListFragment) all).binding.recyclerView;
            return rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 ? rows : null;
        });
        LayoutItemSellerOrderBinding row = DataBindingUtil.getBinding(ViewTree.row(list, 0));
        assertEquals("滨化92#", row.orderTitleText.getText().toString());
        assertEquals("待接单", row.orderPriceTipTextView.getText().toString());
        // Its oil, its number, when it was placed and its total.
        assertEquals("92#汽油", row.orderSubTitleText.getText().toString());
        assertEquals(order, row.orderDeliveryShopText.getText().toString());
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date()),
                row.orderDeliveryTimeText.getText().toString().substring(0, 10));
        assertEquals("156000.00元", row.orderPriceText.getText().toString());
        assertTrue(ViewTree.texts(row.getRoot()).containsAll(java.util.Arrays.asList("商品数量", "收货地区", "商品总价")));

        row.getRoot().performClick();
        SellerOrderDetailActivity detail = AppScreens.next(orders, SellerOrderDetailActivity.class);
        assertEquals(order, detail.getIntent().getStringExtra("order_id"));
    }

    @Test
    public void theDetailOfAnOrderToTakeOffersToCancelAndItsTakeButtonTakesIt() throws Exception {
        String order = backend.mall.addOrder("buyer", user.uid, backend.mall.addCommodity("滨化石化", "滨化92#", 1, 3, 7800, 500, 10), 20, 1);
        MainActivity main = screens.mainScreen();
        ARouter.getInstance().navigation(IOilShoppingMallProvider.class).openOrderDetail(main, order);
        SellerOrderDetailActivity detail = AppScreens.next(main, SellerOrderDetailActivity.class);
        View menu = awaitValue(() -> ViewTree.find(detail.getWindow().getDecorView(),
                com.landalix.shoppingmall.ui.seller.menuview.SellerOrderDetailTakeOrdersMenuView.class));

        assertNotNull(ViewTree.findShownText(menu, "取消订单"));
        assertTrue(ViewTree.texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("复制", "商品数量", "商品总价", "物流费用")));
        assertTrue(ViewTree.click(menu, "接单"));
        Await.await(() -> backend.mall.orderStatus(order) == 2);
        assertEquals(2, backend.mall.orderStatus(order));
    }

    @Test
    public void theOrderPageNamesItsTabsAndATapTurnsToItsPage() throws Exception {
        MainActivity main = screens.mainScreen();
        ARouter.getInstance().navigation(IOilShoppingMallProvider.class).openRecharge(main);
        SellerOrderManagementActivity orders = AppScreens.next(main, SellerOrderManagementActivity.class);

        assertEquals(java.util.Arrays.asList("全部订单", "待接单", "待发货", "已完成"),
                com.landalix.shoppingmall.router.OilShoppingMallRouterTest.tapTab(orders.getBinding().tabScrollButton, 1));
        assertEquals(1, orders.getBinding().orderViewPager.getCurrentItem());
        assertTrue(ViewTree.texts(orders.getWindow().getDecorView()).contains("销售订单"));
    }

    @Test
    public void theTitleBarTakesItsOwnHeightAndTheOrderPagesTheRest() throws Exception {
        MainActivity main = screens.mainScreen();
        ARouter.getInstance().navigation(IOilShoppingMallProvider.class).openRecharge(main);
        SellerOrderManagementActivity orders = AppScreens.next(main, SellerOrderManagementActivity.class);
        View root = ViewTree.content(orders);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2000);

        View bar = orders.getBinding().titleActionBar;
        assertEquals(orders.getResources().getDimensionPixelSize(com.landalix.shoppingmall.R.dimen.title_height) + bar.getPaddingTop(),
                bar.getHeight());
        View pages = orders.getBinding().orderViewPager;
        assertEquals(2000, pages.getBottom());
        assertTrue(pages.getHeight() > 1500);
    }

    @Test
    @Config(qualifiers = "w360dp-h700dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDetailsCommodityCardTakesATapWhereItShowsAndOpensTheCommodity() throws Exception {
        String order = backend.mall.addOrder("buyer", user.uid, backend.mall.addCommodity("滨化石化", "滨化92#", 1, 3, 7800, 500, 10), 20, 1);
        MainActivity main = screens.mainScreen();
        ARouter.getInstance().navigation(IOilShoppingMallProvider.class).openOrderDetail(main, order);
        SellerOrderDetailActivity detail = AppScreens.next(main, SellerOrderDetailActivity.class);
        View card = detail.findViewById(com.alnobex.daldario.R.id.cl_commodity_info);
        awaitValue(() -> ViewTree.findText(card, "滨化92#"));

        ViewTree.tapShown(card);
        AppScreens.next(detail, com.landalix.shoppingmall.ui.shop.ShoppingCommodityDetailActivity.class);
    }

    /** An order to take: its row's 接单 lies within the window, and a tap takes the order. */
    @Test
    @Config(qualifiers = "w360dp-h700dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theListRowsTakeButtonIsShownAndTakesTheOrder() throws Exception {
        String order = backend.mall.addOrder("buyer", user.uid, backend.mall.addCommodity("滨化石化", "滨化92#", 1, 3, 7800, 500, 10), 20, 1);
        MainActivity main = screens.mainScreen();
        ARouter.getInstance().navigation(IOilShoppingMallProvider.class).openRecharge(main);
        SellerOrderManagementActivity orders = AppScreens.next(main, SellerOrderManagementActivity.class);
        View take = awaitValue(() -> {
            ShadowLooper.idleMainLooper();
            return orders.findViewById(com.alnobex.daldario.R.id.rbt_take_order);
        });

        ViewTree.tapShown(take);
        Await.await(() -> backend.mall.orderStatus(order) == 2);
        assertEquals(2, backend.mall.orderStatus(order));
    }

    /** The detail names its order's state (待接单) under its title, and its back arrow, within the window, closes it. */
    @Test
    @Config(qualifiers = "w360dp-h700dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDetailShowsItsStateAndItsBackArrowClosesIt() throws Exception {
        String order = backend.mall.addOrder("buyer", user.uid, backend.mall.addCommodity("滨化石化", "滨化92#", 1, 3, 7800, 500, 10), 20, 1);
        MainActivity main = screens.mainScreen();
        ARouter.getInstance().navigation(IOilShoppingMallProvider.class).openOrderDetail(main, order);
        SellerOrderDetailActivity detail = AppScreens.next(main, SellerOrderDetailActivity.class);
        View state = awaitValue(() -> ViewTree.findShownText(detail.findViewById(com.alnobex.daldario.R.id.fl_order_title), "待接单"));
        ViewTree.assertOnScreen(state);
        assertNotNull(ViewTree.findShownText(detail.getWindow().getDecorView(), "订单详情"));

        ViewTree.tapShown(detail.findViewById(com.alnobex.daldario.R.id.ift_left_back));
        assertTrue(detail.isFinishing());
    }

    /** The detail's 交易快照 lies within the window, and a tap opens the order's snapshot. */
    @Test
    @Config(qualifiers = "w360dp-h700dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDetailsSnapshotRowIsShownAndOpensTheSnapshot() throws Exception {
        String order = backend.mall.addOrder("buyer", user.uid, backend.mall.addCommodity("滨化石化", "滨化92#", 1, 3, 7800, 500, 10), 20, 1);
        MainActivity main = screens.mainScreen();
        ARouter.getInstance().navigation(IOilShoppingMallProvider.class).openOrderDetail(main, order);
        SellerOrderDetailActivity detail = AppScreens.next(main, SellerOrderDetailActivity.class);
        // The row's words stand in the layout; its tap is set, and the rows above it placed, once the order has loaded.
        awaitValue(() -> ViewTree.findShownText(detail.getWindow().getDecorView(), "滨化92#"));
        View snapshot = ViewTree.findShownText(detail.getWindow().getDecorView(), "交易快照");
        // The row is near the detail's end: the user scrolls down to it.
        androidx.core.widget.NestedScrollView scroll = ViewTree.find(detail.getWindow().getDecorView(), androidx.core.widget.NestedScrollView.class);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());

        ViewTree.tapShown(snapshot);
        com.landalix.shoppingmall.ui.shop.ShoppingCommodityDetailActivity page =
                AppScreens.next(detail, com.landalix.shoppingmall.ui.shop.ShoppingCommodityDetailActivity.class);
        assertTrue(ViewTree.texts(page.getWindow().getDecorView()).contains("交易快照"));
    }

    @Test
    public void aPullUpPastTheLastOrderEndsTheListAndLoadsNoMore() throws Exception {
        backend.mall.addOrder("buyer", user.uid, backend.mall.addCommodity("滨化石化", "滨化92#", 1, 3, 7800, 500, 10), 20, 1);
        MainActivity main = screens.mainScreen();
        ARouter.getInstance().navigation(IOilShoppingMallProvider.class).openRecharge(main);
        SellerOrderManagementActivity orders = AppScreens.next(main, SellerOrderManagementActivity.class);
        FragmentSellerOrderListBinding page = awaitValue(() -> {
            ShadowLooper.idleMainLooper();
            FragmentSellerOrderListBinding all = ((SellerOrderListFragment) orders.getSupportFragmentManager().getFragments().get(0)).binding;
            return all.recyclerView.getAdapter() != null && all.recyclerView.getAdapter().getItemCount() > 0 ? all : null;
        });

        // The page after the last order comes empty: the list's end, so a further pull-up asks for nothing.
        page.refreshLayout.autoLoadMore();
        testing.Await.waitFor(() -> page.refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        assertFalse(page.refreshLayout.autoLoadMore());
    }
}
