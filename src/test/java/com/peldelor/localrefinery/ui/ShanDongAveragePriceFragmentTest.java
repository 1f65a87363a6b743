package com.peldelor.localrefinery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.await;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peldelor.localrefinery.R;
import com.velbevio.localrefinerrouter.IOilLocalRefineryProvider;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import config.Constants;
import testing.ViewTree;

/**
 * The home tab's Shandong average price card (the local refinery route's main card): today's
 * average of each oil with its change against the day before, and its more link opens the average price page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShanDongAveragePriceFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();

    @Test
    public void theCardShowsTodaysAveragesAndItsMoreLinkOpensTheAveragePricePage() throws Exception {
        backend.refinery.addPrice("r1", "京博石化", "山东滨州", "92#", "1", "2026-12-10", 8000);
        backend.refinery.addPrice("r1", "京博石化", "山东滨州", "92#", "1", "2026-12-11", 8100);
        backend.refinery.addPrice("r3", "东明石化", "山东菏泽", "0#", "2", "2026-12-11", 7000);
        FragmentActivity home = Robolectric.setupActivity(FragmentActivity.class);
        Fragment card = ARouter.getInstance().navigation(IOilLocalRefineryProvider.class).getMainFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        View root = card.getView();

        assertTrue(await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            root.layout(0, 0, 1080, root.getMeasuredHeight());
            return ViewTree.texts(root).contains("8100");
        }));
        List<String> texts = ViewTree.texts(root);
        assertTrue(texts.toString(), texts.containsAll(List.of("汽油", "8100", "+100", "柴油", "7000")));
        assertEquals(Color.parseColor("#E84545"), ViewTree.findText(root, "+100").getCurrentTextColor());

        root.findViewById(R.id.tv_title_card_more).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LocalRefineryAveragePriceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Constants.getAveragePriceUrl(home), next.getStringExtra("url"));
        LocalRefineryAveragePriceActivity page = Robolectric.buildActivity(LocalRefineryAveragePriceActivity.class, next).setup().get();
        assertTrue(shadowOf(page.webView).getLastLoadedUrl(), shadowOf(page.webView).getLastLoadedUrl().startsWith(Constants.getAveragePriceUrl(home)));
    }
}
