package com.landalix.shoppingmall.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.awaitValue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.daldario.oilactive.ui.HomeBannerFragment;
import com.landalix.refinery.ui.TalteVioPriceCardFragment;
import com.landalix.refinerydynamic.ui.fragment.RefineryDynamicCardFragment;
import com.landalix.shoppingmall.databinding.ActivityConfirmOrderBinding;
import com.landalix.shoppingmall.databinding.ActivityShopInfoHomeBinding;
import com.landalix.shoppingmall.databinding.ActivityShoppingCommodityDetailBinding;
import com.landalix.shoppingmall.databinding.FragmentBuyerOrderListBinding;
import com.landalix.shoppingmall.databinding.FragmentShopCommodityBinding;
import com.landalix.shoppingmall.databinding.FragmentShopSpotMarketHomeBinding;
import com.landalix.shoppingmall.databinding.LayoutItemBuyerOrderBindingImpl;
import com.landalix.shoppingmall.ui.buyer.BuyerOrderDetailActivity;
import com.landalix.shoppingmall.ui.buyer.BuyerOrderListFragment;
import com.landalix.shoppingmall.ui.buyer.BuyerOrderManagementActivity;
import com.landalix.shoppingmall.ui.buyer.ConfirmOrderActivity;
import com.landalix.shoppingmall.ui.shop.ShopCommodityFragment;
import com.landalix.shoppingmall.ui.shop.ShopHomeSpotMarketFragment;
import com.landalix.shoppingmall.ui.shop.ShopInfoHomeActivity;
import com.landalix.shoppingmall.ui.shop.ShoppingCommodityDetailActivity;
import com.landalix.shoppingmall.viewmodels.ShopViewModel;
import com.landalix.shoppingmallrouter.IOilShoppingMallProvider;
import com.veltarel.martketquotation.ui.InternationalQuotationBottomCardFragment;

import app.orderdetail.OrderFeeText;
import backend.BackendRule;
import backend.BackendStore;
import config.Constants;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.veltarel.quotetop.ui.QuickEntrySpotMarketFragment;

