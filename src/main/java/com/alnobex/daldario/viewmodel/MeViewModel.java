/*
 * Backs the "Me" page: it fills avatar, display name and visibility fields from the logged-in user
 * and announces each change through notifyPropertyChanged for data binding. It runs the local
 * logout sequence before sending the logout request, and reports whether a downloaded update
 * package is waiting. getVersionStatusText must run before showUpdateDialog, since it loads
 * updateModule and sets hasNewVersion, which the dialog reads. The push toggle is handled by
 * PushSwitchListener, and trade entry visibility follows the saved price-mode setting, refreshed
 * on each SyncEvent until release() unregisters from the default EventBus.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.sdk.android.man.MANServiceProvider;
import com.android.sdk.download.ApkInstaller;
import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.component.publicform.ToggleButtonViewModel;
import com.kelin.mvvmlight.base.FragmentViewModel;
import com.alnobex.daldario.me.BR;
import com.alnobex.daldario.me.R;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.net.SocketManager;
import com.alnobex.daldario.middleware.common.preference.CustomOtherQuotesData;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.event.LogoutEvent;
import com.alnobex.daldario.middleware.event.StartEvent;
import com.alnobex.daldario.middleware.event.SyncEvent;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;
import com.alnobex.daldario.middleware.modules.UpdateModule;
import com.alnobex.daldario.modules.LogoutModuleInfo;
import com.alnobex.push.PushUtils;

import java.io.File;

import de.greenrobot.event.EventBus;

/**
 * 「我的」页面
 */
public class MeViewModel extends FragmentViewModel {
    /**
     * Set only by getVersionStatusText; showUpdateDialog uses it to choose between the install
     * dialog and the up-to-date toast.
     */
    public boolean hasNewVersion;
    public int tradeEntryVisibility = View.VISIBLE;
    /**
     * Bundled avatar image. updateUserInfo changes it only for avatar codes "1" to "5" or when
     * logged out, and keeps the earlier value when the avatar is a URL or a file path.
     */
    public int avatarResId;
    public String avatarUrl;
    public File avatarFile;
    public String displayName;

    /**
     * Loaded by getVersionStatusText, with literal "\n" in tips already turned into line breaks;
     * showUpdateDialog reads its title, tips and versionCode.
     */
    public UpdateModule updateModule;
    public int nickVisibility;
    public int logoutVisibility;
    /**
     * Closed by onLogoutResult, if it is showing, once the logout request succeeds.
     */
    public AlertDialog logoutDialog;
    public ToggleButtonViewModel pushSwitchCommand;
    //检查更新对话框
    private AlertDialog versionDialog;

