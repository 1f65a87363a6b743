package com.landalix.trade.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.fenrotix.apitrade.model.AnnouncementInfoData;
import com.fenrotix.apitrade.model.TradeStatusData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import backend.BackendRule;
import backend.BackendStore;
import state.ContentState;
import state.ErrorState;

/** The trade board's service status, expiry and announcement, through the view models to the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class EvtaNixHomeViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 300 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void aSubscribersStatusIsShown() throws Exception {
        backend.trade.subscribe(user.uid, "1", "2026-01-01", "2027-01-01");
        EvtaNixHomeViewModel vm = new EvtaNixHomeViewModel();
        vm.loadTradeStatus(user.accessToken);

        TradeStatusData status = await(vm.getTradeStatusLive());
        assertEquals("1", status.getVipLevel());
        assertEquals("2027-01-01", status.getDeadline());
        assertTrue(vm.getTradeStateLive().getValue() instanceof ContentState);
    }

    @Test
    public void aStatusRequestWithoutLoginShowsTheErrorState() throws Exception {
        EvtaNixHomeViewModel vm = new EvtaNixHomeViewModel();
        vm.loadTradeStatus("no-such-token");

        assertTrue(await(vm.getTradeStateLive()) instanceof ErrorState);
        assertNull(vm.getTradeStatusLive().getValue());
    }

    @Test
    public void aPassedDeadlineIsReportedAsExpired() throws Exception {
        backend.trade.subscribe(user.uid, "1", "2025-01-01", LocalDate.now().minusDays(1).toString());
        JalreRoTradeServiceExpireViewModel vm = new JalreRoTradeServiceExpireViewModel();
        vm.checkExpired();

        assertEquals(Boolean.TRUE, await(vm.getExpired()));
    }

    @Test
    public void aRunningServiceIsNotReportedAsExpired() throws Exception {
        backend.trade.subscribe(user.uid, "1", "2025-01-01", LocalDate.now().plusDays(30).toString());
        JalreRoTradeServiceExpireViewModel vm = new JalreRoTradeServiceExpireViewModel();
        vm.checkExpired();

        assertNull(await(vm.getExpired()));
    }

    @Test
    public void onlyTheAnnouncementRunningNowIsShown() throws Exception {
        backend.trade.announce("停服公告", "已结束", "2020-01-01 00:00:00", "2020-01-02 00:00:00", 1);
        backend.trade.announce("春节安排", "春节期间交易照常", "2020-01-01 00:00:00", "2099-01-01 00:00:00", 1);
        JalreRoTradeServiceAnnouncementViewModel vm = new JalreRoTradeServiceAnnouncementViewModel();
        vm.loadAnnouncement();

        AnnouncementInfoData a = await(vm.getAnnouncement());
        assertEquals("春节安排", a.getName());
        assertEquals("春节期间交易照常", a.getContent());
    }
}
