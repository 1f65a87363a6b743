package com.jalvonix.companyquotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvonix.companyquotation.databinding.LayoutItemProductBinding;
import com.jalvonix.companyquotationrouter.IOilCompanyQuotationProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

import testing.AppScreens;
import testing.Await;

/** The company quotation provider opens the preview; its edit form saves the quotation on the server and opens the picture page with it. */
@RunWith(RobolectricTestRunner.class)
public class CompanyQuotationEditActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();

    @Test
    public void theFormSavesTheQuotationAndThePicturePageShowsIt() throws Exception {
        CompanyQuotationEditActivity edit = openEditForm().get();
        assertTrue(testing.ViewTree.texts(edit.binding.getRoot()).containsAll(java.util.Arrays.asList(
                "编辑报价单", "基本信息", "姓名", "职位", "公司名称", "手机号", "微信", "地址", "产品报价", "产品名称", "产品价格")));
        edit.binding.etUserName.setText("Wang Lei");
        edit.binding.etJobInput.setText("Sales");
        edit.binding.etCompanyName.setText("Huadong Fuel");
        LayoutItemProductBinding row = firstRow(edit.binding.rvProductList);
        row.nameInput.setText("0# diesel");
        row.priceInput.setText("7100");
        edit.binding.btnGenerateQuotation.performClick();

        Intent next = null;
        for (int i = 0; i < 1500 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(edit).getNextStartedActivity();
        }
        assertEquals(CompanyQuotationSaveImgActivity.class.getName(), next.getComponent().getClassName());

        CompanyQuotationSaveImgActivity picture = Robolectric.buildActivity(CompanyQuotationSaveImgActivity.class, next).setup().get();
        RecyclerView products = picture.binding.rvProductList;
        Await.await(() -> products.getAdapter().getItemCount() != 0);
        assertEquals("Huadong Fuel", picture.binding.tvCompany.getText().toString());
        assertTrue(testing.ViewTree.texts(picture.binding.getRoot()).contains("企业报价单"));
        products.measure(0, 0);
        products.layout(0, 0, 1000, 2000);
        TextView name = (TextView) ((android.view.ViewGroup) products.getChildAt(0)).getChildAt(0);
        assertEquals("0# diesel", name.getText().toString());
    }

    @Test
    public void aRowWithoutAPriceIsRefusedAndTheFormIsKeptAsADraft() throws Exception {
        ActivityController<CompanyQuotationEditActivity> controller = openEditForm();
        CompanyQuotationEditActivity edit = controller.get();
        edit.binding.etUserName.setText("Wang Lei");
        edit.binding.etJobInput.setText("Sales");
        edit.binding.etCompanyName.setText("Huadong Fuel");
        firstRow(edit.binding.rvProductList).nameInput.setText("0# diesel");
        edit.binding.btnGenerateQuotation.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("产品价格不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(edit).getNextStartedActivity());
        controller.pause().stop().destroy();

        CompanyQuotationEditActivity again = openEditForm().get();
        assertEquals("Huadong Fuel", again.binding.etCompanyName.getText().toString());
        assertEquals("0# diesel", firstRow(again.binding.rvProductList).nameInput.getText().toString());
    }

    /** The form's 添加产品 lies within the window once the user scrolls to it, and a tap adds a product row. */
    @Test
    public void theAddProductButtonIsShownAndAddsARow() throws Exception {
        CompanyQuotationEditActivity edit = openEditForm().get();
        View add = edit.binding.llAddProduct;
        add.requestRectangleOnScreen(new android.graphics.Rect(0, 0, add.getWidth(), add.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        testing.ViewTree.assertOnScreen(add);

        int rows = edit.binding.rvProductList.getAdapter().getItemCount();
        testing.ViewTree.tap(testing.ViewTree.content(edit), add);
        assertEquals(rows + 1, edit.binding.rvProductList.getAdapter().getItemCount());
    }

    private ActivityController<CompanyQuotationEditActivity> openEditForm() {
        Activity host = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().navigation(IOilCompanyQuotationProvider.class).openCompanyQuotation(host);
        CompanyQuotationPreviewActivity preview = AppScreens.next(host, CompanyQuotationPreviewActivity.class);
        preview.binding.btnGenerateQuotation.performClick();
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(CompanyQuotationEditActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CompanyQuotationEditActivity.class, next).setup();
    }

    private static LayoutItemProductBinding firstRow(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((com.jalvonix.companyquotation.adapter.ProductListAdapter.ProductViewHolder)
                list.findViewHolderForAdapterPosition(0)).getBinding();
    }
}
