package com.jalvonix.company.viewmodel;

import static org.junit.Assert.assertTrue;


import backend.BackendRule;



import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import state.EmptyState;

import testing.Await;

/** The company search: a search that finds no company shows the empty state. */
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
    public void aSearchThatFindsNoCompanyShowsTheEmptyState() throws Exception {
        model.searchFirstPage("煤化工", "", "", "", "");
        awaitState();

        assertTrue(model.getStateLiveData().getValue() instanceof EmptyState);
    }
}
