package com.peldelor.localrefinery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.alnobex.daldario.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Shandong production/sales ratio card's page opens with its title bar, whose back arrow closes it. */
@RunWith(RobolectricTestRunner.class)
public class LocalProductionMarketingActivityTest {

    @Test
    public void theRatioPageOpensWithItsTitleBar() {
        FragmentActivity card = Robolectric.setupActivity(FragmentActivity.class);
        LocalProductionMarketingActivity.start(card);

        Intent next = shadowOf(card).getNextStartedActivity();
        LocalProductionMarketingActivity page = Robolectric.buildActivity(LocalProductionMarketingActivity.class, next).setup().get();
        assertTrue(page.findViewById(R.id.title_bar_pm_price).getLayoutParams() instanceof FrameLayout.LayoutParams);

        page.findViewById(R.id.iv_title_back).performClick();
        assertTrue(page.isFinishing());
    }
}
