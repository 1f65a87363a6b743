package com.landalix.trade.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.awaitValue;
import static testing.ViewTree.findShownText;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.daldario.personaldetail.vm.CommonServiceViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.industry.CommonServiceDispatcher;
import backend.BackendRule;
import backend.BackendStore;
import de.greenrobot.event.EventBus;

/** The user's listings (the shop page's 供采发布 service): a closed screen's lists leave the event bus. */
@RunWith(RobolectricTestRunner.class)
public class EvtaNixProductCommonFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();
    private final BackendStore.User user = backend.signedInUser();

    private static void collect(FragmentManager manager, List<EvtaNixProductCommonFragment> lists) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof EvtaNixProductCommonFragment) {
                lists.add((EvtaNixProductCommonFragment) f);
            }
            collect(f.getChildFragmentManager(), lists);
        }
    }

    @Test
    public void closingTheUsersListingsTakesTheirListsOffTheBus() throws Exception {
        String listing = backend.trade.addSupply(user.uid, "张三", "求购 0#柴油", "0", "7420", "500");
        backend.trade.describe(listing, "山东", "柴油", "1");
        AppConfig.lastJumpTime = 0;
        FragmentActivity shop = Robolectric.setupActivity(FragmentActivity.class);
        Fragment page = new Fragment();
        shop.getSupportFragmentManager().beginTransaction().add(page, "services").commitNow();
        new CommonServiceDispatcher(page, new CommonServiceViewModel()).openSupplyPublish();
        Intent started = shadowOf(shop).getNextStartedActivity();
        assertEquals(EvtaNixMineFragment.class.getName(), started.getStringExtra("fragmentName"));
        ActivityController<EmptyActivity> mine = Robolectric.buildActivity(EmptyActivity.class, started).setup();
        awaitValue(() -> findShownText(mine.get().getWindow().getDecorView(), "求购 0#柴油"));

        List<EvtaNixProductCommonFragment> lists = new ArrayList<>();
        collect(mine.get().getSupportFragmentManager(), lists);
        assertFalse(lists.isEmpty());
        for (EvtaNixProductCommonFragment list : lists) {
            assertTrue(EventBus.getDefault().isRegistered(list));
        }

        mine.pause().stop().destroy();
        for (EvtaNixProductCommonFragment list : lists) {
            assertFalse(EventBus.getDefault().isRegistered(list));
        }
    }
}
