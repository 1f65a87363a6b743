package com.daldario.community.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Await.await;

import com.daldario.apicommunityserver.model.LanreRoDataModel;
import com.daldario.apicommunityserver.model.LanreRoModule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import backend.CommunityEndpoints;
import state.ContentState;
import state.ErrorState;

/** The community's latest list and a plate's list, through the view model to the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class CommunityListViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();

    @Before
    public void setUp() throws Exception {
        CommunityEndpoints c = backend.community;
        c.addPost("10002", "Pinned: read the rules", 1, true);
        c.addPost("10001", "Selling 92# gasoline", 2, false);
        c.addPost("10002", "Who buys diesel?", 3, false);
    }

    @Test
    public void theLatestListPutsThePinnedPostFirst() throws Exception {
        CommunityListViewModel vm = new CommunityListViewModel();
        vm.loadData("", 1, "");

        LanreRoDataModel data = await(vm.getCircleData());
        assertTrue(vm.getStateLiveData().getValue() instanceof ContentState);
        assertEquals(4, data.list.size());
        LanreRoModule pinned = data.list.get(0);
        assertTrue(pinned.isTop);
        assertEquals("Pinned: read the rules", pinned.content);
        assertEquals("Who buys diesel?", data.list.get(1).content);
        assertEquals("Refinery Desk", data.list.get(1).nick);
        assertEquals("3", data.list.get(1).customPlateId);
    }

    @Test
    public void aPlateListShowsOnlyItsPostsAndItsHeader() throws Exception {
        CommunityListViewModel vm = new CommunityListViewModel();
        vm.loadData("", 3, "2");

        LanreRoDataModel data = await(vm.getCircleData());
        assertEquals(1, data.list.size());
        assertEquals("Selling 92# gasoline", data.list.get(0).content);
        assertEquals("供应", vm.getTopPlate().getValue().getPlateName());
    }

    @Test
    public void anUnknownPlateShowsTheEmptyContentError() throws Exception {
        CommunityListViewModel vm = new CommunityListViewModel();
        vm.loadData("", 3, "9");

        ErrorState state = (ErrorState) await(vm.getStateLiveData());
        assertEquals(2020, state.getCode());
        assertTrue(!state.getShowToptView());
    }
}
