package com.landalix.shoppingmall.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.Await.awaitValue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.landalix.shoppingmallrouter.IOilShoppingMallProvider;

import backend.BackendRule;
import backend.BackendStore;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import testing.AppScreens;
import testing.ViewTree;

/**
 * The shipping addresses (the common service's 收货地址, through the mall provider): the list of the
 * user's addresses; a row opens its editor, whose save changes it; a new one needs its consignee.
 */
@RunWith(RobolectricTestRunner.class)
public class ShippingAddressFlowTest {
    @Rule
    public final AppScreens screens = new AppScreens();
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();

    @Test
    public void aListedAddressIsChangedInItsEditor() throws Exception {
        backend.mall.addAddress(user.uid, "张三", "13800000002",
                "{\"province\":\"山东省\",\"city\":\"滨州市\",\"district\":\"博兴县\"}", "乐安大街1号", true);
        ShippingAddressListActivity list = addressList();
        RecyclerView rows = list.getBinding().addressRecyclerView;
        awaitValue(() -> rows.getAdapter().getItemCount() == 1 ? rows : null);
        assertTrue(ViewTree.texts(list.getBinding().getRoot()).contains("收货地址"));
        View row = ViewTree.row(rows, 0);
        assertTrue(ViewTree.texts(row).containsAll(java.util.Arrays.asList("张三", "默认")));
        assertTrue(ViewTree.texts(row).contains("山东省 滨州市 博兴县乐安大街1号"));

        row.performClick();
        ShippingAddressEditActivity editor = AppScreens.next(list, ShippingAddressEditActivity.class);
        assertEquals("保存修改", ((TextView) editor.findViewById(R.id.rbt_save_address)).getText().toString());
        assertEquals("山东省 滨州市 博兴县", ((TextView) editor.findViewById(R.id.tv_region_select)).getText().toString());
        assertTrue(ViewTree.texts(editor.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("收货人", "手机号码", "所在地区", "详细地址", "设为默认地址")));
        EditText detail = editor.findViewById(R.id.et_detailed_address);
        assertEquals("乐安大街1号", detail.getText().toString());
        detail.setText("黄河二路8号");
        editor.findViewById(R.id.rbt_save_address).performClick();

        assertNotNull(awaitValue(() -> editor.isFinishing() ? editor : null));
        assertEquals(Collections.singletonList("张三 13800000002 黄河二路8号"), backend.mall.addresses(user.uid));
    }

    @Test
    public void aNewAddressWithoutItsConsigneeIsNotSaved() throws Exception {
        ShippingAddressListActivity list = addressList();
        list.findViewById(R.id.rbt_add_shipping_address).performClick();
        ShippingAddressEditActivity editor = AppScreens.next(list, ShippingAddressEditActivity.class);
        assertEquals("保存地址", ((TextView) editor.findViewById(R.id.rbt_save_address)).getText().toString());

        ((EditText) editor.findViewById(R.id.et_phone_number)).setText("13800000002");
        editor.findViewById(R.id.rbt_save_address).performClick();
        assertEquals("请输入正常的收货人姓名", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(), backend.mall.addresses(user.uid));
    }

    @Test
    public void aNewAddressWithAWrongPhoneOrWithoutItsRegionIsNotSaved() throws Exception {
        ShippingAddressListActivity list = addressList();
        list.findViewById(R.id.rbt_add_shipping_address).performClick();
        ShippingAddressEditActivity editor = AppScreens.next(list, ShippingAddressEditActivity.class);
        ((EditText) editor.findViewById(R.id.et_consignee_name)).setText("李四");
        ((EditText) editor.findViewById(R.id.et_detailed_address)).setText("黄河二路8号");

        // Ten digits are no mobile number.
        ((EditText) editor.findViewById(R.id.et_phone_number)).setText("1380000000");
        editor.findViewById(R.id.rbt_save_address).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        // A right number, but no region picked.
        ((EditText) editor.findViewById(R.id.et_phone_number)).setText("13800000009");
        editor.findViewById(R.id.rbt_save_address).performClick();
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(), backend.mall.addresses(user.uid));
        assertTrue(!editor.isFinishing());
    }

    @Test
    public void withTenAddressesTheListOpensNoEditorForAnEleventh() throws Exception {
        for (int i = 0; i < 10; i++) {
            backend.mall.addAddress(user.uid, "张三" + i, "13800000002",
                    "{\"province\":\"山东省\",\"city\":\"滨州市\",\"district\":\"博兴县\"}", "乐安大街" + i + "号", i == 0);
        }
        ShippingAddressListActivity list = addressList();
        RecyclerView rows = list.getBinding().addressRecyclerView;
        awaitValue(() -> rows.getAdapter().getItemCount() == 10 ? rows : null);

        list.findViewById(R.id.rbt_add_shipping_address).performClick();
        assertEquals("最多添加10个收货地址，请先删除其他收货地址再尝试新增", ShadowToast.getTextOfLatestToast());
        assertEquals(null, org.robolectric.Shadows.shadowOf(list).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w360dp-h700dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRowsEditIconTakesATapWhereItShowsAndOpensTheEditor() throws Exception {
        backend.mall.addAddress(user.uid, "张三", "13800000002",
                "{\"province\":\"山东省\",\"city\":\"滨州市\",\"district\":\"博兴县\"}", "乐安大街1号", true);
        ShippingAddressListActivity list = addressList();
        RecyclerView rows = list.getBinding().addressRecyclerView;
        awaitValue(() -> rows.getChildCount() == 1 ? rows : null);

        ViewTree.tapShown(rows.getChildAt(0).findViewById(R.id.iv_modify_address));
        AppScreens.next(list, ShippingAddressEditActivity.class);
    }

    /** A listed address's editor shows its fields and 保存修改 within the window, and a tap on it saves the change. */
    @Test
    @Config(qualifiers = "w360dp-h700dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theEditorsSaveButtonIsShownAndSavesTheChange() throws Exception {
        backend.mall.addAddress(user.uid, "张三", "13800000002",
                "{\"province\":\"山东省\",\"city\":\"滨州市\",\"district\":\"博兴县\"}", "乐安大街1号", true);
        ShippingAddressListActivity list = addressList();
        RecyclerView rows = list.getBinding().addressRecyclerView;
        awaitValue(() -> rows.getChildCount() == 1 ? rows : null);
        ViewTree.tapShown(rows.getChildAt(0));
        ShippingAddressEditActivity editor = AppScreens.next(list, ShippingAddressEditActivity.class);

        EditText detail = editor.findViewById(R.id.et_detailed_address);
        ViewTree.assertOnScreen(detail);
        detail.setText("黄河二路8号");
        ViewTree.tapShown(editor.findViewById(R.id.rbt_save_address));
        assertNotNull(awaitValue(() -> editor.isFinishing() ? editor : null));
        assertEquals(Collections.singletonList("张三 13800000002 黄河二路8号"), backend.mall.addresses(user.uid));
    }

    private ShippingAddressListActivity addressList() throws Exception {
        MainActivity main = screens.mainScreen();
        ARouter.getInstance().navigation(IOilShoppingMallProvider.class).openOrderList(main);
        return AppScreens.next(main, ShippingAddressListActivity.class);
    }
}
