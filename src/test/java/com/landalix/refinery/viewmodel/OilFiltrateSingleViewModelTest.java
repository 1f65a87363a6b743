package com.landalix.refinery.viewmodel;

import static org.junit.Assert.assertNotNull;
import static testing.Await.await;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

/** The refinery filter's choices, as the price pages ask for them again after their view was torn down. */
@RunWith(RobolectricTestRunner.class)
public class OilFiltrateSingleViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.create();

    @Test
    public void aRequestAfterACancelStillDeliversTheChoices() throws Exception {
        OilFiltrateSingleViewModel model = new OilFiltrateSingleViewModel();
        model.cancelRequest();

        model.requestData();

        assertNotNull(await(model.getFiltrateLiveData()));
    }
}
