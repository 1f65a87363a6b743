package com.jalvonix.company.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvonix.company.R;
import com.jalvonix.company.databinding.LayoutItemCompanyBinding;
import com.jalvonix.oilcompanyrouter.IOilCompanyProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.veltarel.account.UserData;

import backend.BackendRule;
import backend.BackendStore;
import state.ErrorState;

/** The company provider opens the company search; its search lists the chosen industry's companies, a result opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class UseOilCompanySearchActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.create();

    @Before
    public void setUp() throws Exception {
        BackendRule.initRouter();
        backend.company.addCompany("Huadong Fuel", "加油站", "山东 济南", "Jingshi Road 1", "13800001111");
        backend.company.addCompany("Beifang Logistics", "物流公司", "山东 济南", "Jingshi Road 2", "13800002222");
    }

    @Test
    public void theProviderOpensTheSearchAndItsSearchListsTheIndustrysCompanies() throws Exception {
        backend.signIn("13800000001", "secret1");

        CompanySearchResultActivity result = search();
        RecyclerView list = result.getBinding().rvCompany;
        for (int i = 0; i < 1500 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        LayoutItemCompanyBinding row = (LayoutItemCompanyBinding) ((com.jalvonix.company.adapter.CompanyListAdapter.CompanyViewHolder)
                list.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals("Huadong Fuel", row.companyText.getText().toString());
        assertEquals("共查询到1家企业", result.getBinding().tvSearchResultTip.getText().toString());
    }

    @Test
    public void aResultOpensTheCompanysDetailWithItsPhoneMaskedWithoutTheService() throws Exception {
        backend.signIn("13800000001", "secret1");

        CompanySearchResultActivity result = search();
        RecyclerView list = result.getBinding().rvCompany;
        for (int i = 0; i < 1500 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), next.getComponent().getClassName());

        CompanyDetailActivity detail = Robolectric.buildActivity(CompanyDetailActivity.class, next).setup().get();
        for (int i = 0; i < 1500 && detail.getBinding().tvCompanyName.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Huadong Fuel", detail.getBinding().tvCompanyName.getText().toString());
        Field contact = CompanyDetailActivity.class.getDeclaredField("contactView");
        contact.setAccessible(true);
        TextView phone = ((View) contact.get(detail)).findViewById(R.id.ll_phone).findViewById(R.id.tv_phone);
        assertEquals("138****1111", phone.getText().toString());
    }

    @Test
    public void aSearchTheServerRefusesShowsTheErrorPage() throws Exception {
        UserData.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        CompanySearchResultActivity result = search();
        for (int i = 0; i < 1500 && !(result.getBinding().mCompany instanceof ErrorState); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(result.getBinding().mCompany instanceof ErrorState);
        assertEquals(0, result.getBinding().rvCompany.getAdapter().getItemCount());
    }

    @Test
    public void aUserWhoseServiceHasEndedIsToldItHasExpired() throws Exception {
        BackendStore.User user = backend.signIn("13800000001", "secret1");
        long end = System.currentTimeMillis() - 24 * 3600 * 1000L;
        backend.company.subscribe(user.uid, end - 365 * 24 * 3600 * 1000L, end);

        UseOilCompanySearchActivity form = openForm();
        for (int i = 0; i < 1500 && !"去续费".contentEquals(form.getBinding().goOpenText.getText()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("去续费", form.getBinding().goOpenText.getText().toString());
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(end));
        assertEquals("用油企业服务 " + day + " 已到期", form.getBinding().openServiceTipText.getText().toString());
    }

    private UseOilCompanySearchActivity openForm() {
        Activity host = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().navigation(IOilCompanyProvider.class).openCompanyPage(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(UseOilCompanySearchActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(UseOilCompanySearchActivity.class, started).setup().get();
    }

    private CompanySearchResultActivity search() {
        UseOilCompanySearchActivity form = openForm();
        form.getBinding().searchButton.performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(CompanySearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("加油站", next.getStringExtra("industry"));
        return Robolectric.buildActivity(CompanySearchResultActivity.class, next).setup().get();
    }
}
