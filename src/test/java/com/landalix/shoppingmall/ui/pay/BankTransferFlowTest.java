package com.landalix.shoppingmall.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.awaitValue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.landalix.shoppingmall.databinding.LayoutOrderBuyerMenuGoPayBinding;
import com.landalix.shoppingmall.ui.buyer.BuyerOrderDetailActivity;
import com.landalix.shoppingmall.ui.buyer.menuview.OrderDetailMenuGoPayView;
import com.landalix.shoppingmallrouter.IOilShoppingMallProvider;

import backend.BackendRule;
import backend.BackendStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import testing.AppScreens;
import testing.ViewTree;

/**
 * An unpaid order paid by bank transfer: the transfer page's 已完成付款 asks the bank's result; not
 * reported yet, the not-found page leads back to the order; reported, the success page shows the
 * amount and the shop and its button opens the order.
 */
@RunWith(RobolectricTestRunner.class)
public class BankTransferFlowTest {
    @Rule
    public final AppScreens screens = new AppScreens();
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private String order;

    @After
    public void tearDown() {
        // The pages leave the shared event bus as they do when they close.
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void aTransferTheBankHasNotReportedLeadsBackToTheOrder() throws Exception {
        BankTransferActivity transfer = transferPage();
        transfer.getBinding().rbtPaySuccess.performClick();
        PaymentResultNotFoundActivity notFound = awaitNext(transfer, PaymentResultNotFoundActivity.class);
        assertTrue(ViewTree.texts(notFound.getBinding().getRoot()).contains("支付结果"));

        notFound.getBinding().contactServiceButton.performClick();
        assertEquals(order, next(notFound, BuyerOrderDetailActivity.class).getIntent().getStringExtra("order_id"));
        assertTrue(notFound.isFinishing());
    }

    /** The not-found page's two buttons lie within the window, and a tap on the order's one leads back to the order. */
    @Test
    @Config(qualifiers = "w360dp-h700dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theNotFoundPagesButtonsAreShownAndOneLeadsBackToTheOrder() throws Exception {
        BankTransferActivity transfer = transferPage();
        transfer.getBinding().rbtPaySuccess.performClick();
        PaymentResultNotFoundActivity notFound = awaitNext(transfer, PaymentResultNotFoundActivity.class);

        ViewTree.assertOnScreen(notFound.getBinding().backButton);
        ViewTree.tapShown(notFound.getBinding().contactServiceButton);
        assertEquals(order, next(notFound, BuyerOrderDetailActivity.class).getIntent().getStringExtra("order_id"));
    }

    @Test
    public void aReportedTransferShowsTheAmountPaidAndOpensTheOrder() throws Exception {
        BankTransferActivity transfer = transferPage();
        backend.mall.bankPaid(order);
        transfer.getBinding().rbtPaySuccess.performClick();
        PayOrderSuccessActivity success = awaitNext(transfer, PayOrderSuccessActivity.class);
        assertEquals("156000.00", ((TextView) success.findViewById(R.id.ift_rmb_value)).getText().toString());
        assertEquals("京博石化", ((TextView) success.findViewById(R.id.tv_shop_name)).getText().toString());
        assertTrue(ViewTree.texts(success.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("支付成功", "完成")));

        success.findViewById(R.id.rbt_pay_success).performClick();
        assertTrue(success.isFinishing());
        assertEquals(order, next(success, BuyerOrderDetailActivity.class).getIntent().getStringExtra("order_id"));
    }

    @Test
    public void aTransferAccountThatFailedToLoadIsSaidSoAndCopyingItCopiesNothing() throws Exception {
        BankTransferActivity transfer = openTransferPage(true);
        assertNotNull(awaitValue(() -> "查询转账信息失败".equals(ShadowToast.getTextOfLatestToast()) ? transfer : null));

        transfer.getBinding().tvCopyBankInfo.performClick();
        assertEquals("信息不能为空", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) transfer.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip());
    }

