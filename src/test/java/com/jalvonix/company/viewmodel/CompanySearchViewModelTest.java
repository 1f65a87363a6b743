package com.jalvonix.company.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.net2.AppContextHolder;
import app.urls.UrlConfig;
import app.util.AppContext;
import backend.BackendServer;
import backend.BackendStore;

import com.fenrotix.companyquotation.model.CompanyItemData;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.veltarel.account.UserData;
import org.veltarel.net.GRequest;

import state.EmptyState;
import state.NoMoreDataState;

/** The company search: the companies of an industry in an area from the stand-in, and a search that finds none. */
@RunWith(RobolectricTestRunner.class)
public class CompanySearchViewModelTest {
    private BackendServer backend;
    private CompanySearchViewModel model;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        backend = new BackendServer().start();
        backend.installKeys();
        UrlConfig.refreshUrls(app, false);
        GRequest.getInstance().init(app, false);
        AppContext.init(app);
        AppContextHolder.init(app);
        BackendStore.User user = backend.store.login("13800000001", "secret1");
        UserData.getInstance(app).setUserToken(user.accessToken).commit();
        backend.company.addCompany("山东京博石油化工有限公司", "石油化工", "山东省 滨州市", "博兴县", "0543-2500000");
        backend.company.addCompany("东明石化集团", "石油化工", "山东省 菏泽市", "东明县", "0530-7300000");
        backend.company.addCompany("江苏新海石化", "石油化工", "江苏省 连云港市", "赣榆区", "0518-8600000");
        model = new CompanySearchViewModel();
    }

    @After
    public void tearDown() {
        UserData.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        backend.stop();
    }

    private void awaitState() throws InterruptedException {
        for (int i = 0; i < 1500 && model.getStateLiveData().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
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
