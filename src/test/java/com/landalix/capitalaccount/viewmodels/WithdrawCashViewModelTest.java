package com.landalix.capitalaccount.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Await.await;

import com.api.apishoppingmall.model.BankData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

import backend.BackendRule;
import backend.BankEndpoints;
import backend.BackendStore;

/** Bank cards, withdrawals and the trade password of the capital account, through the view models to the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawCashViewModelTest {
    private static final String PHONE = "13800000001";
    @Rule
    public final BackendRule backend = BackendRule.create();
    private BackendStore.User user;
    private BankEndpoints.Account account;
    private String card;

    @Before
    public void setUp() throws Exception {
        user = backend.signIn(PHONE, "secret1");
        account = backend.bank.open(user.uid, PHONE, "1000.00", "246810");
        card = backend.bank.bindCard(user.uid, "招商银行", "6225880112345678", "张三", "succeeded");
        backend.bank.bindCard(user.uid, "工商银行", "6222020200001111", "张三", "pending");
    }

    @Test
    public void aWithdrawalToAVerifiedCardTakesItFromTheBalance() throws Exception {
        WithdrawCashViewModel vm = new WithdrawCashViewModel();
        vm.loadBankList(account.mchId);
        List<BankData> cards = await(vm.getBankList());
        assertEquals(1, cards.size());
        assertEquals("5678", cards.get(0).getTailAcctNo());

        vm.submitWithdraw("300.50", account.balanceAcctId, cards.get(0).getBankAcctNo(), "246810");
        assertEquals(Boolean.TRUE, await(vm.getWithdrawResult()));
        assertEquals(new BigDecimal("699.50"), backend.bank.balance(user.uid));
    }

    @Test
    public void aWrongTradePasswordOrTooLargeAnAmountIsRefused() throws Exception {
        WithdrawCashViewModel vm = new WithdrawCashViewModel();
        vm.submitWithdraw("100", account.balanceAcctId, "6225880112345678", "000000");
        assertEquals(Boolean.FALSE, await(vm.getWithdrawResult()));

        WithdrawCashViewModel vm2 = new WithdrawCashViewModel();
        vm2.submitWithdraw("1000.01", account.balanceAcctId, "6225880112345678", "246810");
        assertEquals(Boolean.FALSE, await(vm2.getWithdrawResult()));
        assertEquals(new BigDecimal("1000.00"), backend.bank.balance(user.uid));
    }

    @Test
    public void aDeletedCardLeavesTheList() throws Exception {
        ManageBankAccountViewModel vm = new ManageBankAccountViewModel();
        vm.deleteBankAccount(card);
        assertEquals(Boolean.TRUE, await(vm.getDeleteResult()));

        WithdrawCashViewModel list = new WithdrawCashViewModel();
        list.loadBankList(account.mchId);
        assertTrue(await(list.getBankList()).isEmpty());
    }

    @Test
    public void thePasswordChangesOnlyWithTheSmsCodeSentToTheAccountsPhone() throws Exception {
        ChangePasswordViewModel vm = new ChangePasswordViewModel();
        vm.fetchUserPhone();
        assertEquals(PHONE, await(vm.getUserPhone()));
        vm.sendSmsCode("1", PHONE);
        assertEquals(Boolean.TRUE, await(vm.getCodeSent()));

        ChangePasswordViewModel wrong = new ChangePasswordViewModel();
        String code = backend.bank.lastCode(PHONE);
        String otherCode = code.equals("000000") ? "111111" : "000000";
        wrong.changePassword("246810", "135790", otherCode, PHONE);
        assertFalse(await(wrong.getPasswordChanged()));

        ChangePasswordViewModel right = new ChangePasswordViewModel();
        right.changePassword("246810", "135790", code, PHONE);
        assertEquals(Boolean.TRUE, await(right.getPasswordChanged()));

        WithdrawCashViewModel withdraw = new WithdrawCashViewModel();
        withdraw.submitWithdraw("10", account.balanceAcctId, "6225880112345678", "135790");
        assertEquals(Boolean.TRUE, await(withdraw.getWithdrawResult()));
    }
}
