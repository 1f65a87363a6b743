package com.landalix.shoppingmall.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.awaitValue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.landalix.shoppingmall.databinding.FragmentShopCompanyProfileBinding;
import com.landalix.shoppingmall.databinding.LayoutItemBuyerOrderBinding;
import com.landalix.shoppingmall.ui.buyer.BuyerOrderListFragment;
import com.landalix.shoppingmall.ui.buyer.BuyerOrderManagementActivity;
import com.landalix.shoppingmallrouter.IOilShoppingMallProvider;
import com.lzy.ninegrid.preview.SubsamplingScaleImagePreviewActivity;

import backend.BackendRule;
import backend.BackendStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testing.AppScreens;
import testing.ViewTree;

/**
 * A shop's page from an order's shop name: its company tab shows the company's introduction, its
 * business tab the company's registration, whose licence link opens the licence's picture.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopProfileTabsTest {
    @Rule
    public final AppScreens screens = new AppScreens();
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();

    @Test
    public void theBusinessTabShowsTheCompanyAndItsLicenceOpensItsPicture() throws Exception {
        backend.mall.openShop("seller", "滨化石化");
        String pictures = backend.baseUrl() + "/img/files/";
        backend.mall.registerCompany("seller", "滨化集团股份有限公司", "于江", "91371600166822116E",
                pictures + "licence.png", pictures + "intro.png");
        String commodity = backend.mall.addCommodity("滨化石化", "滨化92#", 1, 3, 7800, 500, 10);
        backend.mall.addOrder(user.uid, "seller", commodity, 20, 7);
        ShopInfoHomeActivity page = shopPage();

        ShopCompanyProfileFragment company = tab(page, ShopCompanyProfileFragment.class);
        assertEquals(pictures + "intro.png",
                ((FragmentShopCompanyProfileBinding) DataBindingUtil.getBinding(company.requireView())).getTitle());

        page.getBinding().contentPager.setCurrentItem(2);
        View business = tab(page, ShopBusinessProfileFragment.class).requireView();
        assertEquals("滨化集团股份有限公司", text(business, R.id.tv_company_name));
        assertEquals("于江", text(business, R.id.tv_legal_representative_name));
        assertEquals("91371600166822116E", text(business, R.id.tv_social_credit_code));
        assertEquals("--", text(business, R.id.tv_business_scope));

        business.findViewById(R.id.tv_business_license).performClick();
        BusinessLicenseMainActivity licencePage = AppScreens.next(page, BusinessLicenseMainActivity.class);
        assertEquals("营业执照照片", text(ViewTree.content(licencePage), R.id.tv_img_flag));
        // Its picture opens the full-screen preview of the licence.
        licencePage.findViewById(R.id.iv_img_flag).performClick();
        Intent preview = shadowOf(licencePage).getNextStartedActivity();
        assertEquals(SubsamplingScaleImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
    }

    /** The shop page of the first order's shop, from the buyer's order list the mall provider opens. */
    private ShopInfoHomeActivity shopPage() throws Exception {
        MainActivity main = screens.mainScreen();
        ARouter.getInstance().navigation(IOilShoppingMallProvider.class).openAddress(main);
        BuyerOrderManagementActivity orders = AppScreens.next(main, BuyerOrderManagementActivity.class);
        RecyclerView list = ((BuyerOrderListFragment) orders.fragments.get(0)).binding.orderList;
        awaitValue(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null);
        LayoutItemBuyerOrderBinding row = DataBindingUtil.getBinding(ViewTree.row(list, 0));
        row.llMallName.performClick();
        return AppScreens.next(orders, ShopInfoHomeActivity.class);
    }

    private static <T extends Fragment> T tab(ShopInfoHomeActivity page, Class<T> type) throws InterruptedException {
        return awaitValue(() -> {
            ShadowLooper.idleMainLooper();
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    return type.cast(f);
                }
            }
            return null;
        });
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }
}
