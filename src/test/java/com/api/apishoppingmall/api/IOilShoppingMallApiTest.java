package com.api.apishoppingmall.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import app.urls.ServerUrls;
import backend.BackendRule;

import com.api.apishoppingmall.model.ShoppingAddressModel;
import com.daldario.oilnet.model.BaseListResponse;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.veltarel.net.CallRequest;
import org.veltarel.net.GRequest;
import org.veltarel.net.exception.ResponseThrowable;
import org.veltarel.net.protocol.OnResponseHandlerListener;

import testing.Await;

/** Shipping addresses through the mall API, its crypto and the request layer to the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class IOilShoppingMallApiTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private IOilShoppingMallApi api;
    private Object response;
    private ResponseThrowable error;

    @Before
    public void setUp() throws Exception {
        api = GRequest.getInstance().createService(IOilShoppingMallApi.class);
    }

    @SuppressWarnings("unchecked")
    private <T> T send(CallRequest<T> request) throws InterruptedException {
        response = null;
        error = null;
        request.getRequestConfig().setUrl(ServerUrls.evtaNixPlatformUrl);
        GRequest.getInstance().invokeHttpRequest(request, new OnResponseHandlerListener<T>() {
            @Override
            public void onAsyncSuccess(T r) {
            }

            @Override
            public void onSuccess(T r) {
                response = r;
            }

            @Override
            public void onError(ResponseThrowable throwable) {
                error = throwable;
            }
        });
        Await.await(() -> response != null || error != null);
        assertNull(error);
        return (T) response;
    }

    @Test
    public void addedAddressesAreListedWithOneDefault() throws Exception {
        String token = backend.store.login("13800000001", "secret1").accessToken;
        send(api.addConsigneeAddress(token, "张三", "13800000001", "北京市 北京市 朝阳区", "建国路1号", 1));
        send(api.addConsigneeAddress(token, "李四", "13800000002", "上海市 上海市 浦东新区", "世纪大道2号", 1));

        BaseListResponse<ShoppingAddressModel> list = send(api.getConsigneeAddressList(token));
        assertEquals(1000, list.status);
        assertEquals(2, list.data.size());
        assertEquals("张三", list.data.get(0).getConsigneeName());
        assertEquals(0, list.data.get(0).isDefault());
        assertEquals("世纪大道2号", list.data.get(1).getConsigneeAddress());
        assertEquals(1, list.data.get(1).isDefault());
    }

    @Test
    public void listWithoutLoginIsRefused() throws Exception {
        BaseListResponse<ShoppingAddressModel> list = send(api.getConsigneeAddressList("no-such-token"));
        assertEquals(1005, list.status);
    }
}
