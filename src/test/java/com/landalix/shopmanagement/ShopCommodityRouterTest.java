package com.landalix.shopmanagement;

import static org.junit.Assert.assertEquals;
import static testing.Await.awaitValue;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldario.personaldetail.ui.MineCommercialFragment;
import com.landalix.shopmanagement.databinding.ActivityShopAddCommodityBinding;
import com.landalix.shopmanagement.databinding.ActivityShopCommodityDetailBinding;
import com.landalix.shopmanagement.databinding.ActivityShopManagementBinding;
import com.landalix.shopmanagement.databinding.LayoutItemManagementCommodityBinding;
import com.landalix.shopmanagement.ui.ShopCommodityManagementActivity;
import com.landalix.shopmanagement.ui.ShopCommodityManagementDetailActivity;
import com.landalix.shopmanagement.ui.ShopEditCommodityActivity;
import com.landalix.shopmanagementrouter.IOilShopCommodityProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import state.ErrorState;
import testing.AppScreens;
import testing.ViewTree;

/** The shop's commodity management, opened through its route by a shop owner. */
@RunWith(RobolectricTestRunner.class)
public class ShopCommodityRouterTest {
    @Rule
    public final AppScreens screens = new AppScreens();

    @Rule
    public final BackendRule backend = BackendRule.signedIn("13800000002", "secret2").withShop("滨州油品店");

    @Test
    public void theRouteListsTheShopsCommoditiesAndTakesOneOffTheShelf() throws Exception {
        backend.mall.addCommodity("滨州油品店", "A", 1, 3, 7800, 500, 10);
        backend.mall.addCommodity("滨州油品店", "B", 1, 1, 7100, 300, 10);
        backend.mall.addCommodity("其他石化", "C", 1, 4, 8000, 300, 10);
        ShopCommodityManagementActivity page = managementPage();
        RecyclerView rows = binding(page).recyclerView;
        awaitValue(() -> rows.getAdapter().getItemCount() == 2 ? rows : null);

        // Newest first: the diesel, then the petrol, both on sale.
        assertEquals("0#柴油", row(rows, 0).titleText.getText().toString());
        assertEquals("已上架", row(rows, 0).iconText.getText().toString());
        assertEquals("92#汽油", row(rows, 1).titleText.getText().toString());
        assertEquals("库存500吨", row(rows, 1).amountText.getText().toString());

        // 下架: the stand-in takes it off and the list shows it so.
        row(rows, 1).discountLayout.performClick();
        awaitValue(() -> "已下架".contentEquals(row(rows, 1).iconText.getText()) ? rows : null);
        assertEquals(View.VISIBLE, row(rows, 1).stockLayout.getVisibility());
    }

    @Test
    public void aShopWithoutCommoditiesOffersToAddOne() throws Exception {
        ShopCommodityManagementActivity page = managementPage();
        ActivityShopManagementBinding binding = binding(page);
        ErrorState empty = awaitValue(() -> binding.getUiStatus() instanceof ErrorState ? (ErrorState) binding.getUiStatus() : null);

        assertEquals(1001, empty.getCode());
        assertEquals("新增商品", empty.getButtonText());
        assertEquals(View.GONE, binding.bottomBar.getVisibility());
        // The empty page's button opens the commodity form, in its add mode.
        ViewTree.find(binding.getRoot(), org.ellalix.widget.NetworkFailureLayout.class).clickListener.onErrorClick(0);
        ShopEditCommodityActivity form = AppScreens.next(page, ShopEditCommodityActivity.class);
        assertEquals("新增商品", ((ActivityShopAddCommodityBinding) DataBindingUtil.getBinding(ViewTree.content(form))).rbtAddCommodity.getText().toString());
    }

    @Test
    public void aCommodityChangedInItsFormIsSavedAndShownAgain() throws Exception {
        String id = backend.mall.addCommodity("滨州油品店", "A", 1, 3, 7800, 500, 10);
        backend.mall.describeCommodity(id, "{\"province\":\"山东省\",\"city\":\"滨州市\",\"district\":\"滨城区\"}",
                "http://img.test/report.png", "http://img.test/intro.png", "http://img.test/a.png");
        ShopCommodityManagementActivity page = managementPage();
        RecyclerView rows = binding(page).recyclerView;
        awaitValue(() -> rows.getAdapter().getItemCount() == 1 ? rows : null);

        row(rows, 0).getRoot().performClick();
        ShopCommodityManagementDetailActivity detail = AppScreens.next(page, ShopCommodityManagementDetailActivity.class);
        ActivityShopCommodityDetailBinding shown = DataBindingUtil.getBinding(ViewTree.content(detail));
        awaitValue(() -> "7800".contentEquals(shown.tvCommodityUnitPrice.getText()) ? shown : null);

        shown.rbtModifyCommodity.performClick();
        ShopEditCommodityActivity form = AppScreens.next(detail, ShopEditCommodityActivity.class);
        ActivityShopAddCommodityBinding fields = DataBindingUtil.getBinding(ViewTree.content(form));
        awaitValue(() -> "7800".contentEquals(fields.etCommodityUnitPrice.getText()) ? fields : null);
        assertEquals("山东省 滨州市 滨城区", fields.tvRegion.getText().toString());
        fields.etCommodityUnitPrice.setText("7950");
        fields.rbtAddCommodity.performClick();

        // Its pictures are hosted already, so it is saved at once; the detail shows the new price.
        awaitValue(() -> form.isFinishing() ? form : null);
        awaitValue(() -> "7950".contentEquals(shown.tvCommodityUnitPrice.getText()) ? shown : null);
    }

    /** The commodity management a shop owner opens through its route (the mine tab has told the app the shop). */
    private ShopCommodityManagementActivity managementPage() throws Exception {
        Activity main = AppScreens.mineTab(screens.mainScreen(), MineCommercialFragment.class).requireActivity();
        ARouter.getInstance().navigation(IOilShopCommodityProvider.class).openShopCommodity(main);
        return AppScreens.next(main, ShopCommodityManagementActivity.class);
    }

    private static ActivityShopManagementBinding binding(ShopCommodityManagementActivity page) {
        return DataBindingUtil.getBinding(ViewTree.content(page));
    }

    private static LayoutItemManagementCommodityBinding row(RecyclerView rows, int position) {
        return DataBindingUtil.getBinding(ViewTree.row(rows, position));
    }
}
