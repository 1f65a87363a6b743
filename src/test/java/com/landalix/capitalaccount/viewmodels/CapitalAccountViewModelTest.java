package com.landalix.capitalaccount.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Await.await;

import com.api.apishoppingmall.model.ShopTradeTypeData;
import com.api.apishoppingmall.model.Withdrawal;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import backend.BackendStore;
import state.ContentState;
import state.NoMoreDataState;

/** The capital account's records, page by page and by type, through the view model to the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class CapitalAccountViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();

    @Before
    public void setUp() throws Exception {
        backend.bank.open(user.uid, "13800000001", "1000", "123456");
    }

    @Test
    public void theRecordsComeLatestFirstPageByPageAndTheTypeFiltersThem() throws Exception {
        backend.bank.record(user.uid, 2, "500.00", "山东炼化", "2026-12-12 09:00:00");
        backend.bank.record(user.uid, 1, "200.00", "工商银行", "2026-12-13 10:00:00");
        backend.bank.record(user.uid, 2, "80.00", "江苏石化", "2026-12-14 11:00:00");

        CapitalAccountViewModel vm = new CapitalAccountViewModel();
        vm.setPageSize(2);
        vm.reloadWithdrawals(null);
        List<Withdrawal> first = await(vm.getWithdrawalList());
        assertEquals(2, first.size());
        assertEquals("江苏石化", first.get(0).getFromOrTo());
        assertTrue(vm.getLoadState().getValue() instanceof ContentState);

        vm.getWithdrawalList().setValue(null);
        vm.loadNextPage(null);
        List<Withdrawal> next = await(vm.getWithdrawalList());
        assertEquals(1, next.size());
        assertEquals("500.00", next.get(0).getAmount());
        assertTrue(vm.getLoadState().getValue() instanceof NoMoreDataState);

        vm.getWithdrawalList().setValue(null);
        vm.reloadWithdrawals(1);
        List<Withdrawal> withdrawals = await(vm.getWithdrawalList());
        assertEquals(1, withdrawals.size());
        assertEquals("提现", withdrawals.get(0).getTradeDesc());

        vm.loadTradeTypes();
        List<ShopTradeTypeData> types = await(vm.getTradeTypeList());
        assertEquals("全部", types.get(0).getDescription());
        assertEquals(Integer.valueOf(1), types.get(1).getTradeType());
    }
}
