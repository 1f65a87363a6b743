package com.landalix.shoppingmall.viewmodels;

import static org.junit.Assert.assertFalse;
import static testing.Await.awaitValue;


import backend.BackendRule;




import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The shipping address list: deleting an address the stand-in backend does not have fails. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingAddressViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private ShoppingAddressViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        viewModel = new ShoppingAddressViewModel();
    }

    @Test
    public void deletingAnAddressTheServerDoesNotHaveFails() throws Exception {
        viewModel.deleteAddress("404");

        assertFalse(awaitValue(viewModel.getDeleteResult()::getValue));
    }
}
