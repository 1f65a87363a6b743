package com.jalvonix.company.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import backend.BackendRule;

import com.fenrotix.companyquotation.model.CompanyItemData;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import state.EmptyState;
import state.NoMoreDataState;

import testing.Await;

/** The company search: the companies of an industry in an area from the stand-in, and a search that finds none. */
@RunWith(RobolectricTestRunner.class)
public class CompanySearchViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private CompanySearchViewModel model;

    @Before
    public void setUp() throws Exception {
        backend.company.addCompany("山东京博石油化工有限公司", "石油化工", "山东省 滨州市", "博兴县", "0543-2500000");
        backend.company.addCompany("东明石化集团", "石油化工", "山东省 菏泽市", "东明县", "0530-7300000");
        backend.company.addCompany("江苏新海石化", "石油化工", "江苏省 连云港市", "赣榆区", "0518-8600000");
        model = new CompanySearchViewModel();
    }

    private void awaitState() throws InterruptedException {
        Await.await(() -> model.getStateLiveData().getValue() != null);
    }

    @Test
    public void theIndustrysCompaniesInTheAreaComeBackOnOnePage() throws Exception {
        model.searchFirstPage("石油化工", "", "山东", "", "");
        awaitState();

        List<CompanyItemData> list = model.getListLiveData().getValue();
        assertEquals(2, list.size());
        assertEquals("山东京博石油化工有限公司", list.get(0).getCompany());
        assertEquals(Integer.valueOf(2), model.getTotalLiveData().getValue());
        assertTrue(model.getStateLiveData().getValue() instanceof NoMoreDataState);
    }

    @Test
    public void aSearchThatFindsNoCompanyShowsTheEmptyState() throws Exception {
        model.searchFirstPage("煤化工", "", "", "", "");
        awaitState();

        assertTrue(model.getStateLiveData().getValue() instanceof EmptyState);
    }
}
