package com.daldario.personaldetail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.awaitValue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.daldario.personaldetail.adapter.MineCommonServiceAdapter;
import com.daldario.personaldetail.databinding.ActivityBusinessContactBinding;
import com.daldario.personaldetail.databinding.FragmentUserCommunityInfoBinding;
import com.daldario.personaldetail.model.CommonServiceData;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import backend.BackendStore;
import testing.AppScreens;
import testing.ViewTree;

/** A shop owner's mine tab: the shop page with its service grids, and the opened services they lead to. */
@RunWith(RobolectricTestRunner.class)
public class MineCommercialFragmentTest {
    private final AppScreens screens = new AppScreens();

    @Rule
    public final BackendRule backend = BackendRule.signedIn("13800000002", "secret2").withShop("滨州油品店");
    private final BackendStore.User user = backend.signedInUser();

    @Test
    public void aShopOwnersServiceGridOpensTheOpenedServicesWithTheirTerms() throws Exception {
        long until = System.currentTimeMillis() + 30L * 86_400_000L;
        backend.refinery.subscribe(user.uid, until);
        MainActivity main = screens.mainScreen();
        MineCommercialFragment shop = shopPage(main);

        // The merchant's grid: its funds and contracts first; no orders yet, so no invoices or addresses.
        Fragment common = shop.getChildFragmentManager().findFragmentById(R.id.fl_common_service);
        RecyclerView grid = common.requireView().findViewById(R.id.rv_services);
        MineCommonServiceAdapter adapter = (MineCommonServiceAdapter) grid.getAdapter();
        awaitValue(() -> adapter.getItemCount() > 0 ? adapter : null);
        assertEquals(Arrays.asList("资金管理", "合同管理", "身份认证", "企业入驻", "报价提醒", "已开服务"), names(adapter));
        Fragment more = shop.getChildFragmentManager().findFragmentById(R.id.fl_more_service);
        assertEquals(MoreServicesFragment.class, more.getClass());

        tap(grid, 5);
        MineVipServiceActivity services = AppScreens.next(main, MineVipServiceActivity.class);
        // The three statuses come by requests of their own.
        awaitValue(() -> "已开通".equals(services.binding.tvProState.getText().toString()) ? services : null);
        awaitValue(() -> services.binding.tvOilCompanyState.getText().length() > 0 ? services : null);
        String term = "有效期至" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(until));
        assertEquals(term, services.binding.tvProDesc.getText().toString());
        assertEquals("前往续费", services.binding.tvPro.getText().toString());
        assertEquals("未开通", services.binding.tvOilCompanyState.getText().toString());
        assertEquals("立即开通", services.binding.tvOilCompany.getText().toString());
    }

    @Test
    public void theMoreServicesBusinessRowOpensTheBusinessContact() throws Exception {
        MineCommercialFragment shop = shopPage(screens.mainScreen());
        Fragment more = shop.getChildFragmentManager().findFragmentById(R.id.fl_more_service);
        RecyclerView grid = more.requireView().findViewById(R.id.rv_services);
        MineCommonServiceAdapter adapter = (MineCommonServiceAdapter) grid.getAdapter();
        awaitValue(() -> adapter.getItemCount() > 0 ? adapter : null);
        // Neither futures account opening nor advertising is switched on by the start config.
        assertEquals("商务合作", adapter.getItems().get(2).getName());
        // Each row's icon is an icon-font glyph, the ad-free one too (not a picture's file path).
        assertEquals(shop.getString(R.string.icon_free_adv), adapter.getItems().get(adapter.getItemCount() - 1).getIconFont());

        tap(grid, 2);
        BusinessContactActivity contact = AppScreens.next(shop.requireActivity(), BusinessContactActivity.class);
        ShadowLooper.idleMainLooper();
        ActivityBusinessContactBinding page = DataBindingUtil.getBinding(ViewTree.content(contact));
        assertEquals(contact.getString(R.string.str_business_email), page.emailText.getText().toString());
        assertEquals(contact.getString(R.string.str_business_phone) + "（微信同号）", page.phoneText.getText().toString());
        assertTrue(ViewTree.texts(page.getRoot()).containsAll(java.util.Arrays.asList("商务合作", "电话", "邮箱")));

        // A tap on the email's row copies it.
        ((View) page.emailText.getParent()).performClick();
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(contact.getString(R.string.str_business_email), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServiceBoughtFromTheOpenedServicesShowsOpenedOnReturn() throws Exception {
        MainActivity main = screens.mainScreen();
        MineVipServiceActivity.start(main);
        ActivityController<MineVipServiceActivity> page =
                Robolectric.buildActivity(MineVipServiceActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        MineVipServiceActivity services = page.get();
        awaitValue(() -> "未开通".equals(services.binding.tvOilCompanyState.getText().toString()) ? services : null);

        // Its button opens the service's purchase page.
        services.binding.tvOilCompany.performClick();
        Intent purchase = shadowOf(services).getNextStartedActivity();
        assertEquals("com.alnobex.daldario.activitys.WebViewActivity", purchase.getComponent().getClassName());
        assertEquals("用油企业服务开通", purchase.getStringExtra("title"));

        // Bought there; back on the page its state is asked again half a second later.
        long until = System.currentTimeMillis() + 90L * 86_400_000L;
        backend.company.subscribe(user.uid, System.currentTimeMillis(), until);
        page.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        awaitValue(() -> "已开通".equals(services.binding.tvOilCompanyState.getText().toString()) ? services : null);
        assertEquals("前往续费", services.binding.tvOilCompany.getText().toString());
        assertEquals("有效期至" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(until)),
                services.binding.tvOilCompanyDesc.getText().toString());
    }

    @Test
    public void theMoreServicesContactRowAsksBeforeOpeningWeChat() throws Exception {
        MineCommercialFragment shop = shopPage(screens.mainScreen());
        RecyclerView grid = shop.getChildFragmentManager().findFragmentById(R.id.fl_more_service).requireView().findViewById(R.id.rv_services);
        MineCommonServiceAdapter adapter = (MineCommonServiceAdapter) grid.getAdapter();
        awaitValue(() -> adapter.getItemCount() > 0 ? adapter : null);
        int contact = names(adapter).indexOf("联系我们");

        tap(grid, contact);
        assertEquals("您的手机尚未安装微信客户端，请先安装微信", ShadowToast.getTextOfLatestToast());

        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(shop.requireActivity().getPackageManager()).installPackage(weChat);
        tap(grid, contact);
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(ViewTree.texts(ask.getWindow().getDecorView()).contains("即将联系示例财经微信客服"));
    }

    @Test
    public void aShopOwnersPurchaseShowsTheOrderCardAndTheOrderEntriesOpenTheirLists() throws Exception {
        backend.mall.openShop("10001", "东营石化");
        String diesel = backend.mall.addCommodity("东营石化", "0号柴油", 1, 7000, 100, 1);
        backend.mall.addOrder(user.uid, "10001", diesel, 5, 3);
        MainActivity main = screens.mainScreen();
        MineCommercialFragment shop = shopPage(main);
        ShadowLooper.idleMainLooper();

        // One order to pay: the order card with its badge; its row opens the buyer's orders to pay, sign or accept.
        OrderManagementFragment card = (OrderManagementFragment) shop.getChildFragmentManager().findFragmentById(R.id.fl_order_management);
        assertTrue(ViewTree.texts(card.requireView()).containsAll(java.util.Arrays.asList("我的订单", "查看全部")));
        assertEquals(View.VISIBLE, card.getBinding().pendingPaymentBadge.getVisibility());
        View toPay = card.getBinding().pendingPaymentLayout;
        assertTrue(toPay.isShown() && toPay.getWidth() > 0 && toPay.getHeight() > 0 && ViewTree.texts(toPay).contains("待付款"));
        toPay.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("com.landalix.shoppingmall.ui.buyer.BuyerOrderManagementActivity", next.getComponent().getClassName());

        // The shop's order management opens the seller's orders.
        shop.binding.firstEntryCard.performClick();
        assertEquals("com.landalix.shoppingmall.ui.seller.SellerOrderManagementActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With an order, the grid has the shipping addresses.
        RecyclerView grid = shop.getChildFragmentManager().findFragmentById(R.id.fl_common_service).requireView().findViewById(R.id.rv_services);
        MineCommonServiceAdapter adapter = (MineCommonServiceAdapter) grid.getAdapter();
        awaitValue(() -> adapter.getItemCount() > 0 ? adapter : null);
        tap(grid, names(adapter).indexOf("收货地址"));
        assertEquals("com.landalix.shoppingmall.ui.address.ShippingAddressListActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShopOwnerWithACompanyCardOpensTheirCompanyFromTheGrid() throws Exception {
        int card = backend.cards.addCard(user.uid, "滨州油品贸易有限公司", "2", "山东", "滨州");
        MineCommercialFragment shop = shopPage(screens.mainScreen());
        RecyclerView grid = shop.getChildFragmentManager().findFragmentById(R.id.fl_common_service).requireView().findViewById(R.id.rv_services);
        MineCommonServiceAdapter adapter = (MineCommonServiceAdapter) grid.getAdapter();
        awaitValue(() -> names(adapter).contains("我的企业") ? adapter : null);

        tap(grid, names(adapter).indexOf("我的企业"));
        Intent next = shadowOf(shop.requireActivity()).getNextStartedActivity();
        assertEquals("com.alnobex.daldario.activitys.WebViewActivity", next.getComponent().getClassName());
        assertEquals(app.urls.WebPageUrls.getBuyPage(shop.requireContext()) + card, next.getStringExtra("url"));
    }

    /** The shop page's community rows (publish, follow, fans, collect) are on screen; the fans row shows the count and a tap on it opens the fans. */
    @Test
    public void theCommunityCountsShowTheFansAndTheFansRowOpensThem() throws Exception {
        backend.community.follows.computeIfAbsent("10001", k -> new java.util.HashSet<>()).add(user.uid);
        MineCommercialFragment shop = shopPage(screens.mainScreen());
        Fragment community = shop.getChildFragmentManager().findFragmentByTag((String) shop.requireView().findViewById(R.id.fl_community_info).getTag());
        FragmentUserCommunityInfoBinding info = DataBindingUtil.getBinding(community.requireView());
        assertTrue(testing.Await.await(() -> "1".equals(info.tvFansCount.getText().toString())));

        for (View row : new View[] {info.llPublish, info.llAttention, info.llFans, info.llCollect}) {
            ViewTree.assertOnScreen(row);
        }
        ViewTree.tap(shop.requireActivity().getWindow().getDecorView(), info.llFans);
        AppScreens.next(shop.requireActivity(), com.daldario.community.ui.FansActivity.class);
    }

    /** After a logout, the fans badge on the kept community rows still shows the next login's new follows. */
    @Test
    public void afterALogoutTheFansBadgeShowsNewFollowsAgain() throws Exception {
        MineCommercialFragment shop = shopPage(screens.mainScreen());
        Fragment community = shop.getChildFragmentManager().findFragmentByTag((String) shop.requireView().findViewById(R.id.fl_community_info).getTag());
        FragmentUserCommunityInfoBinding info = DataBindingUtil.getBinding(community.requireView());
        de.greenrobot.event.EventBus.getDefault().post(new com.alnobex.daldario.middleware.event.LogoutEvent());
        message.MessageCenter.getInstance().getLiveData("community_new_focus").setValue(2);
        assertEquals(View.VISIBLE, info.rpvFans.getVisibility());
    }

    public static MineCommercialFragment shopPage(MainActivity main) throws Exception {
        return AppScreens.mineTab(main, MineCommercialFragment.class);
    }

    private static List<String> names(MineCommonServiceAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (CommonServiceData service : adapter.getItems()) {
            names.add(service.getName());
        }
        return names;
    }

    /** A tap on the grid's row at the position, as the user gives it. */
    private static void tap(RecyclerView grid, int position) {
        ViewTree.row(grid, position).performClick();
        ShadowLooper.idleMainLooper();
    }
}
