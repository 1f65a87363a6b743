package com.landalix.shoppingmall.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Await.awaitValue;


import api.ShopApi;
import backend.BackendRule;
import backend.BackendStore;

import com.api.apishoppingmall.model.ShoppingAddressModel;

import eh.ApiResult;
import eh.SuccessResult;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import state.ContentState;

/** The shipping address list: the addresses the user saved, from the stand-in backend, and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingAddressViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();
    private ShoppingAddressViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        viewModel = new ShoppingAddressViewModel();
    }

    @Test
    public void listsTheAddressTheUserSaved() throws Exception {
        AtomicReference<ApiResult<?>> added = new AtomicReference<>();
        ShopApi.INSTANCE.addAddress(user.accessToken, "张三", "13800000002", "山东省 滨州市 博兴县", "乐安大街1号", 1, added::set);
        assertTrue(awaitValue(added::get) instanceof SuccessResult);

        viewModel.loadAddresses();
        List<ShoppingAddressModel> addresses = awaitValue(viewModel.getAddresses()::getValue);

        assertTrue(viewModel.getState().getValue() instanceof ContentState);
        assertEquals(1, addresses.size());
        assertEquals("张三", addresses.get(0).getConsigneeName());
        assertEquals("乐安大街1号", addresses.get(0).getConsigneeAddress());
    }

    @Test
    public void deletingAnAddressTheServerDoesNotHaveFails() throws Exception {
        viewModel.deleteAddress("404");

        assertFalse(awaitValue(viewModel.getDeleteResult()::getValue));
    }
}
