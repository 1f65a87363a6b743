package com.daldario.community.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.await;
import static testing.ViewTree.click;
import static testing.ViewTree.texts;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.daldario.community.databinding.FragmentCommunityShieldBinding;
import com.daldario.community.databinding.LayoutItemShieldBinding;
import com.daldario.communityrouter.IOilCommunityProvider;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

import testing.AppScreens;

/** The privacy page's shield entry lists the users the signed-in user blocked; a row's button unblocks. */
@RunWith(RobolectricTestRunner.class)
public class CommunityShieldFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();

    @Test
    public void theBlockedUserIsListedAndUnblocked() throws Exception {
        backend.community.shields.computeIfAbsent("10001", k -> new LinkedHashSet<>()).add("10002");
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ARouter.getInstance().navigation(IOilCommunityProvider.class).openCommunityShield(from);
        EmptyActivity page = AppScreens.next(from, EmptyActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = page.getFragment();
        assertTrue(fragment instanceof CommunityShieldFragment);
        FragmentCommunityShieldBinding binding = DataBindingUtil.getBinding(fragment.getView());
        assertTrue(testing.ViewTree.texts(fragment.getView()).contains("屏蔽列表"));
        RecyclerView list = binding.recyclerView;
        await(() -> list.getAdapter().getItemCount() > 0);
        // Shorter than a page: the list loads no more.
        assertFalse(binding.refreshLayout.autoLoadMore());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        texts(list, shown);
        assertTrue(shown.toString(), shown.contains("Refinery Desk"));

        LayoutItemShieldBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        row.operateLayout.performClick();
        // The first unblock asks to confirm.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await(() -> list.getAdapter().getItemCount() == 0);

        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(backend.community.shields.get("10001").contains("10002"));
    }
}
