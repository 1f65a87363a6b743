package com.daldario.oilmessage.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.daldario.apimsgbox.model.SystemNotice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;
import org.veltarel.net.GRequest;

import java.util.List;

import app.urls.UrlConfig;
import app.util.AppContext;
import backend.BackendServer;
import state.ErrorState2;

/** The shop notices of the message centre: the signed-in user's, by type, from the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MessageShopNoticeViewModelTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        backend = new BackendServer().start();
        backend.installKeys();
        UrlConfig.refreshUrls(RuntimeEnvironment.getApplication(), false);
        GRequest.getInstance().init(RuntimeEnvironment.getApplication(), false);
        backend.messages.addNotice("10001", "shop", "店铺审核通过", "您的店铺已开通", 1765670400000L);
        backend.messages.addNotice("10001", "order", "订单已发货", "-", 1765674000000L);
        backend.messages.addNotice("10002", "shop", "其他用户的店铺", "-", 1765677600000L);
        LoginModule user = new LoginModule();
        user.accessToken = backend.store.login("13800000001", "secret1").accessToken;
        user.uid = "10001";
        UserData.getInstance(RuntimeEnvironment.getApplication()).saveUser(user);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void theShopTabShowsOnlyTheUsersShopNotices() throws Exception {
        MessageShopNoticeViewModel vm = new MessageShopNoticeViewModel();
        vm.requestPage();

        List<SystemNotice> notices = await(vm.getNotices());
        assertEquals(1, notices.size());
        assertEquals("店铺审核通过", notices.get(0).getTitle());
        assertTrue(vm.getState().getValue() instanceof ErrorState2);
    }
}
