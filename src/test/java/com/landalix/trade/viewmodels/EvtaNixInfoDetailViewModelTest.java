package com.landalix.trade.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.fenrotix.apitrade.model.EvtaNixProductModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;
import org.veltarel.net.GRequest;

import app.net2.AppContextHolder;
import app.urls.UrlConfig;
import app.util.AppContext;
import backend.BackendServer;
import backend.BackendStore;

/** A listing's detail as the detail screen's view model loads it from the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class EvtaNixInfoDetailViewModelTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        backend = new BackendServer().start();
        backend.installKeys();
        UrlConfig.refreshUrls(RuntimeEnvironment.getApplication(), false);
        GRequest.getInstance().init(RuntimeEnvironment.getApplication(), false);
        BackendStore.User user = backend.store.login("13800000001", "secret1");
        LoginModule login = new LoginModule();
        login.accessToken = user.accessToken;
        login.uid = user.uid;
        UserData.getInstance(RuntimeEnvironment.getApplication()).saveUser(login);
    }

    @After
    public void tearDown() {
        UserData.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        backend.stop();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 300 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void aListingsDetailLoadsAndADeletedOneAnswersItsCode() throws Exception {
        String id = backend.trade.addSupply("u9", "李四", "0#柴油 现货", "1", "7420", "500");
        backend.trade.describe(id, "山东", "柴油", "1");

        EvtaNixInfoDetailViewModel supply = new EvtaNixInfoDetailViewModel(0);
        supply.loadProductDetail(id);
        assertEquals(Integer.valueOf(1000), await(supply.getStatusLiveData()));
        EvtaNixProductModel detail = supply.getProductLiveData().getValue();
        assertEquals("0#柴油 现货", detail.getSupplyTitle());
        assertEquals("山东", detail.getSupplyArea());
        assertEquals("李四", detail.getNickName());
        assertEquals("供货地区", supply.getRegionLabel());

        // A listing that is gone: the page shows its deleted state (1022), with no detail.
        EvtaNixInfoDetailViewModel gone = new EvtaNixInfoDetailViewModel(1);
        gone.loadProductDetail("t999");
        assertEquals(Integer.valueOf(1022), await(gone.getStatusLiveData()));
        assertNull(gone.getProductLiveData().getValue());
    }
}
