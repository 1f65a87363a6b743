package com.landalix.capitalaccount.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.awaitValue;
import static testing.Await.waitFor;
import static testing.ViewTree.find;
import static testing.ViewTree.findText;
import static testing.ViewTree.texts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.daldario.personaldetail.adapter.MineCommonServiceAdapter;
import com.daldario.personaldetail.ui.MineCommercialFragment;
import com.landalix.capitalaccount.R;
import com.landalix.capitalaccount.ui.CapitalAccountActivity;
import com.landalix.capitalaccount.ui.FundDetailActivity;
import com.landalix.capitalaccountrouter.IOilCapitalAccountProvider;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import backend.BackendStore;
import testing.AppScreens;
import testing.ViewTree;

/**
 * The capital account provider's two entries: the account's records (the shop page's 资金管理; a row opens its detail) and
 * the forgotten trade password, reset with the SMS code sent to the account's phone.
 */
@RunWith(RobolectricTestRunner.class)
public class CapitalAccountRouteTest {
    @Rule
    public final AppScreens screens = new AppScreens();
    @Rule
    public final BackendRule backend = BackendRule.signedIn("13800000002", "secret2").withShop("滨州油品店").withRouter();
    private final BackendStore.User user = backend.signedInUser();
    private Activity home;

    @Before
    public void setUp() throws Exception {
        backend.bank.open(user.uid, "13800000002", "1000", "123456");
        home = Robolectric.setupActivity(FragmentActivity.class);
    }

    /** The shop page's 资金管理 service, tapped, once it shows the user's withdrawal and order income. */
    private Activity withdrawEntryWithTwoRecords() throws Exception {
        backend.bank.record(user.uid, 2, "500.00", "山东炼化", "2026-12-12 09:00:00");
        backend.bank.record(user.uid, 1, "200.00", "工商银行", "2026-12-13 10:00:00");
        Activity account = withdrawEntry(false);
        waitFor(() -> findText(account.getWindow().getDecorView(), "山东炼化") != null);
        return account;
    }

    /** The shop page's 资金管理 service, tapped (with the server stopped just before, when serverDown). */
    private Activity withdrawEntry(boolean serverDown) throws Exception {
        MainActivity main = screens.mainScreen();
        Fragment shop = AppScreens.mineTab(main, MineCommercialFragment.class);
        RecyclerView grid = shop.getChildFragmentManager().findFragmentById(com.alnobex.daldario.R.id.fl_common_service).requireView().findViewById(com.alnobex.daldario.R.id.rv_services);
        awaitValue(() -> grid.getAdapter().getItemCount() > 0 ? grid : null);
        assertEquals("资金管理", ((MineCommonServiceAdapter) grid.getAdapter()).getItems().get(0).getName());
        shadowOf(main).clearNextStartedActivities();
        if (serverDown) {
            BackendRule.settle();
            backend.stop();
        }
        ViewTree.row(grid, 0).performClick();
        return AppScreens.next(main, CapitalAccountActivity.class);
    }

    @Test
    public void theWithdrawEntryShowsTheBalanceAndRecordsAndARowOpensItsDetail() throws Exception {
        backend.bank.bindCard(user.uid, "工商银行", "6222020000001234", "张三", "succeeded");
        Activity account = withdrawEntryWithTwoRecords();
        View root = account.getWindow().getDecorView();
        TextView balance = account.findViewById(R.id.tv_account_money);
        waitFor(() -> "1,000.00".equals(balance.getText().toString()));
        assertEquals("1,000.00", balance.getText().toString());
        // The balance's explanation shows whether the account's bank card is verified.
        account.findViewById(R.id.ift_account_balance_desc).performClick();
        CheckBox verified = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CheckBox.class);
        waitFor(verified::isChecked);
        assertTrue(verified.isChecked());
        assertEquals("对公账户认证", verified.getText().toString());
        List<String> shown = texts(root);
        assertTrue(shown.containsAll(java.util.Arrays.asList("资金账户", "账户余额", "资金明细", "全部")));
        assertTrue(shown.indexOf("工商银行") < shown.indexOf("山东炼化"));
        assertTrue(shown.contains("+500.00"));
        assertTrue(shown.contains("2026-12-13 10:00:00"));
        // The records are the refresh layout's content (pulled to refresh, paged at their end).
        assertNull(findText(root, account.getString(R.string.srl_content_empty)));

