package com.landalix.trade.ui.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.waitFor;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landalix.trade.R;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import oil.trade.cache.TradePublishCache;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.landalix.trade.ui.EvtaNixInfoDetailFragment;
import testing.ViewTree;
import backend.BackendStore;

/**
 * The trade publish page as the home's publish popup opens it (EvtaNixPublishNewActivity.start
 * with the supply page type): three steps fill the listing, the agreement is agreed to, and the
 * listing is published to the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class EvtaNixPublishNewActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();
    private FragmentActivity home;

    @Before
    public void setUp() throws Exception {
        backend.trade.agreement("石化贸易发布协议", "发布信息须真实有效");
        backend.trade.category("汽油", "92号汽油", "95号汽油");
        // The category and area this user used before, which the steps offer as rows.
        new TradePublishCache().addPublishType(0, "柴油");
        new TradePublishCache().addPublishRegion(0, "山东");
        home = Robolectric.setupActivity(FragmentActivity.class);
    }

    @Test
    public void aSupplyFilledThroughTheThreeStepsIsPublishedToTheServer() throws Exception {
        EvtaNixPublishNewActivity page = open();
        View one = step(page, EvtaNixPublishOneFragment.class);
        assertEquals("请选择供应类别", text(one, R.id.tv_select_publish_type));
        ((EditText) one.findViewById(R.id.et_indicator_title)).setText("0号");

        View two = fillFirstTwoSteps(page, 30);
        assertEquals("柴油", text(one, R.id.tv_select_publish_type));
        assertEquals("供应价格", text(two, R.id.tv_publish_count));
        assertEquals("13800000001", text(two, R.id.et_phone_number_input));
        String deadline = String.format("%tF 23:59", daysAhead(30));
        assertEquals(deadline, text(two, R.id.tv_select_publish_expiration_date));
        ((EditText) two.findViewById(R.id.et_expect_price_input)).setText("300");
        // The quantity's unit: the popup offers the units other than the one shown.
        assertEquals("吨", text(two, R.id.tv_expect_price_unit));
        two.findViewById(R.id.tv_expect_price_unit).performClick();
        View units = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView unitList = units.findViewById(R.id.rv_select);
        waitFor(() -> unitList.getChildCount() == 2);
        assertEquals("议量", ((TextView) ((android.view.ViewGroup) unitList.getChildAt(1)).getChildAt(1)).getText().toString());
        unitList.getChildAt(0).performClick();
        assertEquals("千克", text(two, R.id.tv_expect_price_unit));
        // A purchase's delivery row (hidden on a supply) names its two ways.
        assertTrue(testing.ViewTree.texts(two).containsAll(List.of("配送方式", "卖家配送", "买家自提")));
        two.findViewById(R.id.btn_next).performClick();

        View three = step(page, com.landalix.trade.ui.EvtaNixPublishThreeFragment.class);
        assertTrue(testing.ViewTree.texts(three).contains("同步到社区"));
        ((EditText) three.findViewById(R.id.et_desc)).setText("自有油库，可长期供货");
        three.findViewById(R.id.btn_go_publish).performClick();

        // A first publish asks for the agreement, whose button works once its countdown has run.
        agree(page);
        waitFor(page::isFinishing);
        assertTrue(page.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        List<Map<String, Object>> listings = backend.trade.listingsOf(user.uid);
        assertEquals(1, listings.size());
        Map<String, Object> listing = listings.get(0);
        assertEquals("0", listing.get("type"));
        assertEquals("国六柴油现货", listing.get("supplyTitle"));
        assertEquals("柴油", listing.get("supplyLevel"));
        assertEquals("0号", listing.get("indicator"));
        assertEquals("山东", listing.get("supplyArea"));
        assertEquals("7200", listing.get("price"));
        assertEquals("元/吨", listing.get("priceUnit"));
        assertEquals("300", listing.get("weight"));
        assertEquals("千克", listing.get("weightUnit"));
        assertEquals("13800000001", listing.get("phone"));
        assertEquals(deadline, listing.get("deadline"));
        assertEquals("自有油库，可长期供货", listing.get("introduction"));
        // Published, the draft of this page type is gone and the agreement counts as agreed.
        assertEquals(null, new TradePublishCache().getPublishDraft(0));
        assertTrue(new TradePublishCache().isPublishAgreed());
    }

    @Test
    public void eachStepKeepsTheUserUntilItsRequiredFieldsAreRight() throws Exception {
        EvtaNixPublishNewActivity page = open();
        View one = step(page, EvtaNixPublishOneFragment.class);
        one.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入供应标题", ShadowToast.getTextOfLatestToast());
        ((EditText) one.findViewById(R.id.et_publish_title)).setText("国六柴油现货");
        one.findViewById(R.id.btn_next).performClick();
        assertEquals("请选择供应类别", ShadowToast.getTextOfLatestToast());
        assertTrue(one.isShown());

        // A category the user has not used before comes from the server's categories.
        one.findViewById(R.id.tv_select_publish_type).performClick();
        View categories = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        clickFirstRow(categories.findViewById(R.id.rv_right_son));
        assertEquals("汽油 92号汽油", text(one, R.id.tv_select_publish_type));
        one.findViewById(R.id.btn_next).performClick();
        View two = step(page, EvtaNixPublishTwoFragment.class);
        ((EditText) two.findViewById(R.id.et_price_count_input)).setText("7200");
        clickFirstRow(two.findViewById(R.id.rv_publish_region));
        ((EditText) two.findViewById(R.id.et_phone_number_input)).setText("1380000000");
        two.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) two.findViewById(R.id.et_phone_number_input)).setText("13800000001");
        two.findViewById(R.id.btn_next).performClick();
        assertEquals("请选择发布有效期", ShadowToast.getTextOfLatestToast());
        assertTrue(two.isShown());

        // Back on the second step returns to the first with what was typed there.
        page.onBackPressed();
        View back = step(page, EvtaNixPublishOneFragment.class);
        assertEquals("国六柴油现货", ((EditText) back.findViewById(R.id.et_publish_title)).getText().toString());
    }

    @Test
    public void aPublishTheServerRefusesKeepsThePageWithItsReason() throws Exception {
        EvtaNixPublishNewActivity page = open();
        fillFirstTwoSteps(page, 1).findViewById(R.id.btn_next).performClick();
        View three = step(page, com.landalix.trade.ui.EvtaNixPublishThreeFragment.class);

        // Signed in elsewhere meanwhile, so this token is no longer the account's: the publish is
        // refused with the server's reason.
        backend.store.login("13800000001", "secret1");
        three.findViewById(R.id.btn_go_publish).performClick();
        agree(page);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertTrue(backend.trade.listingsOf(user.uid).isEmpty());
    }

    @Test
    public void theOwnersModifyOnTheDetailOpensTheListingFilledAndSavesTheEdit() throws Exception {
        String own = backend.trade.addSupply(user.uid, "张三", "0#柴油 现货", "0", "7300", "50");
        backend.trade.describe(own, "山东", "柴油", "1");
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), EmptyActivity.class);
        intent.putExtra("fragmentName", EvtaNixInfoDetailFragment.class.getName());
        intent.putExtra("id_key", own);
        EmptyActivity detail = Robolectric.buildActivity(EmptyActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> ViewTree.findShownText(root, "0#柴油 现货") != null);

        detail.findViewById(R.id.btn_modify).performClick();
        EvtaNixPublishNewActivity page = Robolectric.buildActivity(EvtaNixPublishNewActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        View one = step(page, EvtaNixPublishOneFragment.class);
        assertEquals("0#柴油 现货", text(one, R.id.et_publish_title));
        assertEquals("柴油", text(one, R.id.tv_select_publish_type));
        ((EditText) one.findViewById(R.id.et_publish_title)).setText("0#柴油 现货 国六");
        one.findViewById(R.id.btn_next).performClick();
        View two = step(page, EvtaNixPublishTwoFragment.class);
        assertEquals("7300", text(two, R.id.et_price_count_input));
        two.findViewById(R.id.tv_get_phone).performClick();
        waitFor(() -> ((EditText) two.findViewById(R.id.et_phone_number_input)).length() > 0);
        two.findViewById(R.id.tv_select_publish_expiration_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        two.findViewById(R.id.btn_next).performClick();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        step(page, com.landalix.trade.ui.EvtaNixPublishThreeFragment.class).findViewById(R.id.btn_go_publish).performClick();
        agree(page);
        waitFor(page::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0#柴油 现货 国六", backend.trade.listingsOf(user.uid).get(0).get("supplyTitle"));
        // The detail reloads the edited listing.
        waitFor(() -> ViewTree.findShownText(root, "0#柴油 现货 国六") != null);
        assertEquals("0#柴油 现货 国六", text(root, R.id.tv_info_title));
    }

    @Test
    public void theBoardsSupplyButtonOpensTheSupplyPageWhoseAreaPickerListsTheProvinces() throws Exception {
        org.veltarel.account.LoginModule certified = BackendRule.login(user);
        certified.certification = "1";
        org.veltarel.account.UserData.getInstance(RuntimeEnvironment.getApplication()).saveUser(certified);
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), EmptyActivity.class);
        intent.putExtra("fragmentName", com.landalix.trade.ui.EvtaNixHomeFragment.class.getName());
        EmptyActivity board = Robolectric.buildActivity(EmptyActivity.class, intent).setup().get();
        board.findViewById(R.id.iv_publish).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((View) ViewTree.findText(popup, "发布供应").getParent()).performClick();
        EvtaNixPublishNewActivity page = Robolectric.buildActivity(EvtaNixPublishNewActivity.class,
                shadowOf(board).getNextStartedActivity()).setup().get();
        View one = step(page, EvtaNixPublishOneFragment.class);
        assertEquals("请选择供应类别", text(one, R.id.tv_select_publish_type));

        ((EditText) one.findViewById(R.id.et_publish_title)).setText("国六柴油现货");
        clickFirstRow(one.findViewById(R.id.rv_publish_type));
        one.findViewById(R.id.btn_next).performClick();
        View two = step(page, EvtaNixPublishTwoFragment.class);
        two.findViewById(R.id.tv_select_publish_region).performClick();
        // The area picker's provinces: the first (北京市), its city, 确定.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        android.view.ViewGroup pages = picker.findViewById(R.id.vp_region_content);
        ViewTree.row(regionPage(pages, com.syrotro.regionselector.RegionContentProvinceAdapter.class), 0).performClick();
        ViewTree.row(regionPage(pages, com.syrotro.regionselector.RegionContentCityAdapter.class), 0).performClick();
        picker.findViewById(R.id.rbt_confirm_region).performClick();
        assertEquals("北京市", text(two, R.id.tv_select_publish_region));
    }

    @Test
    public void aCityTypedInTheAreaPickersSearchIsListedAndATapPicksIt() throws Exception {
        EvtaNixPublishNewActivity page = open();
        View one = step(page, EvtaNixPublishOneFragment.class);
        ((EditText) one.findViewById(R.id.et_publish_title)).setText("国六柴油现货");
        clickFirstRow(one.findViewById(R.id.rv_publish_type));
        one.findViewById(R.id.btn_next).performClick();
        View two = step(page, EvtaNixPublishTwoFragment.class);
        two.findViewById(R.id.tv_select_publish_region).performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        regionPage(picker.findViewById(R.id.vp_region_content), com.syrotro.regionselector.RegionContentProvinceAdapter.class);

        ((com.veltarel.searchactionview.SearchActionView) picker.findViewById(R.id.et_search)).getEditText().setText("济南");
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        picker.layout(0, 0, 1080, picker.getMeasuredHeight());
        TextView result = ViewTree.findShownText(picker, "山东省-济南市");
        assertTrue(result != null && result.getHeight() > 0);
        ViewTree.tap(picker, result);
        assertEquals("济南市", text(two, R.id.tv_select_publish_region));
    }

    /** The area picker's page whose list the adapter type fills, once it has rows. */
    private static RecyclerView regionPage(android.view.ViewGroup pages, Class<?> adapter) throws InterruptedException {
        return testing.Await.awaitValue(() -> {
            for (int i = 0; i < pages.getChildCount(); i++) {
                RecyclerView page = (RecyclerView) pages.getChildAt(i);
                if (adapter.isInstance(page.getAdapter()) && page.getAdapter().getItemCount() > 0) {
                    return page;
                }
            }
            return null;
        });
    }

    private EvtaNixPublishNewActivity open() throws InterruptedException {
        EvtaNixPublishNewActivity.start(home, 0);
        EvtaNixPublishNewActivity page = Robolectric.buildActivity(EvtaNixPublishNewActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    /**
     * Fills the first step (a title, the category used before) and goes on; fills the second with
     * a price, the area used before, the account's phone (from its button) and the deadline, the
     * day daysAhead at 23:59. Returns the second step, not gone on from.
     */
    private static View fillFirstTwoSteps(EvtaNixPublishNewActivity page, int daysAhead) throws InterruptedException {
        View one = step(page, EvtaNixPublishOneFragment.class);
        ((EditText) one.findViewById(R.id.et_publish_title)).setText("国六柴油现货");
        clickFirstRow(one.findViewById(R.id.rv_publish_type));
        one.findViewById(R.id.btn_next).performClick();
        View two = step(page, EvtaNixPublishTwoFragment.class);
        ((EditText) two.findViewById(R.id.et_price_count_input)).setText("7200");
        clickFirstRow(two.findViewById(R.id.rv_publish_region));
        two.findViewById(R.id.tv_get_phone).performClick();
        EditText phone = two.findViewById(R.id.et_phone_number_input);
        waitFor(() -> phone.length() > 0);
        two.findViewById(R.id.tv_select_publish_expiration_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = daysAhead(daysAhead);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return two;
    }

    private static Calendar daysAhead(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    private static void agree(FragmentActivity page) throws InterruptedException {
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("TradePublishAgreementDialogFragment") != null);
        Fragment dialog = page.getSupportFragmentManager().findFragmentByTag("TradePublishAgreementDialogFragment");
        assertEquals("发布信息须真实有效", text(dialog.requireView(), R.id.tv_content));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        dialog.requireView().findViewById(R.id.btn_count_down).performClick();
    }

    /** The view of the step now shown. */
    private static View step(FragmentActivity page, Class<? extends Fragment> type) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) {
                return f.requireView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private static void clickFirstRow(RecyclerView list) throws InterruptedException {
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
