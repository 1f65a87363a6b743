package com.landalix.applymerchant.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.awaitValue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.app.AlertDialog;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.landalix.applymerchant.databinding.FragmentDepositPaymentImmediatelyTipBinding;
import com.landalix.applymerchant.databinding.FragmentEntryDepositBinding;
import com.landalix.applymerchant.databinding.FragmentShopDepositPaymentBinding;
import com.landalix.applymerchant.ui.EntryDepositFragmentActivity;
import com.landalix.applymerchant.ui.pay.ApplyPaySuccessActivity;
import com.landalix.applymerchant.ui.pay.ShopDepositPaymentFragment;
import com.landalix.applymerchantrouter.IOilApplyMerchantProvider;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.veltarel.account.UserData;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import backend.BackendRule;
import backend.BackendStore;
import testing.AppScreens;
import testing.ViewTree;

/** The merchant application's provider: the entry deposit, paid from the capital account, or shown once paid. */
@RunWith(RobolectricTestRunner.class)
public class OilApplyMerchantRouterTest {
    @Rule
    public final AppScreens screens = new AppScreens();

    @Rule
    public final BackendRule backend = BackendRule.signedIn("13800000002", "secret2");
    private final BackendStore.User user = backend.signedInUser();

    @Before
    public void setUp() throws Exception {
        backend.bank.open(user.uid, "13800000002", "50000", "123456");
    }

    @Test
    public void aNewMerchantPaysTheEntryDepositFromTheCapitalAccount() throws Exception {
        EmptyActivity payScreen = paymentScreen();
        FragmentShopDepositPaymentBinding pay = binding(payScreen);
        assertEquals("50,000.00", pay.tvBalance.getText().toString());
        assertEquals("20,000.00", pay.tvMargin.getText().toString());

        pay.btnPay.performClick();
        type(keyboard(), "123456");
        Intent done = awaitValue(() -> shadowOf(payScreen).peekNextStartedActivity());
        assertEquals(ApplyPaySuccessActivity.class.getName(), done.getComponent().getClassName());
        ApplyPaySuccessActivity success = Robolectric.buildActivity(ApplyPaySuccessActivity.class, done).setup().get();
        assertEquals("20,000.00", ((TextView) success.findViewById(R.id.ift_rmb_value)).getText().toString());
        assertEquals(0, new BigDecimal("30000").compareTo(backend.bank.balance(user.uid)));
    }

    @Test
    public void aWrongTradePasswordIsShownOnTheKeyboardAndPaysNothing() throws Exception {
        EmptyActivity payScreen = paymentScreen();
        FragmentShopDepositPaymentBinding pay = binding(payScreen);

        pay.btnPay.performClick();
        View keyboard = keyboard();
        type(keyboard, "654321");
        TextView error = keyboard.findViewById(R.id.tv_error_tip);
        awaitValue(() -> error.getText().length() > 0 ? error : null);
        assertEquals("交易密码错误", error.getText().toString());
        assertNull(shadowOf(payScreen).getNextStartedActivity());
        assertEquals(0, new BigDecimal("50000").compareTo(backend.bank.balance(user.uid)));
    }

    @Test
    public void aShopOwnerSeesTheDepositPaidAndAsksToCloseTheShop() throws Exception {
        MainActivity main = screens.mainScreen();
        UserData.getInstance(main).setShopRole(2).setShopId("7").save();
        ARouter.getInstance().navigation(IOilApplyMerchantProvider.class).openApplyMerchant(main);

        EntryDepositFragmentActivity screen = AppScreens.next(main, EntryDepositFragmentActivity.class);
        ShadowLooper.idleMainLooper();
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.fl_entry_deposit);
        FragmentEntryDepositBinding deposit = DataBindingUtil.getBinding(page.requireView());
        awaitValue(() -> "20,000.00".contentEquals(deposit.depositAmountText.getText()) ? deposit : null);
        assertEquals("已缴纳", deposit.depositTipText.getText().toString());

