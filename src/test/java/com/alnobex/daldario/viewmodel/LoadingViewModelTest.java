package com.alnobex.daldario.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alnobex.daldario.middleware.modules.LoginModule;
import com.alnobex.daldario.middleware.modules.LoginModuleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.veltarel.account.UserData;

/** The old start screen's auto-login keeps its user in the app's one user store. */
@RunWith(RobolectricTestRunner.class)
public class LoadingViewModelTest {

    @Test
    public void aSuccessfulLoginBecomesTheAppsUserAndAFailedOneDoesNot() {
        Application app = RuntimeEnvironment.getApplication();
        LoadingViewModel viewModel = new LoadingViewModel(app);
        UserData.getInstance(app).clearUserData();

        LoginModuleInfo failed = new LoginModuleInfo();
        failed.status = 1001;
        failed.data = new LoginModule();
        failed.data.uid = "7";
        viewModel.saveLoginData(failed);
        assertEquals("", UserData.getInstance(app).getUser().uid);

        LoginModuleInfo ok = new LoginModuleInfo();
        ok.status = 1000;
        ok.data = new LoginModule();
        ok.data.uid = "42";
        ok.data.phone = "13800000000";
        ok.data.accessToken = "token-42";
        viewModel.saveLoginData(ok);

        org.veltarel.account.LoginModule user = UserData.getInstance(app).getUser();
        assertEquals("42", user.uid);
        assertEquals("13800000000", user.phone);
        assertEquals("token-42", UserData.getInstance(app).getAccessToken());
    }
}
