package com.landalix.refinerydynamic.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import backend.BackendRule;

import com.fenrotix.apirefinery.model.RefineryDynamicData;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import state.NoMoreDataState;

import testing.Await;

/** The refinery dynamics list: a category's page from the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class RefineryAllViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private RefineryAllViewModel model;

    @Before
    public void setUp() throws Exception {
        backend.refinery.addDynamic(1, "京博石化常减压装置开工", "年产500万吨", "2026-12-10 08:00");
        backend.refinery.addDynamic(2, "东明石化催化裂化停工", "检修30天", "2026-12-11 09:00");
        backend.refinery.addDynamic(1, "东明石化焦化装置开工", "年产120万吨", "2026-12-12 10:00");
        model = new RefineryAllViewModel();
    }

    private void awaitState() throws InterruptedException {
        Await.await(() -> model.getState().getValue() != null);
    }

    @Test
    public void aCategoryShowsItsDynamicsNewestFirstAndAShortPageEndsTheList() throws Exception {
        model.loadPage(1, "1");
        awaitState();

        List<RefineryDynamicData> list = model.getDynamics().getValue();
        assertEquals(2, list.size());
        assertEquals("东明石化焦化装置开工", list.get(0).getTitle());
        assertTrue(model.getState().getValue() instanceof NoMoreDataState);
    }
}