        // Closing the shop asks first; its confirming button is "确定".
        deposit.depositButton.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        Button confirm = ask.findViewById(R.id.dl_btn_bottom_cancel);
        assertEquals("确定", confirm.getText().toString());
        confirm.performClick();
        awaitValue(() -> "已申请注销店铺".contentEquals(deposit.depositButton.getText()) ? deposit : null);
        assertEquals("7", backend.merchant.closingShop(user.uid));
    }

    /** The shop owner's deposit card shows the deposit and its state in the window; 申请注销店铺 takes a tap where it shows and asks first. */
    @Test
    public void aShopOwnersDepositCardShowsTheDepositAndItsCloseButtonTakesATap() throws Exception {
        MainActivity main = screens.mainScreen();
        UserData.getInstance(main).setShopRole(2).setShopId("7").save();
        ARouter.getInstance().navigation(IOilApplyMerchantProvider.class).openApplyMerchant(main);
        EntryDepositFragmentActivity screen = AppScreens.next(main, EntryDepositFragmentActivity.class);
        ShadowLooper.idleMainLooper();
        FragmentEntryDepositBinding deposit = DataBindingUtil.getBinding(screen.getSupportFragmentManager().findFragmentById(R.id.fl_entry_deposit).requireView());
        awaitValue(() -> "20,000.00".contentEquals(deposit.depositAmountText.getText()) ? deposit : null);

        ViewTree.assertOnScreen(deposit.depositAmountText);
        ViewTree.assertOnScreen(deposit.depositTipText);
        ViewTree.tapShown(deposit.depositButton);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定", ((Button) ask.findViewById(R.id.dl_btn_bottom_cancel)).getText().toString());
    }

    /** The applicant's tip shows the deposit clear of 立即缴纳, which takes a tap where it shows and opens the payment. */
    @Test
    public void theDepositTipShowsTheDepositClearOfItsPayButtonWhichOpensThePayment() throws Exception {
        MainActivity main = screens.mainScreen();
        ARouter.getInstance().navigation(IOilApplyMerchantProvider.class).openApplyMerchant(main);
        EmptyActivity tipScreen = hosted(shadowOf(main).getNextStartedActivity());
        FragmentDepositPaymentImmediatelyTipBinding tip = binding(tipScreen);
        awaitValue(() -> "20,000.00".contentEquals(tip.iconTextView.getText()) ? tip : null);

        ViewTree.assertOnScreen(tip.iconTextView);
        assertFalse(Rect.intersects(bounds(tip.iconTextView), bounds(tip.payImmediatelyButton)));
        ViewTree.tapShown(tip.payImmediatelyButton);
        EmptyActivity payScreen = hosted(shadowOf(tipScreen).getNextStartedActivity());
        assertTrue(payScreen.getSupportFragmentManager().getFragments().get(0) instanceof ShopDepositPaymentFragment);
    }

    /** The tip's paid state and its entry tip are the views the layout names for them. */
    @Test
    public void theDepositTipsPaidStateAndEntryTipAreTheirOwnViews() {
        FragmentDepositPaymentImmediatelyTipBinding tip = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.fragment_deposit_payment_immediately_tip, null, false);
        assertEquals(R.id.tv_store_paid_state, tip.paidStateText.getId());
        assertEquals("未缴纳", tip.paidStateText.getText().toString());
        assertEquals(R.id.tv_entry_deposit_tip, tip.entryDepositTipText.getId());
    }

    /** Where the view lies in its window. */
    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Not a shop owner yet: the provider's tip with the deposit, and its pay button's payment page once loaded. */
    private EmptyActivity paymentScreen() throws Exception {
        MainActivity main = screens.mainScreen();
        ARouter.getInstance().navigation(IOilApplyMerchantProvider.class).openApplyMerchant(main);
        EmptyActivity tipScreen = hosted(shadowOf(main).getNextStartedActivity());
        FragmentDepositPaymentImmediatelyTipBinding tip = binding(tipScreen);
        awaitValue(() -> "20,000.00".contentEquals(tip.iconTextView.getText()) ? tip : null);

        tip.payImmediatelyButton.performClick();
        EmptyActivity payScreen = hosted(shadowOf(tipScreen).getNextStartedActivity());
        FragmentShopDepositPaymentBinding pay = binding(payScreen);
        awaitValue(() -> pay.tvBalance.getText().length() > 0 ? pay : null);
        return payScreen;
    }

    /** The screen an intent opens, with the fragment it names. */
    private static EmptyActivity hosted(Intent intent) {
        assertEquals(EmptyActivity.class.getName(), intent.getComponent().getClassName());
        EmptyActivity screen = Robolectric.buildActivity(EmptyActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static <T extends ViewDataBinding> T binding(EmptyActivity screen) {
        Fragment page = screen.getSupportFragmentManager().getFragments().get(0);
        return DataBindingUtil.getBinding(page.requireView());
    }

    /** The trade password keyboard that the pay button opens. */
    private static View keyboard() {
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    private static void type(View keyboard, String digits) {
        int[] keys = {R.id.tv_key_zero, R.id.tv_key1, R.id.tv_key2, R.id.tv_key3, R.id.tv_key4,
                R.id.tv_key5, R.id.tv_key6, R.id.tv_key7, R.id.tv_key8, R.id.tv_key9};
        for (char c : digits.toCharArray()) {
            keyboard.findViewById(keys[c - '0']).performClick();
        }
    }
}
