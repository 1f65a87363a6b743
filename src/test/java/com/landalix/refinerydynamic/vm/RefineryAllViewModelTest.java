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
import org.robolectric.shadows.ShadowToast;

import state.ErrorState;
import state.NoMoreDataState;

import testing.Await;

/** The refinery dynamics list: a category's page and a search from the stand-in backend, failed pages. */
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

    @Test
    public void aSearchShowsTheDynamicsWhoseTitleHoldsTheName() throws Exception {
        model.setKeyword("东明");
        model.refresh();
        awaitState();

        List<RefineryDynamicData> list = model.getDynamics().getValue();
        assertEquals(2, list.size());
        assertEquals("东明石化焦化装置开工", list.get(0).getTitle());
        assertEquals("东明石化催化裂化停工", list.get(1).getTitle());
    }

    @Test
    public void aFailedNextPageIsAskedAgainAndAFailedFirstPageShowsTheFailure() throws Exception {
        model.loadPage(1, "1");
        awaitState();
        backend.stop();

        // The next page fails: the list stays at its first page, so the next pull asks page 2 again.
        model.getState().setValue(null);
        model.loadNextPage();
        Await.await(() -> "加载失败,请检查网络后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, model.getPage());
        assertEquals(2, model.getDynamics().getValue().size());

        // The first page fails: the failed first-page state (not the load-more one).
        model.getState().setValue(null);
        model.refresh();
        awaitState();
        assertTrue(((ErrorState) model.getState().getValue()).isFailed());
        assertEquals(1, model.getPage());
    }
}
