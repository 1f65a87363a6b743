package com.landalix.shoppingmall.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Await.awaitValue;


import backend.BackendRule;

import com.api.apishoppingmall.model.ShoppingAddressModel;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The address editor's saves: a new address reaches the user's list, an edit changes it, an unknown one fails. */
@RunWith(RobolectricTestRunner.class)
public class ShopAddressEditAddressViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();

    private static List<ShoppingAddressModel> saved() throws InterruptedException {
        ShoppingAddressViewModel list = new ShoppingAddressViewModel();
        list.loadAddresses();
        return awaitValue(list.getAddresses()::getValue);
    }

    @Test
    public void aNewAddressThenItsEditReachTheListAndAnEditOfAnUnknownOneFails() throws Exception {
        ShopAddressEditAddressViewModel editor = new ShopAddressEditAddressViewModel();
        ShoppingAddressModel address = new ShoppingAddressModel();
        address.setConsigneeName("李四");
        address.setConsigneePhone("13900000003");
        address.setConsigneeArea("{\"province\":\"山东省\",\"city\":\"滨州市\"}");
        address.setConsigneeAddress("黄河五路2号");
        address.setDefault(1);
        editor.addAddress(address);
        assertTrue(awaitValue(editor.getSaveSuccess()::getValue));

        ShoppingAddressModel stored = saved().get(0);
        assertEquals("李四", stored.getConsigneeName());
        stored.setConsigneeAddress("黄河六路8号");
        ShopAddressEditAddressViewModel again = new ShopAddressEditAddressViewModel();
        again.editAddress(stored);
        assertTrue(awaitValue(again.getSaveSuccess()::getValue));

        List<ShoppingAddressModel> after = saved();
        assertEquals(1, after.size());
        assertEquals("黄河六路8号", after.get(0).getConsigneeAddress());

        // An address the server does not have is not saved.
        stored.setId("404");
        ShopAddressEditAddressViewModel unknown = new ShopAddressEditAddressViewModel();
        unknown.editAddress(stored);
        assertFalse(awaitValue(unknown.getSaveSuccess()::getValue));
    }
}
