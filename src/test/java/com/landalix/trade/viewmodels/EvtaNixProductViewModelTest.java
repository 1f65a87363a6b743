package com.landalix.trade.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.await;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.fenrotix.apitrade.model.EvtaNixProductModel;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import backend.BackendStore;
import state.ContentState;
import state.EmptyState;
import state.ErrorState;
import state.LoadingState;

/** The trade board's listing pages (all supplies, all demands), through the view model to the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class EvtaNixProductViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();

    /** The state once the request has answered. */
    private static Object settled(LiveData<?> state) throws InterruptedException {
        for (int i = 0; i < 300 && (state.getValue() == null || state.getValue() instanceof LoadingState); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return state.getValue();
    }

    /** The supply tab's view model as the trade home sets it up: tab "1", the user's token, a region. */
    private EvtaNixProductViewModel supplies(String region) {
        EvtaNixProductViewModel vm = new EvtaNixProductViewModel();
        vm.setTabType("1");
        vm.setMemberId(user.accessToken);
        vm.setTradeMode(region);
        return vm;
    }

    @Test
    public void theSupplyTabListsSuppliesLatestFirstAndTheRegionNarrowsThem() throws Exception {
        String shandong = backend.trade.addSupply("u9", "李四", "0#柴油 现货", "1", "7420", "500");
        backend.trade.describe(shandong, "山东", "柴油", "1");
        String jiangsu = backend.trade.addSupply("u8", "王五", "92#汽油 现货", "1", "8650", "200");
        backend.trade.describe(jiangsu, "江苏", "汽油", "1");
        backend.trade.addSupply("u7", "赵六", "求购 0#柴油", "0", "7300", "100");

        EvtaNixProductViewModel all = supplies("");
        all.reloadProducts(true, true);
        List<EvtaNixProductModel> items = await(all.getProductListLive());
        assertEquals(2, items.size());
        assertEquals("92#汽油 现货", items.get(0).getSupplyTitle());
        assertEquals("7420", items.get(1).getPrice());
        assertTrue(all.getStateLive().getValue() instanceof ContentState);

        EvtaNixProductViewModel inShandong = supplies("山东");
        inShandong.reloadProducts(true, true);
        assertEquals(shandong, await(inShandong.getProductListLive()).get(0).getId());

        // A city picked on the board finds the listings the publish page kept under that city.
        backend.trade.describe(jiangsu, "南京", "汽油", "1");
        EvtaNixProductViewModel inNanjing = supplies("江苏 南京");
        inNanjing.reloadProducts(true, true);
        assertEquals(jiangsu, await(inNanjing.getProductListLive()).get(0).getId());
    }

    @Test
    public void onlyValidListingsLeaveExpiredOnesOutAndNoneLeftShowsTheEmptyState() throws Exception {
        String expired = backend.trade.addSupply("u9", "李四", "0#柴油 现货", "1", "7420", "500");
        backend.trade.describe(expired, "山东", "柴油", "2");

        EvtaNixProductViewModel valid = supplies("");
        valid.reloadProducts(true, false);
        assertTrue(settled(valid.getStateLive()) instanceof EmptyState);
    }

    @Test
    public void theMineTabsListTheUsersOwnListingsShownOrExpiredWithTheirCounts() throws Exception {
        backend.trade.addSupply(user.uid, "张三", "求购 0#柴油", "0", "7420", "500");
        backend.trade.addSupply(user.uid, "张三", "求购 92#汽油", "0", "8650", "200");
        String expired = backend.trade.addSupply(user.uid, "张三", "求购 95#汽油", "0", "8900", "100");
        backend.trade.describe(expired, "山东", "汽油", "2");
        backend.trade.addSupply("u9", "李四", "求购 0#柴油", "0", "7400", "300");
        backend.trade.addSupply(user.uid, "张三", "0#柴油 现货", "1", "7300", "50");

        // As EvtaNixMineCommonProductFragment sets up its first pair: tab "4" shown, "5" expired (side "0"), keyed by the user.
        EvtaNixProductViewModel shown = new EvtaNixProductViewModel();
        shown.setTabType("4");
        shown.setMemberId(user.accessToken);
        shown.setKeyword(user.uid);
        shown.reloadProducts(true, false);
        List<EvtaNixProductModel> items = await(shown.getProductListLive());
        assertEquals(2, items.size());
        assertEquals(Integer.valueOf(2), shown.getSellCountLive().getValue());

        EvtaNixProductViewModel gone = new EvtaNixProductViewModel();
        gone.setTabType("5");
        gone.setMemberId(user.accessToken);
        gone.setKeyword(user.uid);
        gone.reloadProducts(true, false);
        assertEquals(expired, await(gone.getProductListLive()).get(0).getId());
        assertEquals(Integer.valueOf(1), gone.getBuyCountLive().getValue());
    }

    /** The mine tab as EvtaNixMineCommonProductFragment sets it up for the user's shown listings of side "1" (tab "6"). */
    private EvtaNixProductViewModel mine() {
        EvtaNixProductViewModel vm = new EvtaNixProductViewModel();
        vm.setTabType("6");
        vm.setMemberId(user.accessToken);
        vm.setKeyword(user.uid);
        return vm;
    }

    @Test
    public void aUsersOwnListingIsRepublishedToTheTopOrDeletedAndSomeoneElsesIsNot() throws Exception {
        String first = backend.trade.addSupply(user.uid, "张三", "0#柴油 现货", "1", "7300", "50");
        String second = backend.trade.addSupply(user.uid, "张三", "92#汽油 现货", "1", "8650", "20");
        String others = backend.trade.addSupply("u9", "李四", "95#汽油 现货", "1", "8900", "30");

        // Refresh (the VIP row's button): the older listing comes first again, marked refreshed.
        EvtaNixProductViewModel vm = mine();
        vm.refreshSupply(first);
        assertTrue(settled(vm.getRefreshLive()) instanceof ContentState);
        assertEquals("刷新成功", vm.getMessage());
        vm.reloadProducts(true, false);
        List<EvtaNixProductModel> items = await(vm.getProductListLive());
        assertEquals(first, items.get(0).getId());
        assertEquals("1", items.get(0).getRefreshStatus());
        assertEquals(second, items.get(1).getId());

        // Delete (a long press, confirmed): gone from the user's list.
        EvtaNixProductViewModel deleting = mine();
        deleting.deleteSupply(second);
        assertTrue(settled(deleting.getDeleteLive()) instanceof ContentState);
        assertEquals("删除成功", deleting.getMessage());
        EvtaNixProductViewModel after = mine();
        after.reloadProducts(true, false);
        assertEquals(1, await(after.getProductListLive()).size());
        assertEquals(Integer.valueOf(1), after.getSellCountLive().getValue());

        // Another user's listing is neither deleted nor republished: the server's code and message come back.
        EvtaNixProductViewModel refused = mine();
        refused.deleteSupply(others);
        assertTrue(settled(refused.getDeleteLive()) instanceof ErrorState);
        assertEquals(Integer.valueOf(1022), refused.getResultCode());
        assertEquals("该内容已被删除", refused.getMessage());
        refused.refreshSupply(others);
        assertTrue(settled(refused.getRefreshLive()) instanceof ErrorState);
    }
}