    /**
     * Registers with the default EventBus so SyncEvent reaches onEvent; the isRegistered guard
     * prevents a double registration. release() must unregister, or the bus keeps this view model
     * alive.
     */
    public MeViewModel(Context context) {
        super(context);
        pushSwitchCommand = new ToggleButtonViewModel(PushSwitchListener.create(this, context));
        pushSwitchCommand.isChecked = SettingData.getInstance(this.context).isMePush();
        tradeEntryVisibility = SettingData.getInstance(this.context).isSettingLeadToPriceMode() ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(BR.tradeEntryVisibility);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 手机号中间超过3位用*代替
     */
    String maskPhone(String phone) {
        int num = phone.length();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < num; i++) {
            char c = phone.charAt(i);
            // Indices 3 through 6 (four characters) become '*' and the rest are kept, so
            // "13812345678" becomes "138****5678". Strings of three characters or fewer come back
            // unchanged, and phone must not be null.
            if (i > 2 && i < 7) {
                sb.append('*');
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * With login true and a non-null user, shows the trimmed nick, or the masked phone when the
     * nick is blank; nick, phone and avatar must then be non-null. With login false it switches to
     * the default avatar. With login true but a null user, name and avatar are left as they were.
     * Nickname and logout button visibility depend on login alone.
     */
    public void updateUserInfo(LoginModule user, boolean login) {
        if (login && user != null) {
            if (!TextUtils.isEmpty(user.nick.trim())) {
                displayName = user.nick.trim();
            } else {
                displayName = maskPhone(user.phone);
            }
            notifyPropertyChanged(BR.displayName);

            //设置头像
            int defAvatarResId = 0;
            // Only the codes "1" to "5" pick a bundled image; any other value leaves 0 and falls
            // through to the URL or file branches below.
            switch (user.avatar) {
                case "1":
                    defAvatarResId = R.mipmap.me_avatar_1;
                    break;
                case "2":
                    defAvatarResId = R.mipmap.me_avatar_2;
                    break;
                case "3":
                    defAvatarResId = R.mipmap.me_avatar_3;
                    break;
                case "4":
                    defAvatarResId = R.mipmap.me_avatar_4;
                    break;
                case "5":
                    defAvatarResId = R.mipmap.me_avatar_5;
                    break;
            }
            if (defAvatarResId != 0) {
                avatarResId = defAvatarResId;
            } else if (user.avatar.startsWith("http")) {
                avatarUrl = user.avatar;
                notifyPropertyChanged(BR.avatarUrl);
            } else {
                avatarFile = new File(user.avatar);
                notifyPropertyChanged(BR.avatarFile);
            }
        } else {
            if (!login) {
                avatarResId = R.mipmap.me_default_avatar;
            }
        }
        // Fired on every path, including those that left avatarResId unchanged.
        notifyPropertyChanged(BR.avatarResId);
        //显示昵称
        nickVisibility = login ? View.VISIBLE : View.GONE;
        //退出按钮是否显示
        logoutVisibility = login ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(BR.nickVisibility);
        notifyPropertyChanged(BR.logoutVisibility);
    }

    public void setLogoutVisibility(int visibility) {
        logoutVisibility = visibility;
        notifyPropertyChanged(BR.logoutVisibility);
    }

    /**
     * 登出
     */
    public void logout() {
        // The request carries the session being ended, so it is read before the user is cleared.
        ExtraParams params = new ExtraParams("user/Logout");
        params.put("accessToken", UserData.getInstance(context).getUser().accessToken);
        params.put("uuid", UserData.getInstance(context).getUser().uid);
        // The socket disconnect and push alias removal run while the user record still exists,
        // because the alias is removed by the current uid, which clearUserData erases.
        SocketManager.getInstance().disconnect();
        ToastUtil.show(context, "退登成功");
        //清除别名
        PushUtils.deleteAlias(context, UserData.getInstance(context).getUser().uid);
        //清除用户信息
        UserData.getInstance(context).clearUserData();
        //清除自定义行情
        TradeBrokerMsg brokerMsg = TradeUserData.getInstance(context).getLoginBroker();
        // The login broker has to be read before clearBrokers below, because its code selects
        // which custom quote list is cleared; with no login broker, no quotes are cleared.
        if (brokerMsg != null) {
            CustomOtherQuotesData.getInstance(context, brokerMsg.code).clearQuotes();
        }
        //清除证券商信息
        TradeUserData.getInstance(context).clearBrokers();
        //发送登出消息
        EventBus.getDefault().post(new StartEvent());
        EventBus.getDefault().post(new LogoutEvent());
        // Local state is already cleared at this point, so the page closes without waiting for the
        // server's reply.
        if (getActivity() != null) {
            getActivity().finish();
        }
        //清除登录用户
        MANServiceProvider.getService().getMANAnalytics().updateUserAccount("", "");

        // The server call is sent last, and only a success result is handled, through
        // onLogoutResult. The user is already logged out locally whatever the request returns.
        new RequestBuilder<LogoutModuleInfo>().setChannel(params).setMethod(0).setBody(ApiUrls.userServerUrl)
                .setModelClass(LogoutModuleInfo.class).setCallback(new ApiCallbacks.ApiResponseListener<LogoutModuleInfo>() {
            @Override
            public void onError(VolleyError error) {

            }

            @Override
            public void onSuccess(LogoutModuleInfo moduleInfo) {
                onLogoutResult(moduleInfo);
            }

            @Override
            public void onResponse(LogoutModuleInfo data) {

            }
        }).send();
    }


    /**
     * Closes the logout dialog first, whatever the result. A null result stops there, and any
     * status other than 1000 shows the server's desc as a toast.
     */
    public void onLogoutResult(LogoutModuleInfo moduleInfo) {
        dismissLogoutDialog();
        if (moduleInfo == null) {
            return;
        }
        if (moduleInfo.status != 1000) {
            ToastUtil.show(context, moduleInfo.desc);
        }
    }

    private void dismissLogoutDialog() {
        if (logoutDialog != null && logoutDialog.isShowing()) {
            logoutDialog.dismiss();
        }
    }

    /**
     * Reads the saved update info and turns literal "\n" sequences into line breaks. A newer
     * versionCode alone is not enough: the version counts as new only when
     * "daldario_v<code>.data" already exists in the download dir, e.g. daldario_v42.data for
     * code 42.
     */
    public String getVersionStatusText() {
        updateModule = Preferences.getInstance(context).getUpdateData();
        // The conversion is stored back into the module object, so a dialog built later shows real
        // line breaks.
        updateModule.tips = updateModule.tips.replace("\\n", "\n");
        String versionStatus = context.getString(R.string.m_me_about_check_version_no);
        // Reset on every call, so a true left over from an earlier check cannot outlast a newer
        // result.
        hasNewVersion = false;
        if (updateModule.versionCode > ToastUtil.getVersionCode(context)) {
            String fileName = "daldario_v" + updateModule.versionCode + ".data";
            if (ApkInstaller.isDownloaded(AppConfig.downloadDir, fileName)) {
                versionStatus = context.getString(R.string.m_me_about_check_version_yes);
                hasNewVersion = true;
            }
        }
        return versionStatus;
    }

    public void showUpdateDialog() {
        // The dialog is built once and cached. Later calls only show it again, so its title and
        // tips stay those of the first build even after getVersionStatusText loads newer data.
        if (hasNewVersion) {
            final String fileName = "daldario_v" + updateModule.versionCode + ".data";
            if (versionDialog == null) {
                versionDialog = DialogHelper.create(getActivity()).
                        showCustomConfirmDialog(updateModule.title, updateModule.tips, "立刻安装", "不了", new DialogHelper.OnButtonClickListener() {
                            @Override
                            public void onClick(View v, AlertDialog dialog) {
                                versionDialog.dismiss();
                                // Closes the dialog, then passes the downloaded package path to
                                // ApkInstaller with the app's FileProvider authority.
                                ApkInstaller.install(getActivity().getApplicationContext(), AppConfig.downloadDir + fileName, "com.alnobex.daldario.fileprovider");
                            }
                        }, null);
            } else if (!versionDialog.isShowing()) {
                versionDialog.show();
            }
        } else {
            ToastUtil.show(getActivity(), "当前已是最新版本");
        }
    }

    @Override
    public void release() {
        super.release();
        // Guarded the same way as the registration in the constructor, so a second release() does
        // not unregister again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Called by the default EventBus for each posted SyncEvent while registered. It re-reads the
     * price-mode setting so the trade entry shows or hides without rebuilding the page.
     */
    public void onEvent(SyncEvent event) {
        tradeEntryVisibility = SettingData.getInstance(context).isSettingLeadToPriceMode() ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(BR.tradeEntryVisibility);
    }
}
