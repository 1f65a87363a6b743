package com.landalix.exclusivereport.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.net2.AppContextHolder;
import app.urls.UrlConfig;
import backend.BackendServer;

import com.fenrotix.apirefinery.model.OilExclusiveData;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.veltarel.net.GRequest;

import v9.ReportPreferences;

/** The exclusive reports: each type's newest report from the stand-in, flagged new unless it is the one last seen. */
@RunWith(RobolectricTestRunner.class)
public class ExclusiveReportViewModelTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        backend = new BackendServer().start();
        backend.installKeys();
        UrlConfig.refreshUrls(app, false);
        GRequest.getInstance().init(app, false);
        AppContextHolder.init(app);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aReportNewerThanTheOneSeenIsFlaggedNew() throws Exception {
        int seen = backend.refinery.addReport(1, "京博石化汽油出厂价上调", "2026-12-10 09:00");
        backend.refinery.addReport(1, "东明石化柴油出厂价下调", "2026-12-11 09:00");
        int market = backend.refinery.addReport(2, "山东地炼开工率回升", "2026-12-11 10:00");
        ReportPreferences.edit().putReportId(1, String.valueOf(seen));
        ReportPreferences.edit().putReportId(2, String.valueOf(market));
        ExclusiveReportViewModel model = new ExclusiveReportViewModel();

        model.loadReports();
        for (int i = 0; i < 500 && model.getExclusiveReports().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<OilExclusiveData> reports = model.getExclusiveReports().getValue();
        assertEquals(2, reports.size());
        assertEquals("东明石化柴油出厂价下调", reports.get(0).getReportTitle());
        assertTrue(model.getStore().isReported(1));
        assertFalse(model.getStore().isReported(2));
    }
}
