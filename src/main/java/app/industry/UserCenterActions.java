/*
 * Click handlers for the user-center header: open personal details, or start login or
 * registration. Only openPersonalDetail reads its view argument.
 */
package app.industry;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.daldario.personaldetail.ui.PersonalDetailActivity;

import login.StartupTask;

import app.tracking4.ClickTracker;
import analytics.login.QuickLoginTracker;
import app.ids7.ResourceIds;

public class UserCenterActions {
    public final Activity activity;

    public UserCenterActions(Fragment fragment) {
        this.activity = fragment.requireActivity();
    }

    public void openPersonalDetail(View view) {
        // Only the iv_go_personal view logs 2; every other view that calls this logs 1.
        if (view.getId() == ResourceIds.iv_go_personal) {
            ClickTracker.trackInfoEditClick("2");
        } else {
            ClickTracker.trackInfoEditClick("1");
        }
        PersonalDetailActivity.start(activity);
    }

    /**
     * Register and login open the same login screen; only the tracked label differs.
     */
    public void goRegister(View view) {
        StartupTask.launchLogin(activity, "", "", -1);
        QuickLoginTracker.trackLoginClick("注册");
    }

    public void goLogin(View view) {
        StartupTask.launchLogin(activity, "", "", -1);
        QuickLoginTracker.trackLoginClick("登录");
    }
}
