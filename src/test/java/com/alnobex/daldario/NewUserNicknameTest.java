package com.alnobex.daldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.daldario.personaldetail.ui.EditNickNameDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.veltarel.account.LoginModule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui6.LoginHelper;
import backend.BackendRule;
import backend.BackendStore;
import testing.AppScreens;

/** A login that registered a new user: the main screen asks, after a moment, for a nickname other than the default one. */
@RunWith(RobolectricTestRunner.class)
public class NewUserNicknameTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private final AppScreens screens = new AppScreens();

    @Test
    public void aNewUserIsAskedForANicknameOnTheMainScreen() throws Exception {
        MainActivity main = screens.mainScreen();
        BackendStore.User user = backend.signIn("13800000001", "secret1");
        LoginModule login = new LoginModule();
        login.uid = user.uid;
        login.accessToken = user.accessToken;
        login.nick = "kd" + user.uid;
        login.registerFlag = 1;

        LoginHelper.onLoginSuccess(main, login, "13800000001", user.accessToken, 1, 1);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        List<Fragment> dialogs = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EditNickNameDialog) {
                dialogs.add(fragment);
            }
        }
        assertEquals(1, dialogs.size());
        assertTrue(dialogs.get(0).isAdded());
    }
}
