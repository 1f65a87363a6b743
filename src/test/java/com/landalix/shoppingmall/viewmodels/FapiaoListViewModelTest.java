package com.landalix.shoppingmall.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Await.awaitValue;


import backend.BackendRule;
import backend.BackendStore;



import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import state.EmptyState;

/** The invoice title list loads the signed-in user's titles from the stand-in backend and deletes them. */
@RunWith(RobolectricTestRunner.class)
public class FapiaoListViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();
    private FapiaoListViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        viewModel = new FapiaoListViewModel();
    }

    @Test
    public void noTitlesShowTheEmptyState() throws Exception {
        viewModel.loadInvoiceTitles();
        EmptyState state = (EmptyState) awaitValue(viewModel.getInvoiceState()::getValue);

        assertEquals("暂无相关发票", state.getEmptyText());
    }

    @Test
    public void deletingATitleThatIsGoneFails() throws Exception {
        int id = backend.mall.addInvoiceTitle(user.uid, "东明石化集团", "913717007062854212", false);
        viewModel.deleteInvoiceTitle(String.valueOf(id));
        assertTrue(awaitValue(viewModel.getDeleteResult()::getValue));

        FapiaoListViewModel again = new FapiaoListViewModel();
        again.deleteInvoiceTitle(String.valueOf(id));
        assertFalse(awaitValue(again.getDeleteResult()::getValue));
    }
}
