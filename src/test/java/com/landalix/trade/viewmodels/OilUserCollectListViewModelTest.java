package com.landalix.trade.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.await;

import android.os.Looper;

import com.fenrotix.apitrade.model.EvtaNixCollectProductModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendRule;
import state.ContentState;
import state.EmptyState;
import state.NoMoreDataState;

/** Collecting trade listings and paging through the collection, through the view models to the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class OilUserCollectListViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void collectedListingsAreListedLatestFirstAndAnUncollectedOneLeaves() throws Exception {
        String diesel = backend.trade.addSupply("u9", "李四", "0#柴油 现货", "1", "7420", "500");
        String gasoline = backend.trade.addSupply("u9", "李四", "92#汽油 求购", "0", "8650", "200");
        OilUserCollectListViewModel vm = new OilUserCollectListViewModel();
        vm.collect(diesel);
        assertEquals(Boolean.TRUE, await(vm.getCollected()));
        OilUserCollectListViewModel vm2 = new OilUserCollectListViewModel();
        vm2.collect(gasoline);
        assertEquals(Boolean.TRUE, await(vm2.getCollected()));

        OilUserCollectListViewModel list = new OilUserCollectListViewModel();
        list.refresh();
        List<EvtaNixCollectProductModel> items = await(list.getCollectListData());
        assertEquals(2, items.size());
        assertEquals("92#汽油 求购", items.get(0).getTitle());
        assertEquals("7420", items.get(1).getPrice());
        // A page shorter than the page size is the last one.
        assertTrue(list.getCollectStateData().getValue() instanceof NoMoreDataState);

        OilUserCollectListViewModel remove = new OilUserCollectListViewModel();
        remove.uncollect(gasoline);
        assertEquals(Boolean.TRUE, await(remove.getUncollected()));
        OilUserCollectListViewModel again = new OilUserCollectListViewModel();
        again.refresh();
        assertEquals(diesel, await(again.getCollectListData()).get(0).getBusinessId());
    }

    @Test
    public void anEmptyCollectionShowsTheEmptyState() throws Exception {
        OilUserCollectListViewModel vm = new OilUserCollectListViewModel();
        vm.refresh();
        assertTrue(await(vm.getCollectStateData()) instanceof EmptyState);
    }

    @Test
    public void aMissingListingCannotBeCollected() throws Exception {
        OilUserCollectListViewModel vm = new OilUserCollectListViewModel();
        vm.collect("t404");
        assertEquals(Boolean.FALSE, await(vm.getCollected()));
    }

    @Test
    public void aFullPageAsksForTheNextAndTheShortOneEndsTheList() throws Exception {
        for (int i = 0; i < 21; i++) {
            OilUserCollectListViewModel c = new OilUserCollectListViewModel();
            c.collect(backend.trade.addSupply("u9", "李四", "柴油" + i, "1", "7400", "10"));
            await(c.getCollected());
        }
        OilUserCollectListViewModel vm = new OilUserCollectListViewModel();
        vm.refresh();
        assertEquals(20, await(vm.getCollectListData()).size());
        assertTrue(vm.getCollectStateData().getValue() instanceof ContentState);

        vm.loadNextPage();
        settle();
        assertEquals(2, vm.getPage());
        assertEquals(1, vm.getCollectListData().getValue().size());
        assertEquals("柴油0", vm.getCollectListData().getValue().get(0).getTitle());
        assertTrue(vm.getCollectStateData().getValue() instanceof NoMoreDataState);
    }
}
