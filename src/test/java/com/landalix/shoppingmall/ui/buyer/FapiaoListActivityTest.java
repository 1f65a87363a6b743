package com.landalix.shoppingmall.ui.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.awaitValue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.MainActivity;
import com.landalix.shoppingmall.databinding.ActivityConfirmOrderBinding;
import com.landalix.shoppingmall.databinding.LayoutItemBuyerOrderBindingImpl;
import com.landalix.shoppingmall.databinding.LayoutItemShippingFapiaoSelectBinding;
import com.landalix.shoppingmallrouter.IOilShoppingMallProvider;

import backend.BackendRule;
import backend.BackendStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testing.AppScreens;
import testing.ViewTree;

/**
 * The order form's invoice row opens the user's invoice titles: the form's title ticked, a row's
 * modify icon its detail page, a long press deletes it, a tap picks it for the form; the form's invoice row and a
 * title's modify icon take a tap where they show.
 */
@RunWith(RobolectricTestRunner.class)
public class FapiaoListActivityTest {
    @Rule
    public final AppScreens screens = new AppScreens();
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();

    @Test
    public void theFormsInvoiceRowListsTheTitlesAndALongPressDeletesOne() throws Exception {
        int chosen = backend.mall.addInvoiceTitle(user.uid, "京博石化有限公司", "91370000MA3C000001", true);
        backend.mall.addInvoiceTitle(user.uid, "滨化集团股份有限公司", "91371600166822116E", false);
        ConfirmOrderActivity page = orderForm();
        ActivityConfirmOrderBinding form = page.getBinding();
        awaitValue(() -> "京博石化有限公司".contentEquals(form.fapiaoEdit.binding.e.getText()) ? form : null);
        assertTrue(ViewTree.texts(form.getRoot()).containsAll(java.util.Arrays.asList("确认订单", "我已阅读并同意", "《石化贸易使用协议》")));

        form.fapiaoEdit.binding.e.performClick();
        FapiaoListActivity titles = AppScreens.next(page, FapiaoListActivity.class);
        assertTrue(ViewTree.texts(titles.getBinding().getRoot()).contains("发票抬头"));
        RecyclerView list = titles.getBinding().fapiaoList;
        awaitValue(() -> list.getAdapter().getItemCount() == 2 ? list : null);
        LayoutItemShippingFapiaoSelectBinding first = DataBindingUtil.getBinding(ViewTree.row(list, 0));
        LayoutItemShippingFapiaoSelectBinding second = DataBindingUtil.getBinding(ViewTree.row(list, 1));
        assertEquals("京博石化有限公司", first.nameText.getText().toString());
        assertEquals(View.VISIBLE, first.selectCheckBox.getVisibility());
        assertEquals(View.GONE, second.selectCheckBox.getVisibility());
        assertEquals("默认", first.defaultButton.getText().toString());

        first.modifyIcon.performClick();
        Intent detail = shadowOf(titles).getNextStartedActivity();
        assertTrue(detail.getStringExtra("url").endsWith("?id=" + chosen));

        second.getRoot().performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ViewTree.click(ask.getWindow().getDecorView(), "删除"));
        awaitValue(() -> list.getAdapter().getItemCount() == 1 ? list : null);
        assertEquals("京博石化有限公司", ((LayoutItemShippingFapiaoSelectBinding) DataBindingUtil.getBinding(ViewTree.row(list, 0))).nameText.getText().toString());
    }

    @Test
    public void aTappedTitleBecomesTheFormsTitle() throws Exception {
        backend.mall.addInvoiceTitle(user.uid, "京博石化有限公司", "91370000MA3C000001", true);
        backend.mall.addInvoiceTitle(user.uid, "滨化集团股份有限公司", "91371600166822116E", false);
        ConfirmOrderActivity page = orderForm();
        ActivityConfirmOrderBinding form = page.getBinding();
        awaitValue(() -> "京博石化有限公司".contentEquals(form.fapiaoEdit.binding.e.getText()) ? form : null);
        form.fapiaoEdit.binding.e.performClick();
        Intent request = shadowOf(page).peekNextStartedActivity();
        FapiaoListActivity titles = AppScreens.next(page, FapiaoListActivity.class);
        RecyclerView list = titles.getBinding().fapiaoList;
        awaitValue(() -> list.getAdapter().getItemCount() == 2 ? list : null);

        ViewTree.row(list, 1).performClick();
        assertTrue(titles.isFinishing());
        shadowOf(page).receiveResult(request, shadowOf(titles).getResultCode(), shadowOf(titles).getResultIntent());
        assertEquals("滨化集团股份有限公司", form.fapiaoEdit.binding.e.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h700dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFormsInvoiceRowAndATitlesEditIconAreTappedWhereTheyShow() throws Exception {
        int title = backend.mall.addInvoiceTitle(user.uid, "京博石化有限公司", "91370000MA3C000001", true);
        ConfirmOrderActivity page = orderForm();
        ActivityConfirmOrderBinding form = page.getBinding();
        awaitValue(() -> "京博石化有限公司".contentEquals(form.fapiaoEdit.binding.e.getText()) ? form : null);
        ViewTree.tapShown(form.fapiaoEdit.binding.e);
        FapiaoListActivity titles = AppScreens.next(page, FapiaoListActivity.class);
        RecyclerView list = titles.getBinding().fapiaoList;
        awaitValue(() -> list.getChildCount() == 1 ? list : null);

        ViewTree.tapShown(((LayoutItemShippingFapiaoSelectBinding) DataBindingUtil.getBinding(list.getChildAt(0))).modifyIcon);
        assertTrue(shadowOf(titles).getNextStartedActivity().getStringExtra("url").endsWith("?id=" + title));
    }

    /** 再来一单 on a done order of the buyer's list (the mall provider's): the order form. */
    private ConfirmOrderActivity orderForm() throws Exception {
        String commodity = backend.mall.addCommodity("京博石化", "92#汽油", 1, 7800, 500, 10);
        backend.mall.addOrder(user.uid, "seller", commodity, 20, 7);
        MainActivity main = screens.mainScreen();
        ARouter.getInstance().navigation(IOilShoppingMallProvider.class).openAddress(main);
        BuyerOrderManagementActivity orders = AppScreens.next(main, BuyerOrderManagementActivity.class);
        RecyclerView list = ((BuyerOrderListFragment) orders.fragments.get(0)).binding.orderList;
        awaitValue(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null);
        LayoutItemBuyerOrderBindingImpl row = DataBindingUtil.getBinding(ViewTree.row(list, 0));
        row.mboundView17.performClick();
        return AppScreens.next(orders, ConfirmOrderActivity.class);
    }
}
