package com.veltarel.convenience.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.veltarel.convenience.R;
import com.veltarel.convenience.databinding.RemindQuoteAddFragmentBinding;
import com.veltarel.convenience.ui.quote_remind.QuoteRemindAddFragment;
import com.veltarel.toolsremindrouter.RemindIProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.BackendRule;
import backend.BackendStore;
import testing.Await;
import testing.ViewTree;

/** The reminder form laid out on the screen: a finger picks the side and the term on their rows, types a price and saves. */
@RunWith(RobolectricTestRunner.class)
public class QuoteRemindAddFormTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();
    private final BackendStore.User user = backend.signedInUser();

    @Test
    public void aFingerFillsAndSavesASellReminderForSevenDays() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().navigation(RemindIProvider.class).startQuoteRemindFragment(host, "14", false);
        EmptyActivity list = Robolectric.buildActivity(EmptyActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.ll_add_remind).performClick();
        EmptyActivity form = Robolectric.buildActivity(EmptyActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RemindQuoteAddFragmentBinding add = ((QuoteRemindAddFragment) form.getSupportFragmentManager().getFragments().get(0)).getBinding();
        Await.await(() -> add.getModule() != null);
        View screen = ViewTree.content(form);
        assertTrue(add.cboxExpire24.isChecked());
        assertTrue(ViewTree.texts(screen).containsAll(java.util.Arrays.asList("买价", "卖价")));

        ViewTree.tap(screen, add.cboxSell);
        add.scrollView.scrollTo(0, add.llytGroup.getHeight());
        ViewTree.tap(screen, add.cboxExpire7d);
        add.inputUp.getInputView().setText("75");
        assertTrue(add.cboxSell.isChecked());
        assertFalse(add.cboxBuy.isChecked());
        assertTrue(add.cboxExpire7d.isChecked());
        assertFalse(add.cboxExpire24.isChecked());
        ViewTree.tap(screen, add.submitButton);
        Await.await(form::isFinishing);

        List<Object> saved = backend.remind.list(user.uid, "14");
        Map<String, Object> remind = ((List<Map<String, Object>>) ((Map<String, Object>) saved.get(0)).get("remindParamList")).get(0);
        assertEquals("75", remind.get("point"));
        assertEquals("1", remind.get("buySell"));
        assertEquals(168 * 3600_000L, Long.parseLong((String) remind.get("endTimeStamp")) - Long.parseLong((String) remind.get("startTimeStamp")));
    }
}
