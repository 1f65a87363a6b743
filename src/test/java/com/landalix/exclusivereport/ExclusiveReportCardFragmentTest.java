package com.landalix.exclusivereport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.await;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.landalix.exclusivereport.databinding.LayoutItemKindReportBinding;
import com.landalix.exclusivereportrouter.IExclusiveReportProvider;

import de.greenrobot.event.EventBus;
import event.ExclusiveReportDismissEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import testing.AppScreens;
import v9.ReportPreferences;

/** The exclusive report card the home tab takes from its provider: the reports, their unread flags, a report read. */
@RunWith(RobolectricTestRunner.class)
public class ExclusiveReportCardFragmentTest {
    @Rule
    public final AppScreens screens = new AppScreens();
    @Rule
    public final BackendRule backend = BackendRule.signedIn();

    public static class DismissListener {
        int count;

        public void onEvent(ExclusiveReportDismissEvent event) {
            count++;
        }
    }

    @Test
    public void theCardShowsTheReportsAndATappedReportIsRead() throws Exception {
        // Type 1's report was read before (its id is stored), type 2's is new.
        int read = backend.refinery.addReport(1, "汽油", "汽油周评", System.currentTimeMillis() - 3_600_000L, "https://report.example/1");
        backend.refinery.addReport(2, "柴油", "柴油周评", System.currentTimeMillis() - 7_200_000L, "https://report.example/2");
        int diesel = backend.refinery.addReport(2, "柴油", "柴油日报", System.currentTimeMillis() - 3_600_000L, "https://report.example/7");
        ReportPreferences.edit().putReportId(1, String.valueOf(read));
        MainActivity host = screens.mainScreen();
        Fragment home = host.getSupportFragmentManager().findFragmentByTag("MainActivity");
        Fragment card = home.getChildFragmentManager().findFragmentById(R.id.fl_exclusive_report);
        IExclusiveReportProvider provider = ARouter.getInstance().navigation(IExclusiveReportProvider.class);
        RecyclerView list = card.requireView().findViewById(R.id.rv_average_list);

        // Each type's newest report.
        assertTrue(await(() -> list.getChildCount() == 2));
        assertFalse(ReportPreferences.edit().isReported(1));
        assertTrue(ReportPreferences.edit().isReported(2));
        assertTrue(provider.isReportAvailable());
        View second = list.getChildAt(1);
        LayoutItemKindReportBinding row = DataBindingUtil.getBinding(second);
        assertEquals("柴油", row.tvTitle.getText().toString());
        assertEquals("柴油日报", row.tvSubtitle.getText().toString());

        shadowOf(host).clearNextStartedActivities();
        DismissListener listener = new DismissListener();
        EventBus.getDefault().register(listener);
        try {
            second.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        // Read: its id stored, its flag cleared, the news page told; its page opens.
        assertEquals(String.valueOf(diesel), ReportPreferences.edit().getLastId(2));
        assertFalse(provider.isReportAvailable());
        assertEquals(1, listener.count);
        Intent page = shadowOf(host).getNextStartedActivity();
        assertNotNull(page);
        assertEquals("https://report.example/7", page.getStringExtra("url"));
    }
}
