package com.alnobex.daldario.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.await;
import static testing.Await.awaitValue;
import static testing.Await.waitFor;
import static testing.ViewTree.find;
import static testing.ViewTree.findShownText;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import androidx.fragment.app.FragmentActivity;

import com.alnobex.daldario.R;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import com.alnobex.daldario.middleware.modules.OpenAccountModule;
import com.alnobex.daldario.middleware.util.AccountGuard;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.view.SearchEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/**
 * The MT4 trade login: a signed-in user with an opened account and no trade login is sent to it by
 * AccountGuard.checkTradeAccess (risk control 0, as the start config leaves it); the server search
 * (MT4SearchFragment, as the trade home's search opens it) lists the backend's servers and a row
 * opens the login page for that server, whose button waits for an account, a password and the
 * agreement.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeLoginFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();

    @Before
    @After
    public void forgetTheTradeUser() throws Exception {
        TradeUserData.instance = null;
        // The request manager keeps its TCP client (and its connection state) for the app's life.
        java.lang.reflect.Field manager = com.alnobex.tcp.core.RequestManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    private static EmptyActivity open(Intent started) {
        assertNotNull(started);
        assertEquals(EmptyActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(EmptyActivity.class, started).setup().get();
    }

    @Test
    public void anOpenedAccountWithoutATradeLoginIsSentToTheLoginPageWhichClosesWithoutABroker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OpenAccountModule account = TradeUserData.getInstance(app).getAccountStatus();
        account.accountStatus = 1;
        TradeUserData.getInstance(app).setAccountStatus(account);

        FragmentActivity quote = Robolectric.setupActivity(FragmentActivity.class);
        boolean[] passed = {false};
        new AccountGuard().checkTradeAccess(quote, () -> passed[0] = true);
        assertFalse(passed[0]);
        Intent started = shadowOf(quote).getNextStartedActivity();
        assertEquals(TradeLoginFragment.class.getName(), started.getStringExtra("fragmentName"));

        // Opened this way no broker comes with it: the page says so and closes.
        EmptyActivity login = open(started);
        assertEquals("该交易商暂无数据", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aSearchedServerOpensItsLoginPageWhoseButtonWaitsForAccountPasswordAndAgreement() throws Exception {
        FragmentActivity trade = Robolectric.setupActivity(FragmentActivity.class);
        PublicUtils.startFragmentActivity(trade, MT4SearchFragment.class.getName());
        EmptyActivity search = open(shadowOf(trade).getNextStartedActivity());
        View root = search.getWindow().getDecorView();

        // Opened, it lists every server; the keyword narrows them to the matching addresses.
        // (its search and the keyword's run after a short delay: the looper's clock moves on)
        waitFor(() -> findShownText(root, "kvb-live.example:443") != null);
        assertNotNull(findShownText(root, "kvb-live.example:443"));
        assertNotNull(findShownText(root, "gkfx-live.example:443"));
        find(root, SearchEditText.class).setText("demo");
        waitFor(() -> findShownText(root, "kvb-live.example:443") == null);
        TextView server = awaitValue(() -> findShownText(root, "kvb-demo.example:443"));
        assertEquals(null, findShownText(root, "gkfx-live.example:443"));

        View row = server;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        EmptyActivity login = open(shadowOf(search).getNextStartedActivity());
        View page = login.getWindow().getDecorView();
        assertFalse(login.isFinishing());
        waitFor(() -> findShownText(page, "kvb-demo.example:443") != null);
        assertNotNull(findShownText(page, "kvb-demo.example:443"));

        // (the form's inputs bind on the next frames)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        View button = page.findViewById(R.id.btn_login);
        EditText[] fields = inputs(page);
        fields[0].setText("8001234");
        fields[1].setText("secret");
        ShadowLooper.idleMainLooper();
        assertFalse(button.isClickable());
        button.performClick();
        assertNull(ShadowDialog.getLatestDialog());

        find(page, CheckBox.class).setChecked(true);
        ShadowLooper.idleMainLooper();
        assertTrue(button.isClickable());
        fields[1].setText("");
        ShadowLooper.idleMainLooper();
        assertFalse(button.isClickable());

        // The login goes over the MT4 trade server's TCP chain; with no server on its address the
        // chain's connect fails after its tries and the page says the login failed.
        fields[1].setText("secret");
        ShadowLooper.idleMainLooper();
        button.performClick();
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitFor(() -> !loading.isShowing());
        assertFalse(loading.isShowing());
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(TradeUserData.getInstance(login).isLogined());
    }

    /** The page's account and password inputs, in that order. */
    private static EditText[] inputs(View page) {
        java.util.List<EditText> found = new java.util.ArrayList<>();
        collect(page, found);
        return found.toArray(new EditText[0]);
    }

    private static void collect(View view, java.util.List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
