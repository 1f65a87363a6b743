package com.alnobex.daldario.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alnobex.daldario.viewmodel.QuoteOtherCustomViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.greenrobot.event.EventBus;

/** The broker's own quotes page: its view model leaves the event bus when the page is destroyed. */
@RunWith(RobolectricTestRunner.class)
public class QuoteOtherCustomFragmenetTest {

    @Test
    public void destroyingThePageTakesItsViewModelOffTheBus() {
        QuoteOtherCustomFragmenet page = new QuoteOtherCustomFragmenet();
        // The view model as createViewModel makes it (the page's layout has no binding in this build).
        page.viewModel = new QuoteOtherCustomViewModel(RuntimeEnvironment.getApplication());
        assertTrue(EventBus.getDefault().isRegistered(page.viewModel));

        page.onDestroy();

        assertFalse(EventBus.getDefault().isRegistered(page.viewModel));
    }
}
