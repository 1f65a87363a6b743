package com.landalix.shopmanagement;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.awaitValue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListView;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.util.FileUtils2;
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
    public void theStatusFilterNamesItsOptions() throws Exception {
        ShopCommodityManagementActivity page = managementPage();
        binding(page).tvStatus.performClick();
        RecyclerView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(com.landalix.shopmanagement.R.id.rv_select);

        assertEquals(4, options.getAdapter().getItemCount());
        assertEquals("全部", ViewTree.texts(ViewTree.row(options, 0)).get(0));
        assertEquals("已冻结", ViewTree.texts(ViewTree.row(options, 3)).get(0));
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

    @Test
    public void theFormWantsATwoDigitPriceAndAMinimumWithinTheInventoryByValue() throws Exception {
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

        fields.etCommodityUnitPrice.setText("9");
        fields.rbtAddCommodity.performClick();
        assertEquals("商品单价价格不能低于两位数", ShadowToast.getTextOfLatestToast());

        // A minimum of 100 t over an inventory of 99 t is refused, though "100" sorts before "99".
        fields.etCommodityUnitPrice.setText("7950");
        fields.etCommodityInventory.setText("99");
        fields.etAtLeastCount.setText("100");
        fields.rbtAddCommodity.performClick();
        assertEquals("起购数量不能大于商品库存", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, form.isFinishing());
        assertEquals("7800", shown.tvCommodityUnitPrice.getText().toString());

        // 20 t of 100 t is within it, though "20" sorts after "100": saved.
        fields.etCommodityInventory.setText("100");
        fields.etAtLeastCount.setText("20");
        fields.rbtAddCommodity.performClick();
        awaitValue(() -> form.isFinishing() ? form : null);
        awaitValue(() -> "7950".contentEquals(shown.tvCommodityUnitPrice.getText()) ? shown : null);
    }

    @Test
    public void aPhotoTakenForTheFormIsUploadedAndSavedWithTheCommodity() throws Exception {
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

        // The publicity grid's add tile, 相机拍摄: the camera writes its photo where the form asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(form.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        RecyclerView grid = fields.spvPublicityPicture;
        ViewTree.row(grid, grid.getAdapter().getItemCount() - 1).performClick();
        ListView menu = ViewTree.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent capture = shadowOf(form).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] photo = {1, 2, 3, 4};
        Files.write(new File(FileUtils2.getCacheDirPath(form), output.getLastPathSegment()).toPath(), photo);
        shadowOf(form).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(2, fields.spvPublicityPicture.getData().size());

        // Saved: the photo went up to the image server, and the commodity keeps the URL it answered.
        fields.rbtAddCommodity.performClick();
        awaitValue(() -> form.isFinishing() ? form : null);
        List<String> pictures = backend.mall.publicityPictures(id);
        assertEquals(2, pictures.size());
        assertEquals("http://img.test/a.png", pictures.get(0));
        assertArrayEquals(photo, backend.mall.picture(pictures.get(1)));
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
