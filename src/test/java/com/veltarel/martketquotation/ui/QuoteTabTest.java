package com.veltarel.martketquotation.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendRule;
import testing.AppScreens;
import testing.Await;

/** The quote tab as a signed-in user uses it from the main screen: the header's comparison chart. */
@RunWith(RobolectricTestRunner.class)
public class QuoteTabTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private final AppScreens screens = new AppScreens();

    @After
    public void pauseScreens() {
        screens.pauseStarted();
    }

    private QuoteCustomFragment ownQuotesPage() throws Exception {
        MainActivity main = screens.mainScreen();
        main.findViewById(R.id.cl_tab_quote).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        QuoteHomeFragment home = (QuoteHomeFragment) ((QuoteMainHomeFragment) main.getSupportFragmentManager()
                .findFragmentByTag("QuotationFragment")).homeFragment;
        Await.waitFor(() -> home.pagerAdapter != null);
        return (QuoteCustomFragment) home.pagerAdapter.getItem(0);
    }

    @Test
    public void theHeaderDrawsTheComparedQuotesDay() throws Exception {
        backend.signIn("13800000001", "secret1");
        QuoteCustomFragment page = ownQuotesPage();
        QuoteCustomHeaderItemViewModel header = page.viewModel.headerLoader.getHeaderViewModel();
        Await.waitFor(() -> header.candleData != null);
        assertNotNull(header.candleData);
        assertTrue(header.candleData.getDataSet().getValues().size() > 0);
    }
}
