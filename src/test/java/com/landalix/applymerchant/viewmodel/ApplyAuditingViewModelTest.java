package com.landalix.applymerchant.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api.ShopApi;
import backend.BackendRule;
import backend.BackendStore;

import eh.ApiResult;
import eh.SuccessResult;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cancelling a merchant application under audit: it goes when one is pending, and fails when none is. */
@RunWith(RobolectricTestRunner.class)
public class ApplyAuditingViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private BackendStore.User user;

    @Before
    public void setUp() throws Exception {
        user = backend.signIn("13800000001", "secret1");
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 1500 && value.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return value.get();
    }

    private Boolean cancel() throws InterruptedException {
        ApplyAuditingViewModel viewModel = new ApplyAuditingViewModel();
        viewModel.submitAudit();
        return await(viewModel.getAuditResult()::getValue);
    }

    @Test
    public void aPendingApplicationIsCancelledOnce() throws Exception {
        AtomicReference<ApiResult<?>> filed = new AtomicReference<>();
        ShopApi.INSTANCE.submitApply(user.accessToken, "张三", "13800000001", "", "汽油 柴油", "山东省 滨州市",
                "滨城区黄河五路1号", "成品油批发", "滨州成品油商城", filed::set);
        assertTrue(await(filed::get) instanceof SuccessResult);

        assertTrue(cancel());
        assertFalse(cancel());
    }
}
