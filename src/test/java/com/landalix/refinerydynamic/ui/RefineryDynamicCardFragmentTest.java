package com.landalix.refinerydynamic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.await;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landalix.refinerydynamic.databinding.FragmentRefineryDynamicCardBinding;
import com.landalix.refinerydynamic.ui.fragment.RefineryDynamicCardFragment;
import com.landalix.refinerydynamicrouter.ITalteVioDynamicProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import config.Constants;

/**
 * The spot market's refinery dynamics card, as the dynamics provider hands it: a user without
 * Refinery Pro sees the locked card, whose unlock button opens the VIP page; a subscriber the
 * dynamics card, flipping the stand-in's newest dynamics; its more link opens the dynamics list.
 */
@RunWith(RobolectricTestRunner.class)
public class RefineryDynamicCardFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();

    private FragmentRefineryDynamicCardBinding show(FragmentActivity home) throws Exception {
        RefineryDynamicCardFragment card = (RefineryDynamicCardFragment) ARouter.getInstance().navigation(ITalteVioDynamicProvider.class).getFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        BackendRule.settle();
        return card.getBinding();
    }

    @Test
    public void withoutRefineryProTheCardIsLockedAndItsUnlockOpensTheVipPage() throws Exception {
        FragmentActivity home = Robolectric.setupActivity(FragmentActivity.class);
        FragmentRefineryDynamicCardBinding card = show(home);
        assertTrue(await(() -> card.normalCard.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, card.vipCard.getVisibility());

        card.btnVip.performClick();
        Intent vip = shadowOf(home).getNextStartedActivity();
        assertEquals(Constants.getVipHtml(home), vip.getStringExtra("url"));
        assertTrue(vip.getBooleanExtra("isVipPage", false));

        card.tvMoreSecondary.performClick();
        assertEquals(RefineryDynamicActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSubscriberSeesTheDynamicsCardFlippingTheNewestDynamics() throws Exception {
        backend.refinery.subscribe(backend.signedInUser().uid, System.currentTimeMillis() + 86_400_000L);
        backend.refinery.addDynamic(0, "京博石化常减压装置开工", "年产500万吨", "2026-12-10 08:00");
        backend.refinery.addDynamic(4, "东明石化汽油上调50元", "国六92#汽油上调50元/吨", "2026-12-11 09:00");
        FragmentActivity home = Robolectric.setupActivity(FragmentActivity.class);
        FragmentRefineryDynamicCardBinding card = show(home);
        assertTrue(await(() -> card.vipCard.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, card.normalCard.getVisibility());

        assertTrue(await(() -> {
            View shown = card.cvfRefineryDynamicFlipper.getCurrentShowChildView();
            return shown != null && "东明石化汽油上调50元".equals(
                    ((TextView) shown.findViewById(com.alnobex.daldario.R.id.tv_refinery_dynamic_title)).getText().toString());
        }));
        assertTrue(card.cvfRefineryDynamicFlipper.isFlipping());
        card.cvfRefineryDynamicFlipper.getCurrentShowChildView().performClick();
        assertEquals(DeviceDynamicDetailActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
