package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.daldario.oilnet.model.BaseResp999;

import config.ConfigResponse;

import org.veltarel.account.UserData;

/**
 * The main screen's account and start-up work, split out of MainActivity.
 */
public class MainPresenter {

    private Context context;
    private Activity activity;
    private String imgUrl;
    private String linkUrl;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void initFeedback() {
    }

    public void launchActivity(Activity activity) {
        this.activity = activity;
        handleIntent(activity.getIntent());
    }

    public void loadStartupData() {
    }

    public void handleIntent(Intent data) {
    }

    public void cancelRequests() {
        activity = null;
    }

    public void runStartupTask() {
    }

    public void requestCacheData() {
    }

    /**
     * True when an operations banner is set up, with its image and link.
     */
    public boolean findOperateConfig() {
        return !TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(linkUrl);
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void sendUserType(Context context) {
    }

    public void openFlutterHome() {
    }

    public void openFlutterMine() {
    }

    public void openFlutterMode() {
    }

    /** The user has logged out (LogoutEvent): the stored session goes. */
    public void logout() {
        UserData.getInstance(context).clearUserData();
    }

    /**
     * Shows the dialog the server sent with status 999; nothing when there is no dialog or the
     * main screen is gone.
     */
    public void showConfigDialog(ConfigResponse response) {
        BaseResp999 dialog = response == null ? null : response.dialog;
        if (dialog == null || activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(dialog.dialog_title)
                .setMessage(dialog.dialog_text)
                .setNegativeButton(dialog.cancel_btn_text, null)
                .show();
    }
}