        ViewTree.tapShown((View) findText(root, "工商银行").getParent());
        Intent detailIntent = shadowOf(account).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(FundDetailActivity.class, detailIntent).setup().get();
        View detailRoot = detail.getWindow().getDecorView();
        waitFor(() -> findText(detailRoot, "+200.00") != null);
        assertEquals("工商银行", ((TextView) detail.findViewById(R.id.tv_bank_username)).getText().toString());
        assertEquals("提现", ((TextView) detail.findViewById(R.id.tv_trade_type)).getText().toString());
        ViewTree.assertOnScreen(detail.findViewById(R.id.tv_trade_type));
        assertEquals("2026-12-13 10:00:00", ((TextView) detail.findViewById(R.id.tv_payment_time)).getText().toString());
        assertTrue(texts(detailRoot).containsAll(java.util.Arrays.asList("资金详情", "交易类型", "到账时间")));
    }

    @Test
    public void anAccountThatFailsToLoadShowsTheErrorPageAndNoBalance() throws Exception {
        Activity account = withdrawEntry(true);
        org.ellalix.widget.NetworkFailureLayout error = find(account.getWindow().getDecorView(), org.ellalix.widget.NetworkFailureLayout.class);
        waitFor(error::isShown);
        assertTrue(error.isShown());
        assertEquals("", ((TextView) account.findViewById(R.id.tv_account_money)).getText().toString());
    }

    @Test
    public void theTradeTypeFilterShowsOnlyThatTypesRecords() throws Exception {
        Activity account = withdrawEntryWithTwoRecords();
        View root = account.getWindow().getDecorView();

        account.findViewById(R.id.cl_screening).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> findText(popup, "订单收入") != null);
        ((View) findText(popup, "订单收入").getParent()).performClick();
        waitFor(() -> findText(root, "工商银行") == null);
        assertNotNull(findText(root, "山东炼化"));
        assertEquals("订单收入", ((TextView) account.findViewById(R.id.tv_check_order_type)).getText().toString());
    }

    @Test
    public void theForgottenPasswordIsResetOnlyWithTheCodeSentToTheAccountsPhone() throws Exception {
        ARouter.getInstance().navigation(IOilCapitalAccountProvider.class).openAccount(home);
        Activity page = Robolectric.buildActivity(EmptyActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        EditText phone = page.findViewById(R.id.et_phone_number);
        waitFor(() -> "13800000002".equals(phone.getText().toString()));
        assertEquals(View.GONE, page.findViewById(R.id.et_old_password).getVisibility());

        ((EditText) page.findViewById(R.id.et_new_password)).setText("654321");
        ((EditText) page.findViewById(R.id.et_confirm_new_password)).setText("654320");
        page.findViewById(R.id.rb_confirm_change).performClick();
        assertEquals("两次输入的新交易密码不一致", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.et_confirm_new_password)).setText("654321");
        page.findViewById(R.id.tv_get_captcha).performClick();
        // The send's answer comes first, so that its toast does not follow the confirm's.
        waitFor(() -> "短信验证码发送成功，请注意查收！".equals(ShadowToast.getTextOfLatestToast()));
        String code = backend.bank.lastCode("13800000002");

        ((EditText) page.findViewById(R.id.et_captcha)).setText(code.equals("000000") ? "000001" : "000000");
        page.findViewById(R.id.rb_confirm_change).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        ((EditText) page.findViewById(R.id.et_captcha)).setText(code);
        page.findViewById(R.id.rb_confirm_change).performClick();
        waitFor(page::isFinishing);
        assertEquals("交易密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    /** A second tap on 获取验证码 while its countdown runs sends no new code. */
    @Test
    public void aSecondCodeTapDuringTheCountdownSendsNoNewCode() throws Exception {
        ARouter.getInstance().navigation(IOilCapitalAccountProvider.class).openAccount(home);
        Activity page = Robolectric.buildActivity(EmptyActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        EditText phone = page.findViewById(R.id.et_phone_number);
        waitFor(() -> "13800000002".equals(phone.getText().toString()));
        page.findViewById(R.id.tv_get_captcha).performClick();
        waitFor(() -> "短信验证码发送成功，请注意查收！".equals(ShadowToast.getTextOfLatestToast()));
        String code = backend.bank.lastCode("13800000002");

        page.findViewById(R.id.tv_get_captcha).performClick();
        BackendRule.settle();
        assertEquals(code, backend.bank.lastCode("13800000002"));
    }

    /** The forgotten password's form stands under its title: 获取验证码 lies within the window and a tap sends the code. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h700dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theForgottenPasswordsCodeButtonIsShownAndSendsTheCode() throws Exception {
        ARouter.getInstance().navigation(IOilCapitalAccountProvider.class).openAccount(home);
        Activity page = Robolectric.buildActivity(EmptyActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        EditText phone = page.findViewById(R.id.et_phone_number);
        waitFor(() -> "13800000002".equals(phone.getText().toString()));
        ViewTree.assertOnScreen(page.findViewById(R.id.et_new_password));

        ViewTree.tapShown(page.findViewById(R.id.tv_get_captcha));
        waitFor(() -> "短信验证码发送成功，请注意查收！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("短信验证码发送成功，请注意查收！", ShadowToast.getTextOfLatestToast());
    }
}
