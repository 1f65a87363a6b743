package com.landalix.businesscard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.activitys.EmptyActivity;
import com.landalix.businesscard.adapter.BusinessCardCollectListAdapter;
import com.landalix.businesscard.databinding.ItemLayoutBusinessCardBinding;
import com.landalix.businesscard.vm.BusinessCardCollectListViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.industry.CommunityActions;
import backend.BackendRule;

import testing.ViewTree;

/** The mine tab's collections page: its card tab lists the user's collected cards; a long press uncollects one. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardCollectTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private org.robolectric.android.controller.ActivityController<? extends FragmentActivity> page;
    private CommunityActions mine;
    private String uid;
    private BusinessCardCollectListViewModel model;

    @Before
    public void setUp() throws Exception {
        BackendRule.initRouter();
        uid = backend.signIn("13800000001", "secret1").uid;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(tab, "mine").commitNow();
        mine = new CommunityActions(tab);
        backend.cards.addKind("1", "炼厂");
        backend.cards.addKind("2", "贸易商");
    }

    @After
    public void tearDown() {
        // the page's fragments leave the event bus as they close
        if (page != null) {
            page.pause().stop().destroy();
        }
    }

    /** Opens the collections page from the mine tab and gives its card tab's list. */
    private RecyclerView openCardTab() {
        mine.openCollect(null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(EmptyActivity.class.getName(), next.getComponent().getClassName());
        page = Robolectric.buildActivity(EmptyActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> all = new ArrayList<>(page.get().getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof BusinessCardCollectFragment) {
                model = new androidx.lifecycle.ViewModelProvider(all.get(i)).get(BusinessCardCollectListViewModel.class);
                return all.get(i).requireView().findViewById(app.resources22.ViewIds.rv_business_card);
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no business card tab");
    }

    private static ItemLayoutBusinessCardBinding row(RecyclerView list, int position) {
        return ((BusinessCardCollectListAdapter.BusinessCardViewHolder) list.getChildViewHolder(ViewTree.row(list, position))).getBinding();
    }

    @Test
    public void theCardTabListsTheCollectedCardsLatestFirst() throws Exception {
        int refinery = backend.cards.addCard("20001", "Eastern Refining", "1", "山东省", "东营市", "汽油", "柴油");
        int trader = backend.cards.addCard("20002", "Harbour Fuel Trading", "2", "浙江省", "舟山市");
        backend.cards.addCard("20003", "Inland Depot", "2", "河南省", "郑州市");
        backend.cards.collect(uid, String.valueOf(refinery));
        backend.cards.collect(uid, String.valueOf(trader));

        RecyclerView list = openCardTab();
        BusinessCardCollectListAdapter adapter = (BusinessCardCollectListAdapter) list.getAdapter();
        await(() -> !adapter.getItems().isEmpty());

        assertEquals(2, adapter.getItems().size());
        assertEquals("Harbour Fuel Trading", row(list, 0).companyNameText.getText().toString());
        assertEquals("浙江省 舟山市", row(list, 0).oilAreaText.getText().toString());
        assertEquals("Eastern Refining", row(list, 1).companyNameText.getText().toString());
        assertEquals(2, row(list, 1).companyTypeTags.getChildCount());
        // Shorter than a page: the list ends with its no-more row.
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void uncollectingACardTakesItOffTheListAndTheCollection() throws Exception {
        int refinery = backend.cards.addCard("20001", "Eastern Refining", "1", "山东省", "东营市");
        int trader = backend.cards.addCard("20002", "Harbour Fuel Trading", "2", "浙江省", "舟山市");
        backend.cards.collect(uid, String.valueOf(refinery));
        backend.cards.collect(uid, String.valueOf(trader));
        RecyclerView list = openCardTab();
        BusinessCardCollectListAdapter adapter = (BusinessCardCollectListAdapter) list.getAdapter();
        await(() -> adapter.getItems().size() == 2);

        row(list, 0).getRoot().performLongClick();
        ShadowDialog.getLatestDialog().findViewById(app.ids.IdRes2.dl_btn_bottom_ok).performClick();
        await(() -> adapter.getItems().size() == 1);

        assertEquals(1, adapter.getItems().size());
        assertEquals("Eastern Refining", row(list, 0).companyNameText.getText().toString());
        assertFalse(backend.cards.uncollect(uid, String.valueOf(trader)));
    }

    @Test
    public void theNextPageStartsAfterTheLastCardsCollectId() throws Exception {
        for (int i = 1; i <= 21; i++) {
            backend.cards.collect(uid, String.valueOf(backend.cards.addCard("2" + i, "Company " + i, "1", "山东省", "济南市")));
        }
        RecyclerView list = openCardTab();
        BusinessCardCollectListAdapter adapter = (BusinessCardCollectListAdapter) list.getAdapter();
        await(() -> !adapter.getItems().isEmpty());
        assertEquals(20, adapter.getItems().size());
        assertTrue(model.getStatus().getValue() instanceof state.ContentState);

        // what the list's load-more asks for: the page after its last card
        List<com.fenrotix.apitrade.model.BusinessCardCollectData> next = new ArrayList<>();
        model.getCollectList().observeForever(next::addAll);
        next.clear();
        model.setCollectId(adapter.getItems().get(19).getCollectId());
        await(() -> !next.isEmpty());

        assertEquals(1, next.size());
        assertEquals("Company 1", next.get(0).getCompanyName());
        assertTrue(model.getStatus().getValue() instanceof state.NoMoreDataState);
    }
    @Test
    public void uncollectingFromAFullPageStillLeavesTheNextPageToLoad() throws Exception {
        for (int i = 1; i <= 21; i++) {
            backend.cards.collect(uid, String.valueOf(backend.cards.addCard("2" + i, "Company " + i, "1", "山东省", "济南市")));
        }
        RecyclerView list = openCardTab();
        BusinessCardCollectListAdapter adapter = (BusinessCardCollectListAdapter) list.getAdapter();
        await(() -> adapter.getItems().size() == 20);

        row(list, 0).getRoot().performLongClick();
        ShadowDialog.getLatestDialog().findViewById(app.ids.IdRes2.dl_btn_bottom_ok).performClick();
        await(() -> adapter.getItems().size() == 19);

        // The server still holds a card past this page: no no-more row, and load-more stays on.
        assertTrue(model.getStatus().getValue() instanceof state.ContentState);
        assertEquals(19, adapter.getItemCount());
    }

    @Test
    public void anEmptyCollectionSaysSoInsteadOfAnEmptyList() throws Exception {
        RecyclerView list = openCardTab();
        View tab = (View) list.getParent().getParent();

        // The list's state reaches the page: the empty notice shows, the list and its refresh layout go.
        assertTrue(await(() -> ViewTree.findShownText(tab, "暂无收藏内容") != null));
        assertFalse(list.isShown());
        assertNull(ViewTree.findText(tab, RuntimeEnvironment.getApplication().getString(com.alnobex.daldario.R.string.srl_content_empty)));
    }
}
