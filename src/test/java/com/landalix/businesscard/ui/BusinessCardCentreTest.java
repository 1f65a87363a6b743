package com.landalix.businesscard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.await;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landalix.businesscard.adapter.BusinessCardListAdapter;
import com.landalix.businesscard.databinding.FragmentLayoutBusinessCardHomeBinding;
import com.landalix.businesscard.databinding.ItemLayoutBusinessCardBinding;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.veltarel.quotetop.ui.QuickEntrySpotMarketFragment;
import org.veltarel.quotetoproute.IQuoteServices;

import app.resources22.ViewIds;
import backend.BackendRule;
import backend.BackendStore;

import testing.ViewTree;

/** The spot market's "入驻企业" entry opens the card centre: the stand-in's cards, filtered by company kind. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardCentreTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();
    private org.robolectric.android.controller.ActivityController<? extends FragmentActivity> page;
    private final BackendStore.User user = backend.signedInUser();

    @Before
    public void setUp() throws Exception {
        backend.cards.addKind("1", "炼厂");
        backend.cards.addKind("2", "贸易商");
        backend.cards.addCard("20001", "Eastern Refining", "1", "山东省", "东营市", "汽油");
        backend.cards.addCard("20002", "Harbour Fuel Trading", "2", "浙江省", "舟山市");
        backend.cards.addCard("20003", "Inland Depot", "2", "河南省", "郑州市");
    }

    @After
    public void tearDown() {
        // the page's fragments leave the event bus as they close
        if (page != null) {
            page.pause().stop().destroy();
        }
    }

    private static ItemLayoutBusinessCardBinding row(RecyclerView list, int position) {
        return ((BusinessCardListAdapter.BusinessCardViewHolder) list.getChildViewHolder(ViewTree.row(list, position))).getBinding();
    }

    /** Taps the spot market's entry and gives the card centre's page. */
    private FragmentLayoutBusinessCardHomeBinding openCentre() {
        FragmentActivity market = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment entry = ARouter.getInstance().navigation(IQuoteServices.class).getRouteFragment();
        market.getSupportFragmentManager().beginTransaction().add(android.R.id.content, entry).commitNow();
        ((QuickEntrySpotMarketFragment) entry).onOperationClicked("入驻企业");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BusinessCardActivity.class.getName(), next.getComponent().getClassName());
        page = Robolectric.buildActivity(BusinessCardActivity.class, next).setup();
        FragmentActivity centre = page.get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (f instanceof BusinessCardFragment) {
                return ((BusinessCardFragment) f).getBinding();
            }
        }
        throw new AssertionError("no card centre");
    }

    @Test
    public void theEntryOpensTheCardCentreWithTheCards() throws Exception {
        FragmentLayoutBusinessCardHomeBinding page = openCentre();
        BusinessCardListAdapter adapter = (BusinessCardListAdapter) page.recyclerView.getAdapter();
        await(() -> adapter.getItems().size() == 3);

        assertEquals(3, adapter.getItems().size());
        // Before a pick the filters read as the reset sets them.
        assertEquals("全国", page.regionTypeText.getText().toString());
        assertEquals("全部", page.filterKindText.getText().toString());
        assertEquals("Eastern Refining", row(page.recyclerView, 0).companyNameText.getText().toString());
        assertEquals("山东省 东营市", row(page.recyclerView, 0).oilAreaText.getText().toString());
        assertEquals("Inland Depot", row(page.recyclerView, 2).companyNameText.getText().toString());
        // Shorter than a page: the list ends with its no-more row and loads no more.
        assertEquals(4, adapter.getItemCount());
        assertFalse(page.refreshLayout.autoLoadMore());
    }

    @Test
    public void pickingACompanyKindListsThatKindOnly() throws Exception {
        FragmentLayoutBusinessCardHomeBinding page = openCentre();
        BusinessCardListAdapter adapter = (BusinessCardListAdapter) page.recyclerView.getAdapter();
        await(() -> adapter.getItems().size() == 3);

        page.filterKindLayout.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        RecyclerView kinds = popup.getContentView().findViewById(app.resources22.ViewIds.rv_select);
        // the kinds load beside the cards and reach the popup when they arrive
        await(() -> kinds.getAdapter().getItemCount() == 3);
        kinds.measure(0, 0);
        kinds.layout(0, 0, 1080, 600);
        shadowOf(Looper.getMainLooper()).idle();
        // the kinds the stand-in lists, after the page's own "全部"
        assertEquals(3, kinds.getAdapter().getItemCount());
        assertEquals("全部", ViewTree.texts(ViewTree.row(kinds, 0)).get(0));
        assertEquals("贸易商", ViewTree.texts(ViewTree.row(kinds, 2)).get(0));
        kinds.findViewHolderForAdapterPosition(2).itemView.performClick();
        await(() -> adapter.getItems().size() == 2);

        assertEquals("贸易商", page.filterKindText.getText().toString());
        assertEquals(2, adapter.getItems().size());
        assertEquals("Harbour Fuel Trading", row(page.recyclerView, 0).companyNameText.getText().toString());
        assertEquals("Inland Depot", row(page.recyclerView, 1).companyNameText.getText().toString());
    }

    @Test
    public void applyingToJoinSendsTheFilledInApplication() throws Exception {
        FragmentLayoutBusinessCardHomeBinding page = openCentre();
        // 申请入驻: the user has no card, so the icon opens the application form.
        page.mineStatusIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog form = ShadowDialog.getLatestDialog();
        assertNotNull(form);
        assertTrue(testing.ViewTree.texts(form.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("取消", "提交")));

        // An empty field stops the submit with its prompt.
        form.findViewById(ViewIds.tv_confirm_apply).performClick();
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(ViewIds.et_apply_name)).setText("王经理");
        ((EditText) form.findViewById(ViewIds.et_phone_number)).setText("13900000009");
        ((EditText) form.findViewById(ViewIds.et_company_name)).setText("滨州石化贸易");
        form.findViewById(ViewIds.tv_confirm_apply).performClick();
        assertEquals("请输入您的需求描述", ShadowToast.getTextOfLatestToast());
        assertNull(backend.cards.application(user.uid));

        ((EditText) form.findViewById(ViewIds.et_desc)).setText("入驻展示柴油业务");
        form.findViewById(ViewIds.tv_confirm_apply).performClick();
        await(() -> !form.isShowing());
        assertEquals("提交成功，请等待客服人员联系", ShadowToast.getTextOfLatestToast());
        assertEquals("滨州石化贸易", backend.cards.application(user.uid).get("companyName"));
        assertEquals("入驻展示柴油业务", backend.cards.application(user.uid).get("describe"));
    }
}
