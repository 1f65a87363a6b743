package com.jalvonix.company.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.await;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnobex.daldario.activitys.EmptyActivity;
import com.fenrotix.apitrade.model.CollectCompanyItemData;
import com.jalvonix.company.adapter.CompanyCollectListAdapter;
import com.jalvonix.company.ui.activity.CompanyDetailActivity;
import com.jalvonix.company.viewmodel.CompanyCollectListViewModel;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.industry.CommunityActions;
import backend.BackendRule;
import state.ContentState;
import state.ErrorState;
import state.NoMoreDataState;
import testing.ViewTree;

/** The mine tab's collections page: its company tab lists the user's collected companies; a tap opens one's detail, a long press uncollects one; the list's paging. */
@RunWith(RobolectricTestRunner.class)
public class CompanyCollectFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private ActivityController<EmptyActivity> page;
    private String uid;

    @Before
    public void setUp() throws Exception {
        BackendRule.initRouter();
        uid = backend.signIn("13800000001", "secret1").uid;
        backend.company.addCompany("Huadong Fuel", "加油站", "山东 济南", "Jingshi Road 1", "13800001111");
        backend.company.addCompany("Beifang Logistics", "物流公司", "山东 济南", "Jingshi Road 2", "13800002222");
    }

    @After
    public void tearDown() {
        // the page's fragments leave the event bus as they close
        if (page != null) {
            page.pause().stop().destroy();
        }
    }

    /** Opens the collections page from the mine tab, turns to its company tab and gives that tab. */
    private CompanyCollectFragment openCompanyTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment mine = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(mine, "mine").commitNow();
        new CommunityActions(mine).openCollect(null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EmptyActivity.class.getName(), next.getComponent().getClassName());
        page = Robolectric.buildActivity(EmptyActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ViewTree.find(page.get().getWindow().getDecorView(), ViewPager.class).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // the collections page holds its tabs in its own fragment manager
        for (Fragment holder : page.get().getSupportFragmentManager().getFragments()) {
            for (Fragment f : holder.getChildFragmentManager().getFragments()) {
                if (f instanceof CompanyCollectFragment) {
                    return (CompanyCollectFragment) f;
                }
            }
        }
        throw new AssertionError("no company tab");
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        return list.getChildViewHolder(ViewTree.row(list, position));
    }

    @Test
    public void theCompanyTabListsTheCollectedCompaniesAndALongPressUncollectsOne() throws Exception {
        backend.company.collect(uid, "1");
        backend.company.collect(uid, "2");

        CompanyCollectFragment tab = openCompanyTab();
        RecyclerView list = tab.getBinding().recyclerView;
        CompanyCollectListAdapter adapter = (CompanyCollectListAdapter) list.getAdapter();
        await(() -> adapter.getItems().size() == 2);
        // Shorter than a page: the list loads no more.
        assertFalse(tab.getBinding().srlCompany.autoLoadMore());
        assertEquals("Beifang Logistics", ((CompanyCollectListAdapter.CompanyViewHolder) row(list, 0)).getBinding().companyText.getText().toString());
        // a tap opens the company's detail
        row(list, 0).itemView.performClick();
        Intent detail = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("company_id"));

        row(list, 0).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(app.ids.IdRes2.dl_btn_bottom_ok).performClick();
        await(() -> adapter.getItems().size() == 1);

        assertEquals("Huadong Fuel", adapter.getItems().get(0).getCompany());
        assertFalse(backend.company.uncollect(uid, "2"));
    }

    @Test
    public void aFullPageLeavesPagingOnAndAShortNextPageEndsIt() throws Exception {
        for (int i = 3; i <= 22; i++) {
            backend.company.addCompany("Company " + i, "加油站", "山东 济南", "Road " + i, "1380000" + (1000 + i));
        }
        for (int i = 1; i <= 21; i++) {
            backend.company.collect(uid, String.valueOf(i));
        }
        CompanyCollectListViewModel model = new CompanyCollectListViewModel();
        List<CollectCompanyItemData> rows = new ArrayList<>();
        model.getDataLiveData().observeForever(rows::addAll);

        model.refresh();
        await(() -> model.getStatusLiveData().getValue() != null);
        assertEquals(20, rows.size());
        assertTrue(model.getStatusLiveData().getValue() instanceof ContentState);

        model.loadNextPage();
        await(() -> rows.size() == 21);
        assertEquals("Huadong Fuel", rows.get(20).getCompany());
        assertTrue(model.getStatusLiveData().getValue() instanceof NoMoreDataState);
    }

    @Test
    public void aSignedOutUserGetsTheErrorState() throws Exception {
        org.veltarel.account.UserData.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        CompanyCollectListViewModel model = new CompanyCollectListViewModel();

        model.refresh();

        assertTrue(await(model.getStatusLiveData()) instanceof ErrorState);
    }
}
