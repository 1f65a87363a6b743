package com.landalix.futureopenaccount;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.alnobex.daldario.R;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.alnobex.daldario.login.SignActivity;
import com.daldario.personaldetail.model.CommonServiceData;
import com.veltarel.userrisk.ui.TradeRiskTipWebActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.veltarel.account.UserData;
import org.veltarel.finance.futures.activities.FutureOpenAccountDialogFragment;
import org.veltarel.finance.futures.activities.OilFutureOpenAccountActivity;

import app.industry.ServiceActions;
import backend.BackendRule;
import backend.BackendStore;
import config.Constants;
import trade.risk.RiskManager;
import z9.FutureConfigManager;
import z9.WebIdRes;

import testing.AppScreens;
import testing.ViewTree;

/**
 * The mine tab's 期货开户 service: the futures provider opens the account-opening page; the page's
 * bank choice opens the bank's page once the user has accepted the risk agreement.
 */
@RunWith(RobolectricTestRunner.class)
public class FutureOpenAccountRouteTest {
    private static final String BANK = "{\"code\":\"B01\",\"name\":\"示例期货\",\"action\":\"HTML5\","
            + "\"url\":\"http://127.0.0.1/futures/open?from=app\"}";

    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();
    private final BackendStore.User user = backend.signedInUser();
    private FragmentActivity home;
    private Fragment tab;

    @Before
    public void setUp() throws Exception {
        // The risk check keeps its callback and this device's accepted agreements in one instance.
        RiskManager.instance = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        home = Robolectric.setupActivity(FragmentActivity.class);
        tab = new Fragment();
        home.getSupportFragmentManager().beginTransaction().add(tab, "mine").commitNow();
    }

    private OilFutureOpenAccountActivity openTheService() {
        new ServiceActions(tab).handleService(new CommonServiceData("期货开户", null));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OilFutureOpenAccountActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(OilFutureOpenAccountActivity.class, next).setup().get();
    }

    @Test
    public void theServiceOpensThePageAndABankOpensAfterTheRiskAgreement() throws Exception {
        OilFutureOpenAccountActivity page = openTheService();
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().startsWith(Constants.FUTURE_OPEN_HTML));
        assertEquals("期货开户", ((TextView) page.findViewById(R.id.webview_title_name)).getText().toString());

        OilFutureOpenAccountActivity.JsBridge bridge =
                (OilFutureOpenAccountActivity.JsBridge) shadowOf(page.webView).getJavascriptInterface("js_operation");
        bridge.openFuturesAccount(BANK, "1", "13800000002");

        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Activity risk = AppScreens.next(page, TradeRiskTipWebActivity.class);
        risk.findViewById(WebIdRes.btn_risk_agree).performClick();

