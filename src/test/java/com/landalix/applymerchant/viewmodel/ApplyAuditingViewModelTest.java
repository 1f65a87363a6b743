package com.landalix.applymerchant.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Await.awaitValue;


import api.ShopApi;
import backend.BackendRule;
import backend.BackendStore;

import eh.ApiResult;
import eh.SuccessResult;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cancelling a merchant application under audit: it goes when one is pending, and fails when none is. */
@RunWith(RobolectricTestRunner.class)
public class ApplyAuditingViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();

    private Boolean cancel() throws InterruptedException {
        ApplyAuditingViewModel viewModel = new ApplyAuditingViewModel();
        viewModel.submitAudit();
        return awaitValue(viewModel.getAuditResult()::getValue);
    }

    @Test
    public void aPendingApplicationIsCancelledOnce() throws Exception {
        AtomicReference<ApiResult<?>> filed = new AtomicReference<>();
        ShopApi.INSTANCE.submitApply(user.accessToken, "张三", "13800000001", "", "汽油 柴油", "山东省 滨州市",
                "滨城区黄河五路1号", "成品油批发", "滨州成品油商城", filed::set);
        assertTrue(awaitValue(filed::get) instanceof SuccessResult);

        assertTrue(cancel());
        assertFalse(cancel());
    }
}
