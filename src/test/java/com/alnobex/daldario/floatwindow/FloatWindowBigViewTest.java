package com.alnobex.daldario.floatwindow;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import com.alnobex.daldario.middleware.event.ToggleEvent;
import com.alnobex.daldario.middleware.modules.OpenAccountModule;

import backend.BackendRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;
import org.veltarel.account.UserData;

import java.util.ArrayList;
import java.util.List;

import skin.support.SkinCompatManager;

/** The price float window's big window: a tap on the small window opens it, its header shows the trade account. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowBigViewTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private Application app;
    private ServiceController<QuoteFloatWindowService> controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SkinCompatManager.init(app);
        ShadowSettings.setCanDrawOverlays(true);
        SettingData.getInstance(app).setShowPriceWindow(true);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Starts the window service, taps its small window and gives the texts its big window shows once they hold the expected one. */
    private List<String> openBigWindow(String expected) throws Exception {
        controller = Robolectric.buildService(QuoteFloatWindowService.class).create().startCommand(0, 1);
        FloatWindowManager windows = controller.get().windowHelper;
        FloatWindowSmallView small = null;
        for (int i = 0; i < 300 && small == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            small = ReflectionHelpers.getField(windows, "smallView");
        }
        assertNotNull(small);
        long now = SystemClock.uptimeMillis();
        small.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        small.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 300 && !shown.contains(expected); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            FloatWindowBigView big = ReflectionHelpers.getField(windows, "bigView");
            shown.clear();
            if (big != null) {
                texts(big, shown);
            }
        }
        return shown;
    }

    private void signIn(boolean tradeLoggedIn) {
        backend.signIn("13800000001", "secret1");
        OpenAccountModule status = new OpenAccountModule();
        status.accountStatus = 1;
        TradeUserData.getInstance(app).setAccountStatus(status);
        TradeUserData.getInstance(app).setLogined(tradeLoggedIn);
    }

    @Test
    public void theBigWindowsHeaderShowsTheTradeAccountFromTheBackend() throws Exception {
        signIn(true);
        String uid = backend.store.byToken(UserData.getInstance(app).getUser().accessToken).uid;
        backend.accounts.open(uid, "8800001", "10000");
        backend.quotes.setPrice("14", "72.00");
        backend.accounts.addPosition(uid, "14", true, "10", "70.00", "500");

        List<String> shown = openBigWindow("$20.00");

        // Profit (the balance, as the window shows it), equity, free margin and the positions' floating profit.
        assertTrue(shown.toString(), shown.contains("$+10000.00"));
        assertTrue(shown.toString(), shown.contains("$10020.00"));
        assertTrue(shown.toString(), shown.contains("$9520.00"));
        assertTrue(shown.toString(), shown.contains("$20.00"));
        assertFalse(shown.contains("无持仓"));
    }

    @Test
    public void withoutAnAccountToShowTheHeaderSaysWhatIsMissing() throws Exception {
        // Nobody signed in: the account counts as not opened.
        List<String> shown = openBigWindow("未开户");
        assertTrue(shown.toString(), shown.contains("请开通ACME交易"));
        assertFalse(shown.contains("$+10000.00"));
        controller.destroy();
        controller = null;

        // Signed in with an opened account, but not into the trade: it asks for the trade login.
        signIn(false);
        shown = openBigWindow("未登录ACME");
        assertTrue(shown.toString(), shown.contains("登录后才可显示收益"));

        // Traded in, the account holds no position: the header says so.
        controller.destroy();
        controller = null;
        TradeUserData.getInstance(app).setLogined(true);
        String uid = backend.store.byToken(UserData.getInstance(app).getUser().accessToken).uid;
        backend.accounts.open(uid, "8800001", "500");
        shown = openBigWindow("无持仓");
        assertTrue(shown.toString(), shown.contains("持仓后才可显示收益"));
    }

    /** Switching back to the small window before the big one is drawn takes the big one off the screen. */
    @Test
    public void theBigWindowSwitchedBackBeforeItIsDrawnLeavesTheScreen() {
        controller = Robolectric.buildService(QuoteFloatWindowService.class).create().startCommand(0, 1);
        controller.get().onEvent(new ToggleEvent(false));
        controller.get().onEvent(new ToggleEvent(true));
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            assertFalse(view instanceof FloatWindowBigView);
        }
    }
}
