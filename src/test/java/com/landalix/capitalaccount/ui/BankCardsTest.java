package com.landalix.capitalaccount.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.waitFor;
import static testing.ViewTree.find;
import static testing.ViewTree.findShownText;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alnobex.daldario.activitys.EmptyActivity;
import com.api.apishoppingmall.model.BankAccountUserInfoModel;
import com.landalix.capitalaccount.R;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import backend.BackendStore;
import backend.BankEndpoints;

/**
 * The capital account's bank cards: the verified ones listed, unbound after a confirm, a new one
 * checked by the amount the bank paid; a withdrawal to a card, checked by the trade password.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardsTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();
    private BankEndpoints.Account account;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        account = backend.bank.open(user.uid, "13800000001", "1000", "123456");
        home = Robolectric.setupActivity(FragmentActivity.class);
    }

    private Activity openManagePage() throws InterruptedException {
        ManageBankAccountFragment.Companion.launch(home, account.mchId);
        return Robolectric.buildActivity(EmptyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theVerifiedCardsAreListedAndOneIsUnboundAfterTheConfirm() throws Exception {
        backend.bank.bindCard(user.uid, "工商银行", "6222020200112233", "山东某石化", "succeeded");
        backend.bank.bindCard(user.uid, "建设银行", "6217000000445566", "山东某石化", "succeeded");
        backend.bank.bindCard(user.uid, "农业银行", "6228480000778899", "山东某石化", "pending");
        Activity page = openManagePage();
        View root = page.getWindow().getDecorView();
        waitFor(() -> findShownText(root, "建设银行") != null);
        assertNotNull(findShownText(root, "工商银行"));
        assertNull(findShownText(root, "农业银行"));
        assertNotNull(findShownText(root, "6217000000445566"));

        findShown(root, R.id.rb_unbind_bank_card_expand).performClick();
        clickText(ShadowDialog.getLatestDialog(), "确认");
        waitFor(() -> findShownText(root, "建设银行") == null);
        assertNotNull(findShownText(root, "工商银行"));

        // The last card stays: its unbind asks nothing of the server.
        findShown(root, R.id.rb_unbind_bank_card_expand).performClick();
        assertEquals("请至少保留一个已绑定的银行账户", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewCardIsAddedOnlyOnceTheAmountTheBankPaidIsConfirmed() throws Exception {
        Activity manage = openManagePage();
        manage.findViewById(R.id.rb_add_bank_card).performClick();
        Activity add = Robolectric.buildActivity(EmptyActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();

        ((EditText) add.findViewById(R.id.et_open_account_name)).setText("山东某石化有限公司");
        ((EditText) add.findViewById(R.id.et_bank_account)).setText("6222020200112233");
        ((EditText) add.findViewById(R.id.et_bank_name)).setText("工商银行");
        add.findViewById(R.id.rb_start_certify).performClick();
        assertEquals("请输入正确的所属支行", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_branch_bank_name)).setText("济南分行");
        add.findViewById(R.id.rb_start_certify).performClick();
        waitFor(() -> findEdit(ShadowDialog.getLatestDialog()) != null);
        String paid = backend.bank.paidAmount(backend.bank.lastCard(user.uid));

        findEdit(ShadowDialog.getLatestDialog()).setText(paid.equals("0.01") ? "0.02" : "0.01");
        ShadowDialog.getLatestDialog().findViewById(app.ids.IdRes2.dl_btn_bottom_ok).performClick();
        waitFor(() -> findShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "认证失败") != null);
        add.findViewById(R.id.rbt_bind_bank).performClick();
        assertEquals("请先完成对公账户认证", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        // Verifying again binds anew; the amount the bank paid into that card confirms it.
        clickText(ShadowDialog.getLatestDialog(), "重新认证");
        waitFor(() -> findEdit(ShadowDialog.getLatestDialog()) != null);
        paid = backend.bank.paidAmount(backend.bank.lastCard(user.uid));
        findEdit(ShadowDialog.getLatestDialog()).setText(paid);
        ShadowDialog.getLatestDialog().findViewById(app.ids.IdRes2.dl_btn_bottom_ok).performClick();
        waitFor(() -> findShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "认证成功") != null);
        add.findViewById(R.id.rbt_bind_bank).performClick();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void aWithdrawalGoesOutOnlyWithTheTradePasswordAndWithinTheBalance() throws Exception {
        backend.bank.bindCard(user.uid, "工商银行", "6222020200112233", "山东某石化", "succeeded");
        Intent intent = new Intent(home, EmptyActivity.class);
        intent.putExtra("fragmentName", WithdrawCashFragment.class.getName());
        intent.putExtra("bank_user_info", new BankAccountUserInfoModel(account.balanceAcctId, "", account.mchId,
                1000.0, "山东某石化", 1, "", "工商银行", "13800000001"));
        Activity page = Robolectric.buildActivity(EmptyActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        waitFor(() -> findShownText(root, "工商银行(****2233)") != null);
        assertEquals("1,000.00", ((TextView) page.findViewById(R.id.tv_cash_remain)).getText().toString());

        EditText amount = page.findViewById(R.id.et_withdraw_cash);
        amount.setText("1200");
        page.findViewById(R.id.rb_confirm_withdraw_cash).performClick();
        assertEquals("超过可提现金额，请重新输入！", ShadowToast.getTextOfLatestToast());

        amount.setText("300");
        page.findViewById(R.id.rb_confirm_withdraw_cash).performClick();
        EditText password = ShadowDialog.getLatestDialog().findViewById(R.id.piv_password_input);
        password.setText("654321");
        waitFor(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, new BigDecimal("1000").compareTo(backend.bank.balance(user.uid)));
        assertFalse(page.isFinishing());

        page.findViewById(R.id.rb_confirm_withdraw_cash).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.piv_password_input)).setText("123456");
        waitFor(page::isFinishing);
        assertEquals(0, new BigDecimal("700").compareTo(backend.bank.balance(user.uid)));
    }

    @Test
    public void theAccountPageShowsTheAccountNumberAndOpensItsCardsAndThePasswordChange() throws Exception {
        Intent intent = new Intent(home, EmptyActivity.class);
        intent.putExtra("fragmentName", ManageAccountFragment.class.getName());
        intent.putExtra("bank_user_info", new BankAccountUserInfoModel("1234567890", "", account.mchId,
                1000.0, "山东某石化", 1, "", "工商银行", "13800000001"));
        Activity page = Robolectric.buildActivity(EmptyActivity.class, intent).setup().get();
        assertEquals("1234 5678 90", ((TextView) page.findViewById(R.id.tv_bank_number)).getText().toString());

        page.findViewById(R.id.cl_bank_account_manage).performClick();
        Intent cards = shadowOf(page).getNextStartedActivity();
        assertEquals(ManageBankAccountFragment.class.getName(), cards.getStringExtra("fragmentName"));
        assertEquals(account.mchId, cards.getStringExtra("machId"));

        page.findViewById(R.id.cl_change_password).performClick();
        Activity change = Robolectric.buildActivity(EmptyActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, change.findViewById(R.id.et_old_password).getVisibility());
    }

    @Test
    public void aPasswordChangeWantsTheOldPasswordAndANewOneUnlikeIt() throws Exception {
        Intent intent = new Intent(home, EmptyActivity.class);
        intent.putExtra("fragmentName", ManageAccountFragment.class.getName());
        intent.putExtra("bank_user_info", new BankAccountUserInfoModel("1234567890", "", account.mchId,
                1000.0, "山东某石化", 1, "", "工商银行", "13800000001"));
        Activity manage = Robolectric.buildActivity(EmptyActivity.class, intent).setup().get();
        manage.findViewById(R.id.cl_change_password).performClick();
        Activity change = Robolectric.buildActivity(EmptyActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();

        ((EditText) change.findViewById(R.id.et_new_password)).setText("654321");
        ((EditText) change.findViewById(R.id.et_confirm_new_password)).setText("654321");
        change.findViewById(R.id.rb_confirm_change).performClick();
        assertEquals("请输入原交易密码", ShadowToast.getTextOfLatestToast());

        ((EditText) change.findViewById(R.id.et_old_password)).setText("654321");
        change.findViewById(R.id.rb_confirm_change).performClick();
        assertEquals("新密码与原密码相同", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
    }

    @Test
    public void aBankAccountNumberOfFewerThanSixDigitsIsNotCertified() throws Exception {
        Activity manage = openManagePage();
        manage.findViewById(R.id.rb_add_bank_card).performClick();
        Activity add = Robolectric.buildActivity(EmptyActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_open_account_name)).setText("山东某石化有限公司");
        ((EditText) add.findViewById(R.id.et_bank_account)).setText("62220");
        ((EditText) add.findViewById(R.id.et_bank_name)).setText("工商银行");
        ((EditText) add.findViewById(R.id.et_branch_bank_name)).setText("济南分行");

        add.findViewById(R.id.rb_start_certify).performClick();
        assertEquals("请输入正确的银行账号", ShadowToast.getTextOfLatestToast());
        // Nothing went to the bank: no loading shows.
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static View findShown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findShown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText findEdit(Dialog dialog) {
        return dialog == null ? null : find(dialog.getWindow().getDecorView(), EditText.class);
    }

    private static void clickText(Dialog dialog, String text) {
        findShownText(dialog.getWindow().getDecorView(), text).performClick();
    }
}
