package com.alnobex.daldario.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.databinding2.SettingsBinding;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import com.alnobex.daldario.middleware.event.LoginModuleEvent;
import com.alnobex.daldario.middleware.modules.OpenAccountModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.BackendRule;
import de.greenrobot.event.EventBus;
import testing.AppScreens;
import testing.Await;
import testing.ViewTree;

/**
 * The account-opening form, as the trade promotion page opens it once the user has signed in: its
 * input checks and the trade server's answer to the opening.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenAccountFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    @Rule
    public final AppScreens screens = new AppScreens();

    @Before
    public void notOpenedYet() {
        // What the loading page's sign-in stores for a user without a trade account (kvb isOpen 2).
        OpenAccountModule status = new OpenAccountModule();
        status.accountStatus = 2;
        TradeUserData.getInstance(RuntimeEnvironment.getApplication()).setAccountStatus(status);
    }

    @After
    public void forgetTheAccount() {
        // The promotion page leaves the event bus with its screen.
        screens.destroyStarted();
        Application app = RuntimeEnvironment.getApplication();
        TradeUserData.getInstance(app).setAccountStatus(new OpenAccountModule());
        TradeUserData.getInstance(app).setLogined(false);
    }

    /** The promotion page from the main screen; the sign-in it waits for opens the form. */
    private OpenAccountFragment openingForm() throws Exception {
        MainActivity main = screens.mainScreen();
        PublicUtils.startFragmentActivity(main, TradePopagateFragment.class.getName());
        Activity promotion = screens.start(shadowOf(main).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        EventBus.getDefault().post(new LoginModuleEvent(null));
        Intent next = shadowOf(promotion).getNextStartedActivity();
        assertEquals(OpenAccountFragment.class.getName(), next.getStringExtra("fragmentName"));
        EmptyActivity screen = (EmptyActivity) screens.start(next);
        ShadowLooper.idleMainLooper();
        return (OpenAccountFragment) screen.getFragment();
    }

    private static void type(PublicForm form, String text) {
        form.binding.inputText.setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** Fills the form as a user does, the agreement ticked. */
    private static void fill(SettingsBinding form, String name, String code) {
        type(form.formEight, name);
        type(form.formTwo, "110101199001011234");
        type(form.formFive, "trade123");
        type(form.formOne, "zhang@example.com");
        type(form.formSix, "13800000001");
        type(form.formSeven, code);
        ViewTree.find(form.getRoot(), androidx.appcompat.widget.AppCompatCheckBox.class).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theFormOpensOnSignInAndChecksTheNameBeforeSending() throws Exception {
        OpenAccountFragment page = openingForm();
        SettingsBinding form = page.binding;
        assertNotNull(ViewTree.findShownText(form.getRoot(), "开户"));
        fill(form, "Zhang San", "123456");
        assertTrue(form.titleText.isClickable());
        form.titleText.performClick();
        assertEquals("请输入正确的姓名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheRightOneOpensTheAccount() throws Exception {
        OpenAccountFragment page = openingForm();
        SettingsBinding form = page.binding;
        fill(form, "张三", "000000");
        TextView sendCode = form.formSeven.findViewById(com.alnobex.daldario.R.id.fm_right_view);
        sendCode.performClick();
        assertTrue(Await.await(() -> backend.openAccount.sentCode("13800000001") != null));
        String code = backend.openAccount.sentCode("13800000001");
        if (code.equals("000000")) {
            type(form.formSeven, "999999");
        }

        form.titleText.performClick();
        assertTrue(Await.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(2, TradeUserData.getInstance(page.getContext()).getAccountStatus().accountStatus);

        // A fresh code once the button counts down, typed right: the account opens and the trade
        // sign-in with its password follows (the submit button takes one press in 2 s).
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        Thread.sleep(2100);
        sendCode.performClick();
        assertTrue(Await.await(() -> !code.equals(backend.openAccount.sentCode("13800000001"))));
        type(form.formSeven, backend.openAccount.sentCode("13800000001"));
        form.titleText.performClick();
        assertTrue(Await.await(() -> TradeUserData.getInstance(page.getContext()).isLogined()));
        assertEquals(1, TradeUserData.getInstance(page.getContext()).getAccountStatus().accountStatus);
    }
}
