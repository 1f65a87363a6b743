package com.landalix.trade.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.daldario.personaldetail.vm.CommonServiceViewModel;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;
import org.veltarel.net.GRequest;

import app.industry.CommonServiceDispatcher;
import app.urls.UrlConfig;
import app.util.AppContext;
import backend.BackendServer;
import backend.BackendStore;
import res.R;

/**
 * The trade route as the shop page's 供采发布 service opens it: CommonServiceDispatcher asks
 * IEvtaNixRouterProvider (EvtaNixRouter), which opens the user's own listings (EvtaNixMineFragment,
 * its supply page's shown tab) from the stand-in backend; a row opens the listing's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class EvtaNixTradeRouteTest {
    private BackendServer backend;
    private BackendStore.User user;

    @Before
    public void setUp() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        backend = new BackendServer().start();
        backend.installKeys();
        UrlConfig.refreshUrls(RuntimeEnvironment.getApplication(), false);
        GRequest.getInstance().init(RuntimeEnvironment.getApplication(), false);
        ARouter.init(RuntimeEnvironment.getApplication());
        user = backend.store.login("13800000001", "secret1");
        LoginModule login = new LoginModule();
        login.uid = user.uid;
        login.accessToken = user.accessToken;
        login.nick = "张三";
        UserData.getInstance(RuntimeEnvironment.getApplication()).saveUser(login);
        AppConfig.lastJumpTime = 0;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static <T> T await(Supplier<T> found) throws InterruptedException {
        T value = found.get();
        for (int i = 0; i < 300 && value == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            value = found.get();
        }
        return value;
    }

    /** The shown text view holding exactly this text, or null. */
    private static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row (the list's direct child) that holds the view. */
    private static View rowOf(View view) {
        View row = view;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static EmptyActivity open(Intent started) {
        assertNotNull(started);
        assertEquals(EmptyActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(EmptyActivity.class, started).setup().get();
    }

    @Test
    public void theSupplyPublishServiceListsTheUsersListingsAndARowOpensItsDetail() throws Exception {
        String listing = backend.trade.addSupply(user.uid, "张三", "求购 0#柴油", "0", "7420", "500");
        backend.trade.describe(listing, "山东", "柴油", "1");

        FragmentActivity shop = Robolectric.setupActivity(FragmentActivity.class);
        Fragment page = new Fragment();
        shop.getSupportFragmentManager().beginTransaction().add(page, "services").commitNow();
        new CommonServiceDispatcher(page, new CommonServiceViewModel()).openSupplyPublish();

        Intent started = shadowOf(shop).getNextStartedActivity();
        assertEquals(EvtaNixMineFragment.class.getName(), started.getStringExtra("fragmentName"));
        EmptyActivity mine = open(started);
        View root = mine.getWindow().getDecorView();
        TextView title = await(() -> findText(root, "求购 0#柴油"));
        assertNotNull("the listing's row", title);

        AppConfig.lastJumpTime = 0;
        rowOf(title).performClick();
        Intent detailIntent = shadowOf(mine).getNextStartedActivity();
        assertEquals(EvtaNixInfoDetailFragment.class.getName(), detailIntent.getStringExtra("fragmentName"));
        assertEquals(listing, detailIntent.getStringExtra("id_key"));
        EmptyActivity detail = open(detailIntent);
        View detailRoot = detail.getWindow().getDecorView();
        TextView detailTitle = await(() -> {
            TextView t = detailRoot.findViewById(R.id.tv_info_title);
            return t != null && "求购 0#柴油".contentEquals(t.getText()) ? t : null;
        });
        assertNotNull("the detail's title", detailTitle);
        assertEquals("山东", ((TextView) detailRoot.findViewById(R.id.tv_region)).getText().toString());
    }

    @Test
    public void aLongPressOnTheUsersListingDeletesItAfterTheConfirm() throws Exception {
        String older = backend.trade.addSupply(user.uid, "张三", "求购 92#汽油", "0", "8650", "200");
        backend.trade.describe(older, "江苏", "汽油", "1");
        String newer = backend.trade.addSupply(user.uid, "张三", "求购 0#柴油", "0", "7420", "500");
        backend.trade.describe(newer, "山东", "柴油", "1");

        FragmentActivity shop = Robolectric.setupActivity(FragmentActivity.class);
        Fragment page = new Fragment();
        shop.getSupportFragmentManager().beginTransaction().add(page, "services").commitNow();
        new CommonServiceDispatcher(page, new CommonServiceViewModel()).openSupplyPublish();
        EmptyActivity mine = open(shadowOf(shop).getNextStartedActivity());
        View root = mine.getWindow().getDecorView();
        TextView first = await(() -> findText(root, "求购 0#柴油"));
        assertNotNull(first);

        // The first row (the newer listing): the confirm's OK deletes it and the row leaves the list.
        rowOf(first).performLongClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.dl_btn_bottom_ok).performClick();
        await(() -> backend.trade.listingsOf(user.uid).size() == 1 && findText(root, "求购 0#柴油") == null ? Boolean.TRUE : null);
        assertEquals(null, findText(root, "求购 0#柴油"));
        assertEquals(1, backend.trade.listingsOf(user.uid).size());
        assertEquals(older, backend.trade.listingsOf(user.uid).get(0).get("id"));
    }

    @Test
    public void withNoListingsThePublishButtonOpensTheBoardOfEveryonesSupplies() throws Exception {
        String others = backend.trade.addSupply("u9", "李四", "0#柴油 现货", "1", "7420", "500");
        backend.trade.describe(others, "山东", "柴油", "1");

        FragmentActivity shop = Robolectric.setupActivity(FragmentActivity.class);
        Fragment page = new Fragment();
        shop.getSupportFragmentManager().beginTransaction().add(page, "services").commitNow();
        new CommonServiceDispatcher(page, new CommonServiceViewModel()).openSupplyPublish();
        EmptyActivity mine = open(shadowOf(shop).getNextStartedActivity());
        View root = mine.getWindow().getDecorView();
        TextView publish = await(() -> findText(root, "去发布"));
        assertNotNull("the empty page's publish button", publish);

        AppConfig.lastJumpTime = 0;
        publish.performClick();
        Intent started = shadowOf(mine).getNextStartedActivity();
        assertEquals(EvtaNixHomeFragment.class.getName(), started.getStringExtra("fragmentName"));
        EmptyActivity board = open(started);
        View boardRoot = board.getWindow().getDecorView();
        assertNotNull("another user's supply on the board", await(() -> findText(boardRoot, "0#柴油 现货")));
    }
}
