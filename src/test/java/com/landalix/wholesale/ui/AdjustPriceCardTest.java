package com.landalix.wholesale.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.waitFor;
import static testing.ViewTree.findText;
import static testing.ViewTree.texts;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.component.tab.TabScrollButton;

import com.landalix.wholesale.R;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

/**
 * The adjust-price card (no built page hosts it; one would add it as here): the last and the next
 * adjustment day and the forecast, from the stand-in; its 更多 opens the adjustment lists, the
 * first of which (diesel, type "4") shows the adjustments, the latest first; its tab bar switches
 * to the second (gasoline, type "3").
 */
@RunWith(RobolectricTestRunner.class)
public class AdjustPriceCardTest {
    @Rule
    public final BackendRule backend = BackendRule.create();

    @Test
    public void theCardShowsTheNextAdjustmentAndItsMoreOpensTheAdjustments() throws Exception {
        String lastWeek = LocalDate.now().minusDays(7).toString();
        String earlier = LocalDate.now().minusDays(21).toString();
        backend.wholesale.addAdjustment("4", earlier, "柴油每吨下调85元", 1);
        backend.wholesale.addAdjustment("4", lastWeek, "柴油每吨上调120元", 0);
        backend.wholesale.addAdjustment("3", lastWeek, "汽油每吨上调100元", 0);
        backend.wholesale.nextAdjustment(LocalDate.now().plusDays(5).toString(), "-2.35%", "-120");
        backend.signIn("13800000001", "secret1");

        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        AdjustPriceCardFragment card = new AdjustPriceCardFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        View root = card.requireView();
        waitFor(() -> text(root, R.id.tv_oil_price_forecast).equals("油价预测：下调120元/吨")
                && text(root, R.id.tv_next_adjust_date).length() > 0);
        assertEquals("油价预测：下调120元/吨", text(root, R.id.tv_oil_price_forecast));
        assertEquals("原油变化率：-2.35%", text(root, R.id.tv_oil_rate));
        assertEquals(lastWeek, text(root, R.id.tv_last_adjust_date));
        assertEquals(LocalDate.now().plusDays(5).toString(), text(root, R.id.tv_next_adjust_date));
        assertEquals("5", text(root, R.id.tv_except_adjust_date));
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_oil_adjust_direction).getVisibility());

        root.findViewById(R.id.tv_title_card_more).performClick();
        Activity lists = Robolectric.buildActivity(AdjustPriceDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View listsRoot = lists.getWindow().getDecorView();
        waitFor(() -> findText(listsRoot, "柴油每吨下调85元") != null);
        List<String> shown = texts(listsRoot);
        assertEquals(shown.indexOf("柴油每吨上调120元") + 2, shown.indexOf("柴油每吨下调85元"));

        // The tab bar names the two pages; a swipe to the second page selects its tab, a tap on
        // the first tab turns the pager back.
        TabScrollButton tabs = lists.findViewById(R.id.tab_oil_adjust);
        ViewPager pager = lists.findViewById(R.id.vp_oil_adjust);
        tabs.draw(new Canvas(Bitmap.createBitmap(tabs.getWidth(), tabs.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(Arrays.asList("柴油", "汽油"), texts(tabs));
        pager.setCurrentItem(1, true);
        waitFor(() -> tabs.getPosition() == 1 && findText(listsRoot, "汽油每吨上调100元") != null);
        assertEquals(1, tabs.getPosition());
        tabs.getTabView(0).performClick();
        waitFor(() -> pager.getCurrentItem() == 0);
        assertEquals(0, pager.getCurrentItem());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