        Intent bankPage = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), bankPage.getComponent().getClassName());
        assertEquals("http://127.0.0.1/futures/open?from=app", bankPage.getStringExtra("url"));
        assertEquals("示例期货", bankPage.getStringExtra("title"));
        waitFor(() -> backend.futures.isAccepted(user.uid, "", "", "B01") && backend.futures.clicks(user.uid, "B01") == 1
                && backend.futures.step(user.uid, "B01") != null);
        assertTrue(backend.futures.isAccepted(user.uid, "", "", "B01"));
        assertEquals(1, backend.futures.clicks(user.uid, "B01"));
        assertEquals("0", backend.futures.step(user.uid, "B01")[0]);
    }

    @Test
    public void aDeclinedAgreementOpensNoBankAndOneAcceptedOnTheServerOpensItAtOnce() throws Exception {
        OilFutureOpenAccountActivity page = openTheService();
        OilFutureOpenAccountActivity.JsBridge bridge =
                (OilFutureOpenAccountActivity.JsBridge) shadowOf(page.webView).getJavascriptInterface("js_operation");
        bridge.openFuturesAccount(BANK, "1", "13800000002");
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Activity risk = Robolectric.buildActivity(TradeRiskTipWebActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        risk.findViewById(WebIdRes.btn_risk_not_agree).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(backend.futures.isAccepted(user.uid, "", "", "B01"));

        backend.futures.accept(user.uid, "", "", "B01");
        bridge.openFuturesAccount(BANK, "1", "13800000002");
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent bankPage = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), bankPage.getComponent().getClassName());
        assertEquals("http://127.0.0.1/futures/open?from=app", bankPage.getStringExtra("url"));
    }

    @Test
    public void twoBanksChosenOneAfterTheOtherEachOpenTheirOwnPage() throws Exception {
        backend.futures.accept(user.uid, "", "", "B01");
        backend.futures.accept(user.uid, "", "", "B02");
        OilFutureOpenAccountActivity page = openTheService();
        OilFutureOpenAccountActivity.JsBridge bridge =
                (OilFutureOpenAccountActivity.JsBridge) shadowOf(page.webView).getJavascriptInterface("js_operation");
        bridge.openFuturesAccount(BANK, "1", "13800000002");
        bridge.openFuturesAccount(BANK.replace("B01", "B02").replace("/open?", "/second?"), "1", "13800000002");

        List<String> urls = new ArrayList<>();
        waitFor(() -> {
            Intent next = shadowOf(page).getNextStartedActivity();
            if (next != null) {
                urls.add(next.getStringExtra("url"));
            }
            return urls.size() == 2;
        });
        Collections.sort(urls);
        assertEquals(Arrays.asList("http://127.0.0.1/futures/open?from=app", "http://127.0.0.1/futures/second?from=app"), urls);
    }

    /** A bank without a phone offers the user's phone from the server, or another valid one, and keeps the one used. */
    @Test
    public void aBankWithoutAPhoneOffersTheUsersPhoneOrAnotherValidOneAndKeepsIt() throws Exception {
        OilFutureOpenAccountActivity page = openTheService();
        OilFutureOpenAccountActivity.JsBridge bridge =
                (OilFutureOpenAccountActivity.JsBridge) shadowOf(page.webView).getJavascriptInterface("js_operation");
        bridge.openFuturesAccount(BANK, "0", "");
        ShadowLooper.idleMainLooper();
        FutureOpenAccountDialogFragment dialog = (FutureOpenAccountDialogFragment)
                page.getSupportFragmentManager().getFragments().get(0);
        Button open = dialog.openAccountButton;
        waitFor(() -> "138****0001".equals(dialog.telNumberView.getText().toString()));
        assertEquals("138****0001", dialog.telNumberView.getText().toString());
        assertFalse(dialog.inputTelEdit.isShown());
        assertTrue(open.isEnabled());

        dialog.changeTelView.performClick();
        assertFalse(open.isEnabled());
        dialog.inputTelEdit.setText("1380000");
        assertFalse(open.isEnabled());
        dialog.inputTelEdit.setText("13800000009");
        assertTrue(open.isEnabled());

        open.performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null && backend.futures.step(user.uid, "B01") != null);
        assertEquals(TradeRiskTipWebActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertArrayEquals(new String[]{"1", "13800000009", ""}, backend.futures.step(user.uid, "B01"));
        assertEquals("13800000009", FutureConfigManager.getInstance().getPhone("B01", user.uid));

        bridge.openFuturesAccount(BANK, "0", "");
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(TradeRiskTipWebActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.getSupportFragmentManager().getFragments().isEmpty());
    }

    /** The dialog's close mark is shown in the dialog's window, and a tap on it closes the dialog. */
    @Test
    public void theDialogsCloseMarkIsShownAndATapClosesTheDialog() throws Exception {
        OilFutureOpenAccountActivity page = openTheService();
        ((OilFutureOpenAccountActivity.JsBridge) shadowOf(page.webView).getJavascriptInterface("js_operation"))
                .openFuturesAccount(BANK, "0", "");
        ShadowLooper.idleMainLooper();
        FutureOpenAccountDialogFragment dialog = (FutureOpenAccountDialogFragment)
                page.getSupportFragmentManager().getFragments().get(0);
        View window = dialog.requireDialog().getWindow().getDecorView();
        TextView exit = dialog.exitView;
        assertFalse(exit.getText().toString().isEmpty());
        ViewTree.assertOnScreen(exit);

        ViewTree.tap(window, exit);
        assertTrue(page.getSupportFragmentManager().getFragments().isEmpty());
    }

    /** The dialog that the platform re-creates, as after a rotation, keeps its bank and offers the user's phone again. */
    @Test
    public void theDialogComesBackWithItsBankWhenThePageIsRecreated() throws Exception {
        new ServiceActions(tab).handleService(new CommonServiceData("期货开户", null));
        ActivityController<OilFutureOpenAccountActivity> controller = Robolectric.buildActivity(
                OilFutureOpenAccountActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        ((OilFutureOpenAccountActivity.JsBridge) shadowOf(controller.get().webView).getJavascriptInterface("js_operation"))
                .openFuturesAccount(BANK, "0", "");
        ShadowLooper.idleMainLooper();

        controller.recreate();
        ShadowLooper.idleMainLooper();
        FutureOpenAccountDialogFragment dialog = (FutureOpenAccountDialogFragment)
                controller.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> "138****0001".equals(dialog.telNumberView.getText().toString()));
        assertTrue(dialog.titleView.getText().toString().startsWith("示例期货"));
        assertTrue(dialog.openAccountButton.isEnabled());
    }

    /** Without the server the dialog asks for a phone. */
    @Test
    public void aPhoneThatFailsToLoadLeavesTheDialogAskingForOne() throws Exception {
        OilFutureOpenAccountActivity page = openTheService();
        BackendRule.settle();
        backend.stop();
        ((OilFutureOpenAccountActivity.JsBridge) shadowOf(page.webView).getJavascriptInterface("js_operation"))
                .openFuturesAccount(BANK, "0", "");
        ShadowLooper.idleMainLooper();
        FutureOpenAccountDialogFragment dialog = (FutureOpenAccountDialogFragment)
                page.getSupportFragmentManager().getFragments().get(0);
        BackendRule.settle();
        assertEquals(1, dialog.mode);
        assertEquals(android.view.View.VISIBLE, dialog.inputTelLayout.getVisibility());
        assertFalse(dialog.openAccountButton.isEnabled());
    }

    @Test
    public void aUserWithoutALoginIsSentToSignIn() {
        UserData.getInstance(RuntimeEnvironment.getApplication()).clearUserData();

        new ServiceActions(tab).handleService(new CommonServiceData("期货开户", null));

        assertEquals(SignActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
