package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.alnobex.daldario.login.LoginPcActivity;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.ConfigListModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.daldario.oilnet.model.BaseResp999;
import com.daldario.personaldetail.vm.PersonalInfoViewModel;
import com.veltarel.feedback.FeedbackInit;

import app.bridge.NativeCallFlutterApi;
import app.helper.AnalyticsReporter;
import app.helper.OverlayPermissionHelper;
import app.helper.PendingActionHolder;
import app.helper.QrCodeHandler;
import app.helper.ShopLinkJumper;
import chart2.ColorUtils2;
import config.ConfigResponse;
import device.DeviceInfo;
import dialog.DialogBuilder;
import kotlin.Unit;
import launch.cache.MainCache;
import ts.FlutterManager;

import org.veltarel.account.LoginModule;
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

    /**
     * The feedback page asks for the camera, the album and the microphone through the app: each
     * request is explained first and goes on only when the user agrees. (The feedback SDK is a
     * stand-in here, whose page never opens, so no request comes.)
     */
    public void initFeedback() {
        new FeedbackInit().setPermissionListener((context, permissions, name, reason, callback) ->
                DialogBuilder.with(context).showConfirmDialog("即将进行权限授权", name + "权限：用于" + reason, "确定", "取消",
                        (view, dialog) -> {
                            dialog.dismiss();
                            callback.goOnRequest();
                        },
                        (view, dialog) -> {
                            dialog.dismiss();
                            callback.cancelRequest();
                        }));
    }

    /**
     * The main screen is up: its own intent is handled, then a page that an app link asked for
     * while the app was not running (ULinkActivity's action, OilAppLinkActivity's shop link) opens.
     */
    public void launchActivity(Activity activity) {
        this.activity = activity;
        handleIntent(activity.getIntent());
        if (!TextUtils.isEmpty(PendingActionHolder.pendingAction)) {
            String action = PendingActionHolder.pendingAction;
            PendingActionHolder.pendingAction = "";
            PublicUtils.commonJump(activity, action, new Intent());
        }
        ShopLinkJumper.resumePendingLink(activity);
    }

    /** The first open of the main screen after install is reported once, with the device's id. */
    public void loadStartupData() {
        MainCache mainCache = new MainCache();
        if (mainCache.isFirstOpen()) {
            AnalyticsReporter.reportFirstOpen(DeviceInfo.getInstance().getUtdid());
            mainCache.clearFirstOpen();
        }
    }

    /**
     * A scanned code (the scanner hands its text back under "result"): a web address opens in
     * the app's web page, a web login code opens the login confirmation for that code.
     */
    public void handleIntent(Intent data) {
        if (data == null || activity == null || !data.hasExtra("result")) {
            return;
        }
        final Activity host = activity;
        QrCodeHandler.handleScanResult(data, qrStr -> LoginPcActivity.start(host, qrStr, ""));
    }

    public void cancelRequests() {
        activity = null;
    }

    /** Each time the main screen comes to the front, the price float window follows its setting. */
    public void runStartupTask() {
        OverlayPermissionHelper.checkFloatWindowPermission(activity);
    }

    /**
     * Nothing in the tree says which data this refreshes on each resume, and no request names it;
     * it does nothing.
     */
    public void requestCacheData() {
    }

    /**
     * True when an operations banner is set up (the start's config, stored as the operate
     * location), switched on and with a link; its image and link are then at hand.
     */
    public boolean findOperateConfig() {
        ConfigListModule config = Preferences.getInstance(context).getYyOperateLocation();
        if (config == null || config.sw == 0 || TextUtils.isEmpty(config.url)) {
            return false;
        }
        imgUrl = config.imgUrl;
        linkUrl = config.url;
        return true;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * The job type the first-open page (UserTypeFragment, which nothing in the tree opens) stored
     * is a label.CategoryLabels code, the code of a user's industry: on a login it becomes the
     * user's industry (userInfo/edit type 4) while the user has none.
     */
    public void sendUserType(Context context) {
        String userType = SettingData.getInstance(context).getUserType();
        if (TextUtils.isEmpty(userType) || !TextUtils.isEmpty(UserData.getInstance(context).getUser().industryId)) {
            return;
        }
        new PersonalInfoViewModel().updateIndustry(userType, false);
    }

    /** The Flutter pages hear of a login (the user's id and data) through the engine's messenger. */
    public void openFlutterHome() {
        LoginModule user = UserData.getInstance(context).getUser();
        new NativeCallFlutterApi(FlutterManager.getInstance().getMessenger())
                .nativeLoginHandle(Long.parseLong(user.uid), UserData.getInstance(context).getUserJson(), () -> Unit.INSTANCE);
    }

    /** As openFlutterHome, for a logout. */
    public void openFlutterMine() {
        new NativeCallFlutterApi(FlutterManager.getInstance().getMessenger()).logout(() -> Unit.INSTANCE);
    }

    /** As openFlutterHome, for a mode change: 2 dark, 1 light (as the pages ask it, getDarkMode). */
    public void openFlutterMode() {
        new NativeCallFlutterApi(FlutterManager.getInstance().getMessenger())
                .changeTheme(ColorUtils2.isDarkMode(context) ? 2L : 1L, () -> Unit.INSTANCE);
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
