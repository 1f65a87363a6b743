package com.landalix.shoppingmall.ui.buyer;

import static testing.Await.awaitValue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.MainActivity;
import com.landalix.shoppingmall.databinding.LayoutItemBuyerOrderBindingImpl;
import com.landalix.shoppingmall.ui.address.ShippingAddressListActivity;
import com.landalix.shoppingmall.ui.view.OrderShippingAddressEditView;
import com.landalix.shoppingmallrouter.IOilShoppingMallProvider;

import backend.BackendRule;
import backend.BackendStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testing.AppScreens;
import testing.ViewTree;

/** The order form that 再来一单 opens, for a commodity its seller delivers. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {
    @Rule
    public final AppScreens screens = new AppScreens();
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();

    /** Without an address, the address row asks for one within the window, and a tap opens the address list. */
    @Test
    @Config(qualifiers = "w360dp-h700dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAddressRowAsksForAnAddressAndATapOpensTheAddressList() throws Exception {
        String commodity = backend.mall.addCommodity("京博石化", "92#汽油", 1, 7800, 500, 10);
        backend.mall.supportDelivery(commodity);
        backend.mall.addOrder(user.uid, "seller", commodity, 20, 7);
        MainActivity main = screens.mainScreen();
        ARouter.getInstance().navigation(IOilShoppingMallProvider.class).openAddress(main);
        BuyerOrderManagementActivity orders = AppScreens.next(main, BuyerOrderManagementActivity.class);
        RecyclerView list = ((BuyerOrderListFragment) orders.fragments.get(0)).binding.orderList;
        awaitValue(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null);
        LayoutItemBuyerOrderBindingImpl row = DataBindingUtil.getBinding(ViewTree.row(list, 0));
        row.mboundView17.performClick();
        ConfirmOrderActivity form = AppScreens.next(orders, ConfirmOrderActivity.class);
        OrderShippingAddressEditView address = form.getBinding().orderShippingAddress;
        View ask = awaitValue(() -> ViewTree.findShownText(address, "请添加收货地址"));

        ViewTree.tapShown(ask);
        AppScreens.next(form, ShippingAddressListActivity.class);
    }
}
