package com.landalix.applymerchant.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static testing.Await.awaitValue;


import app.urls.ServerUrls;
import backend.BackendRule;
import backend.BackendStore;
import testing.Requests;

import com.api.apishoppingmall.api.IOilShoppingMallApi;
import com.api.apishoppingmall.model.ShopApplyModel;
import com.daldario.oilnet.model.BaseObjectResponse;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.veltarel.net.CallRequest;
import org.veltarel.net.GRequest;

/** The merchant application's step comes from the stand-in backend's record of the user's application. */
@RunWith(RobolectricTestRunner.class)
public class ApplyMerchantViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();
    private IOilShoppingMallApi api;

    @Before
    public void setUp() throws Exception {
        api = GRequest.getInstance().createService(IOilShoppingMallApi.class);
    }

    private BaseObjectResponse<?> apply(String shopName) throws InterruptedException {
        CallRequest<BaseObjectResponse<Object>> request = api.shopEnterApply(user.accessToken, "张三", "13800000001",
                "", "汽油 柴油", "山东省 滨州市", "滨城区黄河五路1号", "成品油批发", shopName);
        return Requests.send(ServerUrls.evtaNixPlatformUrl, request);
    }

    private ShopApplyModel loadSchedule() throws InterruptedException {
        ApplyMerchantViewModel viewModel = new ApplyMerchantViewModel();
        viewModel.loadShopApply();
        return awaitValue(viewModel.getShopApply()::getValue);
    }

    @Test
    public void withoutAnApplicationTheFormComesFirst() throws Exception {
        ShopApplyModel schedule = loadSchedule();
        assertEquals(0, schedule.getStatus());
        assertNull(schedule.getRemark());
    }

    @Test
    public void aRefusedApplicationShowsTheAuditsReason() throws Exception {
        assertEquals(1000, apply("滨州成品油商城").status);
        assertEquals(1, loadSchedule().getStatus());

        backend.mall.audit(user.uid, false, "营业执照不清晰");
        ShopApplyModel schedule = loadSchedule();
        assertEquals(2, schedule.getStatus());
        assertEquals("营业执照不清晰", schedule.getRemark());
    }

    @Test
    public void anApplicationUnderAuditCantBeFiledTwice() throws Exception {
        apply("滨州成品油商城");
        assertEquals(1001, apply("滨州成品油商城二店").status);
    }
}
