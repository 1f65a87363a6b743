package com.daldario.oilmessage.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.daldario.apimsgbox.model.CommunityNotice;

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

/** The community notices of the message centre (comments and likes on the user's posts) from the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MessageCommunityViewModelTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        backend = new BackendServer().start();
        backend.installKeys();
        UrlConfig.refreshUrls(RuntimeEnvironment.getApplication(), false);
        GRequest.getInstance().init(RuntimeEnvironment.getApplication(), false);
        backend.messages.communityNotice("10001", "10002", "Refinery Desk", "comment", "5001", "Who sells?", 1765670400000L);
        backend.messages.communityNotice("10001", "10002", "Refinery Desk", "like", "5001", "", 1765674000000L);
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
    public void theNoticesComeNewestFirst() throws Exception {
        MessageCommunityViewModel vm = new MessageCommunityViewModel();
        vm.refresh();

        List<CommunityNotice> notices = await(vm.getCommunityNoticesView());
        assertEquals(2, notices.size());
        assertEquals("like", notices.get(0).getMsgType());
        assertEquals("Refinery Desk", notices.get(1).getNickname());
    }
}
