package com.daldario.oilmessage.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.daldario.apimsgbox.model.SystemAnnounceNotice;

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
import state.EmptyState;
import state.ErrorState;
import state.NoMoreDataState;

/** The message centre's system notices: the signed-in user's announcements from the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MessageSystemNoticeViewModelTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        backend = new BackendServer().start();
        backend.installKeys();
        UrlConfig.refreshUrls(RuntimeEnvironment.getApplication(), false);
        GRequest.getInstance().init(RuntimeEnvironment.getApplication(), false);
        backend.messages.announce("10001", "实名认证通过", "您的实名认证已通过", "2026-12-13 09:00");
        backend.messages.announce("10001", "会员到期提醒", "您的会员将于7天后到期", "2026-12-14 08:00");
        backend.messages.announce("10002", "其他用户的通知", "-", "2026-12-14 08:30");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void signIn(String phone, String password) {
        LoginModule user = new LoginModule();
        user.accessToken = backend.store.login(phone, password).accessToken;
        user.uid = backend.store.users.get(phone).uid;
        UserData.getInstance(RuntimeEnvironment.getApplication()).saveUser(user);
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void theUserSeesOnlyTheirAnnouncementsNewestFirst() throws Exception {
        signIn("13800000001", "secret1");
        MessageSystemNoticeViewModel vm = new MessageSystemNoticeViewModel();
        vm.loadNotices();

        List<SystemAnnounceNotice> notices = await(vm.getNotices());
        assertEquals(2, notices.size());
        assertEquals("会员到期提醒", notices.get(0).getAnnounceTitle());
        assertTrue(vm.getState().getValue() instanceof NoMoreDataState);
    }

    @Test
    public void aUserWithoutAnnouncementsSeesTheEmptyPage() throws Exception {
        backend.store.addUser("10003", "13800000003", "secret3", "New User");
        signIn("13800000003", "secret3");
        MessageSystemNoticeViewModel vm = new MessageSystemNoticeViewModel();
        vm.loadNotices();

        assertTrue(await(vm.getState()) instanceof EmptyState);
    }

    @Test
    public void aSignedOutUserGetsTheServersError() throws Exception {
        MessageSystemNoticeViewModel vm = new MessageSystemNoticeViewModel();
        vm.loadNotices();

        ErrorState state = (ErrorState) await(vm.getState());
        assertEquals(1005, state.getCode());
    }
}