/**
 * The mall module from the main screen: the market tab is the mall provider's spot market page
 * with its cards, the provider opens a commodity's detail and the buyer's orders, and an order
 * placed again from the order list is stored by the stand-in and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class OilShoppingMallRouterTest {
    private static final List<ActivityController<?>> screens = new ArrayList<>();
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();
    private String commodity;

    @Before
    public void setUp() throws Exception {
        commodity = backend.mall.addCommodity("京博石化", "92#汽油", 1, 7800, 500, 10);
    }

    @After
    public void tearDown() {
        // The screens' fragments leave the shared event bus as they do when the screens close.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
    }

    @Test
    public void theMarketTabIsTheMallProvidersSpotMarketPageWithItsCards() throws Exception {
        MainActivity main = mainScreen();
        main.findViewById(R.id.cl_tab_mall).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("ShoppingMallFragment", main.currentTabName);
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("ShoppingMallFragment");
        assertTrue(String.valueOf(tab), tab instanceof ShopHomeSpotMarketFragment);
        assertTrue(tab.isVisible());
        // The cards of the other modules, each from its provider.
        FragmentManager cards = tab.getChildFragmentManager();
        assertTrue(cards.findFragmentById(R.id.fl_quick_top) instanceof QuickEntrySpotMarketFragment);
        assertTrue(cards.findFragmentById(R.id.fl_refinery_price) instanceof TalteVioPriceCardFragment);
        assertTrue(cards.findFragmentById(R.id.fl_refinery_dynamic) instanceof RefineryDynamicCardFragment);
        assertTrue(cards.findFragmentById(R.id.fl_international) instanceof InternationalQuotationBottomCardFragment);
        // The home banner shows the stand-in's two banners.
        HomeBannerFragment banner = (HomeBannerFragment) cards.findFragmentById(R.id.fl_banner);
        assertNotNull(awaitValue(() -> banner.banner.getVisibility() == View.VISIBLE ? true : null));
        assertEquals(2, banner.banner.viewPager.adapter.getRealCount());
        // The inventory and profit web pages.
        FragmentShopSpotMarketHomeBinding binding = ((ShopHomeSpotMarketFragment) tab).binding;
        assertEquals(Constants.getRefineryInventoryHtml(main), shadowOf(binding.webInventory).getLastLoadedUrl());
        assertEquals(Constants.getRefineryProfitHtml(main), shadowOf(binding.webProfit).getLastLoadedUrl());
    }

    @Test
    public void theProviderOpensACommoditysDetailFromTheStandIn() throws Exception {
        MainActivity main = mainScreen();
        provider().openWebPage(main, commodity);
        ShoppingCommodityDetailActivity detail = next(main, ShoppingCommodityDetailActivity.class);

        ActivityShoppingCommodityDetailBinding binding = detail.getBinding();
        awaitValue(() -> "92#汽油".contentEquals(binding.productNameText.getText()) ? true : null);
        assertTrue(binding.productNameText.isShown());
        assertEquals("7800", binding.unitText.getText().toString());
        assertEquals("10吨", binding.minNumberText.getText().toString());
        assertTrue(testing.ViewTree.texts(binding.getRoot()).containsAll(Arrays.asList("起购数量", "油库", "油库地址", "配送方式", "提货期限")));
        // A commodity without comments shows no comment section.
        assertNotNull(awaitValue(() -> binding.llCommodityComment.getVisibility() == View.GONE ? true : null));
    }

    @Test
    public void aCommoditysDetailShowsItsCommentsNewestFirst() throws Exception {
        backend.mall.addComment(commodity, "u1", "老王", "油品不错");
        backend.mall.addComment(commodity, "u2", "小李", "发货快", backend.baseUrl() + "/a.png");
        MainActivity main = mainScreen();
        provider().openWebPage(main, commodity);
        ShoppingCommodityDetailActivity detail = next(main, ShoppingCommodityDetailActivity.class);

        ActivityShoppingCommodityDetailBinding binding = detail.getBinding();
        RecyclerView list = binding.rvCommodityComment;
        assertNotNull(awaitValue(() -> list.getAdapter().getItemCount() >= 2 ? true : null));
        assertEquals(View.VISIBLE, binding.llCommodityComment.getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> newest = testing.ViewTree.texts(list.getLayoutManager().findViewByPosition(0));
        assertEquals(Arrays.asList("小李", "发货快"), Arrays.asList(newest.get(0), newest.get(2)));
        // The photo comment shows its picture grid, the text comment none.
        assertNotNull(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.ng_image));
        assertEquals(Arrays.asList("老王", "油品不错"), Arrays.asList(
                testing.ViewTree.texts(list.getLayoutManager().findViewByPosition(1)).get(0),
                testing.ViewTree.texts(list.getLayoutManager().findViewByPosition(1)).get(2)));
        assertEquals(null, list.getLayoutManager().findViewByPosition(1).findViewById(R.id.ng_image));
    }

    @Test
    public void anOrderPlacedAgainFromTheOrderListIsStoredAndListed() throws Exception {
        backend.mall.addOrder(user.uid, "seller", commodity, 20, 7);
        MainActivity main = mainScreen();
        provider().openAddress(main);
        BuyerOrderManagementActivity orders = next(main, BuyerOrderManagementActivity.class);
        assertTrue(testing.ViewTree.texts(orders.getWindow().getDecorView()).contains("采购订单"));
        LayoutItemBuyerOrderBindingImpl row = firstRow(orders);
        assertEquals("92#汽油", row.scalingMallName.getText().toString());
        assertEquals("已完成", row.tvTotalPrice.getText().toString());
        assertEquals("再来一单", row.mboundView17.getText().toString());
        // A done order offers 再来一单 alone.
        assertNotNull(testing.ViewTree.findShownText(row.getRoot(), "再来一单"));
        for (String other : Arrays.asList("取消订单", "确认收货", "去支付", "去签约")) {
            assertEquals(other, null, testing.ViewTree.findShownText(row.getRoot(), other));
        }

        // 再来一单: the order form for the same commodity, at its minimum quantity.
        row.mboundView17.performClick();
        ConfirmOrderActivity form = next(orders, ConfirmOrderActivity.class);
        ActivityConfirmOrderBinding binding = form.getBinding();
        awaitValue(() -> binding.orderBuyPriceInfo.getMPrice() == 7800 ? true : null);
        assertEquals(10, binding.orderBuyPriceInfo.getCurrentBuyQuantity());
        // The first tap opens the trade agreement (and ticks it), the second places the order.
        binding.rbtOrderImmediately.performClick();
        binding.rbtOrderImmediately.performClick();
        BuyerOrderDetailActivity placed = awaitStarted(form, BuyerOrderDetailActivity.class);
        assertNotNull(placed);
        assertTrue(form.isFinishing());

        String id = placed.getIntent().getStringExtra("order_id");
        assertNotNull(id);
        assertEquals(1, backend.mall.orderStatus(id));
        // The order's detail opens on it.
        OrderFeeText placedOrder = awaitValue(() -> placed.getBinding().mOrderModel);
        assertNotNull(placedOrder);
        assertEquals("92#汽油", placedOrder.commodityNameText());
        assertEquals("10", placedOrder.buyQuantityText());
        // The buyer's list now shows the new order first, waiting to be taken.
        provider().openAddress(main);
        BuyerOrderManagementActivity again = next(main, BuyerOrderManagementActivity.class);
        LayoutItemBuyerOrderBindingImpl newest = firstRow(again);
        assertEquals("92#汽油", newest.scalingMallName.getText().toString());
        assertEquals("待接单", newest.tvTotalPrice.getText().toString());
        assertEquals("10吨", newest.tvCount.getText().toString());
    }

    @Test
    public void theBuyersOrderListLoadsItsNextPageWhenPulledUpAtItsEnd() throws Exception {
        for (int i = 0; i < 12; i++) {
            backend.mall.addOrder(user.uid, "seller", commodity, 20, 7);
        }
        MainActivity main = mainScreen();
        provider().openAddress(main);
        BuyerOrderManagementActivity orders = next(main, BuyerOrderManagementActivity.class);
        FragmentBuyerOrderListBinding all = ((BuyerOrderListFragment) orders.fragments.get(0)).binding;
        RecyclerView list = all.orderList;
        awaitValue(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10 ? true : null);

        // The list is its refresh layout's content: pulled up at its end, it shows the orders after its last.
        assertTrue(list.getParent() == all.refreshLayout);
        for (int i = 0; i < 5 && list.getAdapter().getItemCount() < 12; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            pullUp(all.refreshLayout);
            awaitValue(() -> list.getAdapter().getItemCount() == 12 ? true : null);
        }
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /** A finger drawn up the whole height of the view (laid out here at a size of its own). */
    private static void pullUp(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 540, 1800, 0));
        for (int y = 1700; y >= 100; y -= 100) {
            t += 16;
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 540, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 16, android.view.MotionEvent.ACTION_UP, 540, 100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    @Test
    public void anOrdersTradeSnapshotShowsTheCommodityAtTheOrdersPrice() throws Exception {
        String order = backend.mall.addOrder(user.uid, "seller", commodity, 20, 7);
        backend.mall.changePrice(commodity, 7900);
        MainActivity main = mainScreen();
        provider().openProductDetail(main, order);
        BuyerOrderDetailActivity detail = next(main, BuyerOrderDetailActivity.class);
        assertNotNull(awaitValue(() -> detail.getBinding().mOrderModel));

        // 交易快照: the order time card's first row.
        detail.getBinding().orderTimeVoucher.getBinding().j.performClick();
        ShoppingCommodityDetailActivity snapshot = next(detail, ShoppingCommodityDetailActivity.class);
        ActivityShoppingCommodityDetailBinding binding = snapshot.getBinding();
        awaitValue(() -> "92#汽油".contentEquals(binding.productNameText.getText()) ? true : null);
        assertEquals("7800", binding.unitText.getText().toString());
        assertEquals(View.GONE, binding.llOrderMenu.getVisibility());
    }

    @Test
    public void anUnpaidOrdersDetailShowsAndItsPayButtonOpensTheTransferAccount() throws Exception {
        String order = backend.mall.addOrder(user.uid, "seller", commodity, 20, 3);
        MainActivity main = mainScreen();
        provider().openProductDetail(main, order);
        BuyerOrderDetailActivity detail = next(main, BuyerOrderDetailActivity.class);
        // The detail asks for the payment countdown before it shows the order.
        assertNotNull(awaitValue(() -> detail.getBinding().mOrderDetail instanceof state.ContentState ? true : null));
        assertNotNull(detail.getBinding().mOrderModel);

        // 去付款: the bank transfer page with the order's collection account.
        View menu = testing.ViewTree.find(detail.getBinding().getRoot(), com.landalix.shoppingmall.ui.buyer.menuview.OrderDetailMenuGoPayView.class);
        assertNotNull(menu);
        ((com.landalix.shoppingmall.databinding.LayoutOrderBuyerMenuGoPayBinding) DataBindingUtil.getBinding(((android.view.ViewGroup) menu).getChildAt(0))).payButton.performClick();
        com.landalix.shoppingmall.ui.pay.BankTransferActivity transfer = next(detail, com.landalix.shoppingmall.ui.pay.BankTransferActivity.class);
        awaitValue(() -> "156000.00".contentEquals(transfer.getBinding().iftRmbValue.getText()) ? true : null);
        assertEquals(String.format("6216%012d", Integer.parseInt(order)), transfer.getBinding().tvAccountValue.getText().toString());
        assertEquals("平安银行", transfer.getBinding().tvBankValue.getText().toString());
    }

    @Test
    public void aDeliveredOrderWithItsSignedFormShowsAsArrivedWithItsReceiptButton() throws Exception {
        String order = backend.mall.addOrder(user.uid, "seller", commodity, 20, 5);
        backend.mall.uploadForm(order, true, "http://img.test/signed.png");
        MainActivity main = mainScreen();
        provider().openProductDetail(main, order);
        BuyerOrderDetailActivity detail = next(main, BuyerOrderDetailActivity.class);

        // The detail asks for the receipt countdown before it shows the order as arrived.
        assertNotNull(awaitValue(() -> detail.getBinding().mOrderDetail instanceof state.ContentState ? true : null));
        assertNotNull(testing.ViewTree.find(detail.getBinding().stateFrame,
                com.landalix.shoppingmall.ui.titleview.OrderDetailTitleLogisticsHasArrivedView.class));
        assertNotNull(testing.ViewTree.find(detail.getBinding().titleFrame,
                com.landalix.shoppingmall.ui.buyer.menuview.OrderDetailMenuLogisticsView.class));
        // The order scrolls under its refresh layout (which wrapped nothing); the menu bar stays below it.
        assertEquals(null, testing.ViewTree.findText(detail.getBinding().getRoot(), main.getString(R.string.srl_content_empty)));
        assertEquals(detail.getBinding().getRoot(), detail.getBinding().titleFrame.getParent());
    }

    @Test
    public void theBuyersListOffersTheReceiptOnceTheSellersSignedFormIsUp() throws Exception {
        String order = backend.mall.addOrder(user.uid, "seller", commodity, 20, 5);
        backend.mall.uploadForm(order, true, "http://img.test/signed.png");
        MainActivity main = mainScreen();
        provider().openAddress(main);
        LayoutItemBuyerOrderBindingImpl row = firstRow(next(main, BuyerOrderManagementActivity.class));
        assertEquals("待收货", row.tvTotalPrice.getText().toString());
        assertEquals(View.VISIBLE, row.llFourthButton.getVisibility());
    }

    @Test
    public void theSellerCancelsAnOrderWaitingToBeTakenFromItsDetail() throws Exception {
        backend.mall.openShop(user.uid, "滨化石化");
        String order = backend.mall.addOrder("buyer", user.uid, backend.mall.addCommodity("滨化石化", "A", 1, 3, 7800, 500, 10), 20, 1);
        MainActivity main = mainScreen();
        provider().openOrderDetail(main, order);
        com.landalix.shoppingmall.ui.seller.SellerOrderDetailActivity detail = next(main, com.landalix.shoppingmall.ui.seller.SellerOrderDetailActivity.class);
        com.landalix.shoppingmall.ui.seller.menuview.SellerOrderDetailTakeOrdersMenuView menu = awaitValue(() -> testing.ViewTree.find(
                detail.getWindow().getDecorView(), com.landalix.shoppingmall.ui.seller.menuview.SellerOrderDetailTakeOrdersMenuView.class));
        assertNotNull(menu);

        // 取消订单, confirmed in its dialog: the stand-in cancels it and the detail shows it cancelled.
        menu.getBinding().b.performClick();
        View dialog = awaitValue(() -> showingDialogWith("确定要取消该订单吗？"));
        assertNotNull(dialog);
        assertTrue(testing.ViewTree.click(dialog, "确定"));
        assertNotNull(awaitValue(() -> testing.ViewTree.find(detail.getWindow().getDecorView(),
                com.landalix.shoppingmall.ui.titleview.OrderDetailTitleCanceledView.class)));
        assertEquals(0, backend.mall.orderStatus(order));
    }

    @Test
    public void aPriceChangedSinceTheFormOpenedAsksToRefreshAndPlacesNothing() throws Exception {
        String done = backend.mall.addOrder(user.uid, "seller", commodity, 20, 0);
        MainActivity main = mainScreen();
        provider().openAddress(main);
        BuyerOrderManagementActivity orders = next(main, BuyerOrderManagementActivity.class);
        LayoutItemBuyerOrderBindingImpl row = firstRow(orders);
        assertEquals("重新下单", row.mboundView17.getText().toString());
        row.mboundView17.performClick();
        ConfirmOrderActivity form = next(orders, ConfirmOrderActivity.class);
        ActivityConfirmOrderBinding binding = form.getBinding();
        awaitValue(() -> binding.orderBuyPriceInfo.getMPrice() == 7800 ? true : null);

        backend.mall.changePrice(commodity, 7900);
        binding.rbtOrderImmediately.performClick();
        binding.rbtOrderImmediately.performClick();

        // 1028: the dialog offers to reload the commodity; no order detail opens, none is stored.
        assertNotNull(awaitValue(() -> showingDialogWith("刷新页面")));
        Intent agreement = shadowOf(form).getNextStartedActivity();
        assertNotNull(agreement);
        assertEquals(null, shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
        assertEquals(-1, backend.mall.orderStatus(String.valueOf(Integer.parseInt(done) + 1)));
    }

    @Test
    public void theOrderFormsQuantityKeepsToTheMinimumAndTheInventoryAndABadOnePlacesNothing() throws Exception {
        String done = backend.mall.addOrder(user.uid, "seller", commodity, 20, 0);
        MainActivity main = mainScreen();
        provider().openAddress(main);
        BuyerOrderManagementActivity orders = next(main, BuyerOrderManagementActivity.class);
        firstRow(orders).mboundView17.performClick();
        ConfirmOrderActivity form = next(orders, ConfirmOrderActivity.class);
        ActivityConfirmOrderBinding binding = form.getBinding();
        com.landalix.shoppingmall.databinding.LayoutOrderPriceInfoViewBinding quantity = binding.orderBuyPriceInfo.getBinding();
        awaitValue(() -> binding.orderBuyPriceInfo.getMPrice() == 7800 ? true : null);

        // It starts at the minimum (10 t), below which the minus button does not go.
        assertEquals("10", quantity.etBuyCount.getText().toString());
        quantity.btnDecrease.performClick();
        assertEquals("购买数量不得低于起购数量", ShadowToast.getTextOfLatestToast());
        assertEquals("10", quantity.etBuyCount.getText().toString());

        // Typed below the minimum, or above the inventory (500 t): the order button says so, and
        // neither the agreement page nor an order follows.
        quantity.etBuyCount.setText("5");
        ShadowToast.reset();
        binding.rbtOrderImmediately.performClick();
        assertEquals("购买数量不得低于起购数量", ShadowToast.getTextOfLatestToast());
        quantity.etBuyCount.setText("501");
        ShadowToast.reset();
        binding.rbtOrderImmediately.performClick();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // At the inventory the plus button adds no more.
        quantity.etBuyCount.setText("500");
        ShadowToast.reset();
        quantity.btnIncrease.performClick();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("500", quantity.etBuyCount.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(form).getNextStartedActivity());
        assertEquals(-1, backend.mall.orderStatus(String.valueOf(Integer.parseInt(done) + 1)));
    }

    @Test
    public void anOrderWhoseRequestFailsSaysSoAndKeepsTheForm() throws Exception {
        backend.mall.addOrder(user.uid, "seller", commodity, 20, 0);
        MainActivity main = mainScreen();
        provider().openAddress(main);
        BuyerOrderManagementActivity orders = next(main, BuyerOrderManagementActivity.class);
        firstRow(orders).mboundView17.performClick();
        ConfirmOrderActivity form = next(orders, ConfirmOrderActivity.class);
        ActivityConfirmOrderBinding binding = form.getBinding();
        awaitValue(() -> binding.orderBuyPriceInfo.getMPrice() == 7800 ? true : null);
        // The first tap opens the trade agreement and ticks it.
        binding.rbtOrderImmediately.performClick();
        assertNotNull(shadowOf(form).getNextStartedActivity());
        BackendRule.settle();
        backend.stop();

        ShadowToast.reset();
        binding.rbtOrderImmediately.performClick();
        assertNotNull(awaitValue(() -> ShadowToast.getTextOfLatestToast()));
        // Its loading closed, the form stays for another try; no order detail opens.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(form.isFinishing());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void theShopOnAnOrderOpensItsPageWithItsCommodities() throws Exception {
        String shop = backend.mall.openShop("seller", "滨化石化");
        String petrol = backend.mall.addCommodity("滨化石化", "滨化92#", 1, 3, 7800, 500, 10);
        backend.mall.addCommodity("滨化石化", "滨化0#", 1, 1, 7100, 300, 10);
        backend.mall.addOrder(user.uid, "seller", petrol, 20, 7);
        ShopInfoHomeActivity page = shopPage();
        assertEquals(shop, page.getIntent().getStringExtra("shop_id"));

        // Its commodities only (not the other shop's), newest first, each with the tons sold.
        RecyclerView list = commodityTab(page).commodityList;
        awaitValue(() -> names(list).size() == 2 ? true : null);
        assertEquals(Arrays.asList("滨化0#", "滨化92#"), names(list));
        assertEquals(Arrays.asList("滨化92#", "92#汽油", "7800", "--", "已售20吨"),
                testing.ViewTree.texts(list.getLayoutManager().findViewByPosition(1)));
        // Shorter than a page: the list loads no more.
        assertFalse(commodityTab(page).refreshLayout.autoLoadMore());
    }

    @Test
    public void theShopsCommoditiesFilterBySpecificationAndSortByPrice() throws Exception {
        backend.mall.openShop("seller", "滨化石化");
        String ordered = backend.mall.addCommodity("滨化石化", "A", 1, 3, 7800, 500, 10);
        backend.mall.addCommodity("滨化石化", "B", 1, 4, 8200, 500, 10);
        backend.mall.addCommodity("滨化石化", "C", 1, 3, 7900, 500, 10);
        backend.mall.addOrder(user.uid, "seller", ordered, 20, 7);
        ShopCommodityFragment fragment = commodityFragment(shopPage());
        FragmentShopCommodityBinding tab = fragment.binding;
        awaitValue(() -> names(tab.commodityList).size() == 3 ? true : null);
        // The popup takes the specifications loaded when it opens (its request goes beside the list's).
        ShopViewModel model = new ViewModelProvider(fragment).get(ShopViewModel.class);
        testing.Await.await(() -> !model.getFiltrateList().isEmpty());

        // 全部规格: the stand-in's petrol specifications, the first 92#, which lists A and C.
        tab.allSpecialLabel.performClick();
        assertEquals(Arrays.asList("92#", "95#", "98#"), popupRows(app.resource.ResourceIds.rv_gasoline));
        tapRow(app.resource.ResourceIds.rv_gasoline, 0);
        awaitValue(() -> names(tab.commodityList).size() == 2 ? true : null);
        assertEquals("92#", tab.allSpecialLabel.getText().toString());
        assertEquals(Arrays.asList("C", "A"), names(tab.commodityList));

        // 价格: the cheapest first.
        tab.sortFilterLabel.performClick();
        assertEquals(Arrays.asList("最新", "销量", "价格"), popupRows(app.resource.ResourceIds.rv_select));
        tapRow(app.resource.ResourceIds.rv_select, 2);
        awaitValue(() -> "价格".contentEquals(tab.sortFilterLabel.getText()) && names(tab.commodityList).get(0).equals("A") ? true : null);
        assertEquals(Arrays.asList("A", "C"), names(tab.commodityList));
    }

    @Test
    public void theOrderAndShopPagesNameTheirTabsAndATapTurnsToItsPage() throws Exception {
        backend.mall.openShop("seller", "滨化石化");
        backend.mall.addOrder(user.uid, "seller", backend.mall.addCommodity("滨化石化", "A", 1, 3, 7800, 500, 10), 20, 7);
        MainActivity main = mainScreen();
        provider().openAddress(main);
        BuyerOrderManagementActivity orders = next(main, BuyerOrderManagementActivity.class);
        assertEquals(Arrays.asList("全部", "待付款", "待发货", "待收货"), tapTab(orders.getBinding().tabScrollButton, 1));
        assertEquals(1, orders.getBinding().viewPager.getCurrentItem());

        firstRow(orders).llMallName.performClick();
        ActivityShopInfoHomeBinding shop = next(orders, ShopInfoHomeActivity.class).getBinding();
        awaitValue(() -> shop.contentPager.getAdapter());
        assertEquals(Arrays.asList("店铺商品", "公司简介", "工商信息"), tapTab(shop.tabScrollButton, 2));
        assertEquals(2, shop.contentPager.getCurrentItem());
    }

    /** Draws the tab bar (it builds its tabs on its first draw), taps the tab at the position and gives the tabs' texts. */
    public static List<String> tapTab(com.component.tab.TabScrollButton tabs, int position) {
        tabs.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(tabs.getWidth(), tabs.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        tabs.getTabView(position).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return testing.ViewTree.texts(tabs);
    }

    /** The texts of the rows of the list of this id in the popup the last tap opened. */
    private static List<String> popupRows(int id) {
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(String.join("", testing.ViewTree.texts(testing.ViewTree.row(list, i))));
        }
        return rows;
    }

    @Test
    public void aFrozenShopShowsItsStatusOnly() throws Exception {
        backend.mall.openShop("seller", "滨化石化");
        backend.mall.addOrder(user.uid, "seller", backend.mall.addCommodity("滨化石化", "A", 1, 3, 7800, 500, 10), 20, 7);
        backend.mall.shopStatus("seller", 2);
        ShopInfoHomeActivity page = shopPage();
        ActivityShopInfoHomeBinding binding = page.getBinding();

        assertNotNull(awaitValue(() -> "店铺已冻结".contentEquals(binding.descriptionText.getText()) ? true : null));
        assertEquals(View.VISIBLE, binding.contentLayout.getVisibility());
        assertEquals(View.GONE, binding.headerLayout.getVisibility());
        assertEquals(null, binding.contentPager.getAdapter());
    }

    @Test
    public void aCommoditysCommentsLoadTheirNextPageWhenPulledUp() throws Exception {
        for (int i = 1; i <= 12; i++) {
            backend.mall.addComment(commodity, "u" + i, "用户" + i, "评价" + i);
        }
        MainActivity main = mainScreen();
        provider().openWebPage(main, commodity);
        ActivityShoppingCommodityDetailBinding binding = next(main, ShoppingCommodityDetailActivity.class).getBinding();
        RecyclerView list = binding.rvCommodityComment;
        assertNotNull(awaitValue(() -> list.getAdapter().getItemCount() >= 10 ? true : null));
        int first = list.getAdapter().getItemCount();

        // The comments are the refresh layout's content: pulling up at their end asks for the next page.
        binding.kefuLayout.autoLoadMore();
        assertNotNull(awaitValue(() -> list.getAdapter().getItemCount() > first ? true : null));
        assertEquals(null, testing.ViewTree.findText(binding.getRoot(), main.getString(R.string.srl_content_empty)));
    }

    @Test
    public void aBuyerWithoutOrdersSeesTheEmptyPage() throws Exception {
        MainActivity main = mainScreen();
        provider().openAddress(main);
        BuyerOrderManagementActivity orders = next(main, BuyerOrderManagementActivity.class);
        BuyerOrderListFragment all = (BuyerOrderListFragment) orders.fragments.get(0);
        FragmentBuyerOrderListBinding list = all.binding;

        // The list's state reaches its binding: the empty page shows in place of the list and its refresh layout.
        org.ellalix.widget.NetworkFailureLayout empty = testing.ViewTree.find(list.getRoot(), org.ellalix.widget.NetworkFailureLayout.class);
        assertNotNull(awaitValue(() -> empty.isShown() ? true : null));
        assertFalse(list.orderList.isShown());
        assertEquals(null, testing.ViewTree.findText(list.getRoot(), main.getString(R.string.srl_content_empty)));
    }

    @Test
    @Config(qualifiers = "w360dp-h700dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOrderFormsPlusTakesATapWhereItShows() throws Exception {
        backend.mall.addOrder(user.uid, "seller", commodity, 20, 0);
        MainActivity main = mainScreen();
        provider().openAddress(main);
        BuyerOrderManagementActivity orders = next(main, BuyerOrderManagementActivity.class);
        firstRow(orders).mboundView17.performClick();
        ActivityConfirmOrderBinding form = next(orders, ConfirmOrderActivity.class).getBinding();
        awaitValue(() -> form.orderBuyPriceInfo.getMPrice() == 7800 ? true : null);

        testing.ViewTree.tapShown(form.orderBuyPriceInfo.getBinding().btnIncrease);
        assertEquals("11", form.orderBuyPriceInfo.getBinding().etBuyCount.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h700dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anOrdersCommodityRowTakesATapWhereItShowsAndOpensTheCommodity() throws Exception {
        String order = backend.mall.addOrder(user.uid, "seller", commodity, 20, 3);
        MainActivity main = mainScreen();
        provider().openProductDetail(main, order);
        BuyerOrderDetailActivity detail = next(main, BuyerOrderDetailActivity.class);
        assertNotNull(awaitValue(() -> detail.getBinding().mOrderDetail instanceof state.ContentState ? true : null));

        testing.ViewTree.tapShown(detail.getBinding().commodityLayout);
        next(detail, ShoppingCommodityDetailActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h700dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theShopsCommodityFiltersShowTheirWordsAndTakeATapWhereTheyShow() throws Exception {
        backend.mall.openShop("seller", "滨化石化");
        backend.mall.addOrder(user.uid, "seller", backend.mall.addCommodity("滨化石化", "A", 1, 3, 7800, 500, 10), 20, 7);
        FragmentShopCommodityBinding tab = commodityTab(shopPage());
        assertEquals("全部", tab.allSpecialLabel.getText().toString());
        assertEquals("最新", tab.sortFilterLabel.getText().toString());

        testing.ViewTree.tapShown(tab.sortFilterLabel);
        assertEquals(Arrays.asList("最新", "销量", "价格"), popupRows(app.resource.ResourceIds.rv_select));
    }

    /** The shop page of the first order's shop, from the buyer's order list. */
    private ShopInfoHomeActivity shopPage() throws Exception {
        MainActivity main = mainScreen();
        provider().openAddress(main);
        BuyerOrderManagementActivity orders = next(main, BuyerOrderManagementActivity.class);
        firstRow(orders).llMallName.performClick();
        return next(orders, ShopInfoHomeActivity.class);
    }

    private static FragmentShopCommodityBinding commodityTab(ShopInfoHomeActivity page) throws InterruptedException {
        return commodityFragment(page).binding;
    }

    private static ShopCommodityFragment commodityFragment(ShopInfoHomeActivity page) throws InterruptedException {
        Fragment tab = awaitValue(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof ShopCommodityFragment && f.getView() != null) {
                    return f;
                }
            }
            return null;
        });
        assertNotNull(tab);
        return (ShopCommodityFragment) tab;
    }

    /** Taps the row at this position of the list of this id in the popup the last tap opened. */
    private static void tapRow(int id, int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        RecyclerView list = popup.getContentView().findViewById(id);
        // Laid out here at a size of its own: the popup's window may give it none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The commodity names the list shows. */
    private static List<String> names(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_commodity_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** The showing dialog's window when it holds a view with this text. */
    private static View showingDialogWith(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : dialog.getWindow().getDecorView();
    }

    /** The main screen with its tab bar (the agreement and the start's own steps are AppStartTest's). */
    private static MainActivity mainScreen() throws Exception {
        // ARouter starts a route's activity from the Application it was first initialised with,
        // here an earlier test's: point it at this test's, as a real process has only one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // Likewise the screen-key receiver an earlier test's main screen registered there.
        Field receiver = screen.ScreenEventHelper.class.getDeclaredField("receiver");
        receiver.setAccessible(true);
        receiver.set(null, null);
        return open(Robolectric.buildActivity(MainActivity.class));
    }

    private static <T extends Activity> T open(ActivityController<T> screen) {
        screens.add(screen);
        return screen.setup().get();
    }

    private static IOilShoppingMallProvider provider() {
        IOilShoppingMallProvider provider = ARouter.getInstance().navigation(IOilShoppingMallProvider.class);
        assertNotNull(provider);
        return provider;
    }

    private static LayoutItemBuyerOrderBindingImpl firstRow(BuyerOrderManagementActivity orders) throws InterruptedException {
        Fragment all = orders.fragments.get(0);
        assertTrue(all instanceof BuyerOrderListFragment);
        RecyclerView list = ((BuyerOrderListFragment) all).binding.orderList;
        awaitValue(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? true : null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertNotNull(first);
        return DataBindingUtil.findBinding(first);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(Robolectric.buildActivity(type, intent));
    }

    private static <T extends Activity> T awaitStarted(Activity from, Class<T> type) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null && type.getName().equals(intent.getComponent().getClassName())) {
                return open(Robolectric.buildActivity(type, intent));
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return null;
    }
}