    @Test
    @Config(qualifiers = "w360dp-h700dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAccountsCopyTakesATapWhereItShowsAndCopiesTheAccount() throws Exception {
        BankTransferActivity transfer = transferPage();
        ViewTree.tapShown(transfer.getBinding().tvCopyAccount);
        ClipboardManager clipboard = (ClipboardManager) transfer.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(transfer.getBinding().tvAccountValue.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The buyer's orders: an unpaid order's row shows 去支付 within the window, and a tap opens the order's transfer page. */
    @Test
    @Config(qualifiers = "w360dp-h700dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOrderListRowsPayButtonIsShownAndOpensTheTransfer() throws Exception {
        order = backend.mall.addOrder(user.uid, "seller", backend.mall.addCommodity("京博石化", "92#汽油", 1, 7800, 500, 10), 20, 3);
        MainActivity main = screens.mainScreen();
        ARouter.getInstance().navigation(IOilShoppingMallProvider.class).openAddress(main);
        Activity orders = next(main, com.landalix.shoppingmall.ui.buyer.BuyerOrderManagementActivity.class);
        View pay = awaitValue(() -> ViewTree.findShownText(orders.getWindow().getDecorView(), "去支付"));

        ViewTree.tapShown(pay);
        assertEquals(order, next(orders, BankTransferActivity.class).getIntent().getStringExtra("order_id"));
    }

    /** The unpaid order's detail, opened by the mall provider, and its 去付款: the transfer page, loaded. */
    private BankTransferActivity transferPage() throws Exception {
        BankTransferActivity transfer = openTransferPage(false);
        assertNotNull(awaitValue(() -> "156000.00".contentEquals(transfer.getBinding().iftRmbValue.getText()) ? transfer : null));
        // The rows name what they hold; the opening place and branch, which the server does not send, are the layout's.
        assertTrue(ViewTree.texts(transfer.getBinding().getRoot()).containsAll(java.util.Arrays.asList("网银转账", "转账金额",
                "收款户名", "收款账号", "开户银行", "开户地", "上海市", "分支行/网点", "银联商务-备付金账户", "复制全部转账信息")));
        return transfer;
    }

    /** The unpaid order's detail and its 去付款, the server gone before the tap when serverDown. */
    private BankTransferActivity openTransferPage(boolean serverDown) throws Exception {
        String commodity = backend.mall.addCommodity("京博石化", "92#汽油", 1, 7800, 500, 10);
        order = backend.mall.addOrder(user.uid, "seller", commodity, 20, 3);
        MainActivity main = screens.mainScreen();
        ARouter.getInstance().navigation(IOilShoppingMallProvider.class).openProductDetail(main, order);
        BuyerOrderDetailActivity detail = next(main, BuyerOrderDetailActivity.class);
        View menu = awaitValue(() -> ViewTree.find(detail.getBinding().getRoot(), OrderDetailMenuGoPayView.class));
        assertNotNull(menu);
        assertTrue(ViewTree.texts(detail.getBinding().getRoot()).containsAll(java.util.Arrays.asList("单价", "元/吨", "商品数量", "商品总价")));
        // The invoice row's dialog names the title's rows.
        ViewTree.find(detail.getBinding().getRoot(), com.landalix.shoppingmall.ui.view.FapiaoView.class).showFapiaoDialog();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment invoice = null;
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.landalix.shoppingmall.ui.view.FapiaoDialog) {
                invoice = (androidx.fragment.app.DialogFragment) f;
            }
        }
        assertTrue(ViewTree.texts(invoice.getDialog().getWindow().getDecorView()).containsAll(java.util.Arrays.asList("电话号码", "企业地址", "开户银行", "银行账号")));
        invoice.dismissAllowingStateLoss();
        if (serverDown) {
            backend.stop();
        }
        ((LayoutOrderBuyerMenuGoPayBinding) DataBindingUtil.getBinding(((ViewGroup) menu).getChildAt(0))).payButton.performClick();
        return next(detail, BankTransferActivity.class);
    }

    private <T extends Activity> T awaitNext(Activity from, Class<T> type) throws InterruptedException {
        Intent intent = awaitValue(() -> shadowOf(from).peekNextStartedActivity());
        assertNotNull(intent);
        return next(from, type);
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        opened.add(screen);
        return screen.setup().get();
    }
}
