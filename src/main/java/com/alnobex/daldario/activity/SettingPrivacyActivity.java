/*
 * Runs a privacy settings screen. Four rows show whether a group of runtime permissions is granted
 * and, when tapped, either request the group or open the app's system settings; their status is
 * refreshed on each resume. Two switches send their value through SettingPrivacyPresenter, whose
 * callbacks save it in UserData or flip the switch back. The company switch uses
 * CompanyShowSwitchListener and CompanyShowCallback, with the pending request kept in
 * companyShowRequest. A shield row opens a community screen or the login page, and logged-out
 * users see none of the account rows.
 */
package com.alnobex.daldario.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.publicform.GKDFormLayout;
import com.nornelia.oilbasearchiteture.base.AbstractActivity;
import com.daldario.communityrouter.IOilCommunityProvider;
import com.alnobex.daldario.presenters.SettingPrivacyPresenter;

import java.util.Arrays;
import java.util.List;

import app.login.LoginGuardKt;
import app.res4.ColorIds;
import res.LayoutIds;
import app.res4.ViewIds;
import app.support.PermissionDialogs;
import app.util.AppContext;
import app.util.ToastUtils;

import login.StartupTask;

import app.permission.PermissionCallback;
import app.permission.PermissionUtils;

import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;
import org.veltarel.net.CallRequest;

import app.permission.base.PermissionConstants;

public class SettingPrivacyActivity extends AbstractActivity implements SettingPrivacyPresenter.SettingPrivacyView {

    public GKDFormLayout locationPermissionLayout;
    public GKDFormLayout cameraPermissionLayout;
    public GKDFormLayout audioPermissionLayout;
    public GKDFormLayout albumPermissionLayout;
    public GKDFormLayout registerShowLayout;
    public GKDFormLayout concealRankLayout;
    public GKDFormLayout shieldLayout;
    /**
     * Latest company-display request; it is replaced by CompanyShowSwitchListener on each toggle
     * and canceled on destroy.
     */
    public CallRequest<?> companyShowRequest;

    public Switch userShowSwitch;
    public Switch rankShowSwitch;
    /**
     * Set from a toggle until the presenter reports back. While it is set, switch changes send
     * nothing, which also keeps the revert in the failure callback from sending a second request.
     */
    public boolean userShowUpdating = false;
    public boolean rankShowUpdating = false;
    public SettingPrivacyPresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingPrivacyActivity.class);
        context.startActivity(intent);
    }

    public final void openAppSettings() {
        PermissionDialogs.openAppSettingsForResult(this, 1111);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_setting_privacy);
        initView();
        initListener();
        // The presenter is created after the views are set up. The switch listeners use it only
        // when a switch changes, and the initial setChecked calls run before any listener is
        // attached.
        presenter = new SettingPrivacyPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here updates the rows after the user returns from the system settings page.
        refreshPermissionStatus();
    }

    public final void initView() {
        locationPermissionLayout = (GKDFormLayout) findViewById(ViewIds.fm_location_permission);
        cameraPermissionLayout = (GKDFormLayout) findViewById(ViewIds.fm_camera_permission);
        audioPermissionLayout = (GKDFormLayout) findViewById(ViewIds.fm_audio_permission);
        albumPermissionLayout = (GKDFormLayout) findViewById(ViewIds.fm_album_permission);
        registerShowLayout = findViewById(ViewIds.pf_register_show_switch);
        TextView registerShowTip = findViewById(ViewIds.tv_register_show_switch_tip);
        userShowSwitch = registerShowLayout.findViewById(ViewIds.sw_gkd_form_end);
        boolean isShown = UserData.getInstance(this).isUpdateUserShowStatus();
        // The stored value is applied before the listener is set, so it starts no request.
        userShowSwitch.setChecked(isShown);
        userShowSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (userShowUpdating) {
                    return;
                }
                userShowUpdating = true;
                // The dialog opened here is closed by whichever presenter callback arrives.
                showLoadingDialog("设置中...");
                presenter.updateUserShowStatus(isChecked);
            }
        });
        concealRankLayout = findViewById(ViewIds.pf_conceal_rank);
        TextView rankShowTip = findViewById(ViewIds.tv_rank_show_switch_tip);
        rankShowSwitch = concealRankLayout.findViewById(ViewIds.sw_gkd_form_end);
        boolean rankShown = UserData.getInstance(this).isRankShowStatus();
        rankShowSwitch.setChecked(rankShown);
        rankShowSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (rankShowUpdating) {
                    return;
                }
                rankShowUpdating = true;
                showLoadingDialog("设置中...");
                presenter.updateRankShowStatus(isChecked);
            }
        });

        shieldLayout = findViewById(ViewIds.fm_shield);
        TextView shieldTip = findViewById(ViewIds.tv_shield_tip);

        GKDFormLayout companyShowLayout = findViewById(ViewIds.fm_company_show_switch);
        Switch companyShowSwitch = companyShowLayout.findViewById(ViewIds.sw_gkd_form_end);
        LoginModule loginModule = UserData.getInstance(this).getUser();
        TextView companyShowTip = findViewById(ViewIds.tv_company_show_tip);

        // Logged-out users get no account rows, and the company switch gets no listener.
        if (!LoginGuardKt.isLoggedIn()) {
            registerShowLayout.setVisibility(View.GONE);
            concealRankLayout.setVisibility(View.GONE);
            registerShowTip.setVisibility(View.GONE);
            rankShowTip.setVisibility(View.GONE);
            shieldLayout.setVisibility(View.GONE);
            shieldTip.setVisibility(View.GONE);
            companyShowLayout.setVisibility(View.GONE);
            companyShowTip.setVisibility(View.GONE);
        } else {
            // A null shown counts as off; otherwise only 1 turns the switch on, so 0 or any other
            // number leaves it off.
            if (loginModule.shown == null) {
                companyShowSwitch.setChecked(false);
            } else {
                companyShowSwitch.setChecked(loginModule.shown == 1);
            }

            // One-element array shared by the listener and its callback as the last confirmed
            // value. Example: starting on, a toggle off sends 0. Success stores false, while
            // failure stores true and sets the switch back on, which the listener then ignores
            // because the values match.
            boolean[] isChanged = {companyShowSwitch.isChecked()};

            companyShowSwitch.setOnCheckedChangeListener(new CompanyShowSwitchListener(this, isChanged, loginModule, companyShowSwitch));
        }

        // Runs for logged-in users too: the company row stays visible only when certification is
        // "2" or "3", and a null or any other value hides it.
        if (!TextUtils.equals(loginModule.certification, String.valueOf(2)) && !TextUtils.equals(loginModule.certification, "3")) {
            companyShowLayout.setVisibility(View.GONE);
            companyShowTip.setVisibility(View.GONE);
        }
    }

    /**
     * Only the four permission rows and the shield row go to onClick; the switch rows handle their
     * own changes.
     */
    public final void initListener() {
        locationPermissionLayout.setOnClickListener(this);
        cameraPermissionLayout.setOnClickListener(this);
        audioPermissionLayout.setOnClickListener(this);
        albumPermissionLayout.setOnClickListener(this);
        shieldLayout.setOnClickListener(this);
    }

    /**
     * Opens the app settings when the whole group is already granted or some of it is permanently
     * denied, and asks for it at runtime only otherwise.
     */
    public final void ensurePermissions(String[] permissions) {
        if (PermissionUtils.isGranted(this, permissions)) {
            openAppSettings();
        } else if (PermissionUtils.hasAlwaysDenied(this, Arrays.asList(permissions))) {
            openAppSettings();
        } else {
            requestPermissions(permissions);
        }
    }

    public final void requestPermissions(String[] permissions) {
        PermissionUtils.with(this)
                .newRequest()
                .permission(permissions)
                .onDenied(new PermissionCallback<List<String>>() {
                    @Override
                    public void onResult(List<String> permissions) {
                        // Permanently denied permissions get no toast; the others get a denial
                        // toast.
                        if (PermissionUtils.hasAlwaysDenied(SettingPrivacyActivity.this, permissions)) {
                            return;
                        }
                        PermissionDialogs.showDeniedToast(SettingPrivacyActivity.this, permissions);
                    }
                })
                .start();
    }

    public final void refreshPermissionStatus() {
        updatePermissionStatus(locationPermissionLayout, PermissionConstants.PermissionNames.LOCATION);
        updatePermissionStatus(cameraPermissionLayout, PermissionConstants.PermissionNames.CAMERA);
        updatePermissionStatus(audioPermissionLayout, PermissionConstants.PermissionNames.AUDIO);
        updatePermissionStatus(albumPermissionLayout, PermissionConstants.PermissionNames.ALBUM);
    }

    /**
     * The row shows 已开启 in the sub-text colour when PermissionUtils reports the group granted, and
     * 去设置 in the main colour otherwise.
     */
    public final void updatePermissionStatus(GKDFormLayout layout, String[] permissions) {
        if (PermissionUtils.isGranted(this, permissions)) {
            layout.setEndSubText("已开启");
            layout.setEndSubTextColor(getSubTextColor());
        } else {
            layout.setEndSubText("去设置");
            layout.setEndSubTextColor(getMainColor());
        }
    }

    public final int getMainColor() {
        return getResources().getColor(ColorIds.main_color);
    }

    public final int getSubTextColor() {
        return getResources().getColor(ColorIds.sk_main_sub_text);
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter and cancels any pending company request before super.onDestroy
        // tears the screen down.
        presenter.detachView();
        if (companyShowRequest != null) {
            companyShowRequest.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.fm_location_permission) {
            ensurePermissions(PermissionConstants.PermissionNames.LOCATION);
        } else if (id == ViewIds.fm_camera_permission) {
            ensurePermissions(PermissionConstants.PermissionNames.CAMERA);
        } else if (id == ViewIds.fm_audio_permission) {
            ensurePermissions(PermissionConstants.PermissionNames.AUDIO);
        } else if (id == ViewIds.fm_album_permission) {
            ensurePermissions(PermissionConstants.PermissionNames.ALBUM);
        } else if (id == ViewIds.fm_shield) {
            LoginModule module = UserData.getInstance(this).getUser();
            // With no access token the user goes to the login page. Otherwise the shield screen is
            // opened through the community provider found by ARouter, and nothing happens if none
            // is found.
            if (TextUtils.isEmpty(module.accessToken)) {
                StartupTask.openLoginPage(this, "", "", -1);
            } else {
                IOilCommunityProvider provider = ARouter.getInstance().navigation(IOilCommunityProvider.class);
                if (provider != null) {
                    provider.openCommunityShield(this);
                }
            }
        }
    }

    @Override
    public void onUpdateUserShowStatusSuccess() {
        // Saves the switch's current position, which is the value the presenter just sent.
        UserData.getInstance(this).setUpdateUserShowStatus(userShowSwitch.isChecked());
        ToastUtils.showToast(AppContext.getContext(), "设置成功");
        userShowUpdating = false;
        closeLoadingDialog();
    }

    @Override
    public void onUpdateUserShowStatusFailed() {
        ToastUtils.showToast(AppContext.getContext(), "设置失败");
        if (userShowSwitch != null) {
            // userShowUpdating is still true here, so the listener ignores this revert; clearing
            // the flag afterwards lets the switch send requests again.
            userShowSwitch.setChecked(!userShowSwitch.isChecked());
        }
        userShowUpdating = false;
        closeLoadingDialog();
    }

    @Override
    public void onUpdateRankShowStatusSuccess() {
        // Same pattern as the user switch: the current position is the value just confirmed.
        UserData.getInstance(SettingPrivacyActivity.this).setRankShowStatus(rankShowSwitch.isChecked());
        ToastUtils.showToast(AppContext.getContext(), "设置成功");
        rankShowUpdating = false;
        closeLoadingDialog();

    }

    @Override
    public void onUpdateRankShowStatusFailed() {
        ToastUtils.showToast(AppContext.getContext(), "设置失败");
        if (rankShowSwitch != null) {
            // The switch is reverted while rankShowUpdating is still true, so no new request
            // starts.
            rankShowSwitch.setChecked(!rankShowSwitch.isChecked());
        }
        rankShowUpdating = false;
        closeLoadingDialog();
    }

    /**
     * These static accessors let CompanyShowSwitchListener and CompanyShowCallback read and
     * replace the pending request and open or close the loading dialog.
     */
    public static CallRequest getCompanyShowRequest(SettingPrivacyActivity activity) {
        return activity.companyShowRequest;
    }

    public static CallRequest setCompanyShowRequest(SettingPrivacyActivity activity, CallRequest request) {
        activity.companyShowRequest = request;
        return request;
    }

    public static void showCompanyShowLoading(SettingPrivacyActivity activity, String tip) {
        activity.showLoadingDialog(tip);
    }

    public static void hideUserShowLoading(SettingPrivacyActivity activity) {
        activity.closeLoadingDialog();
    }

    /**
     * Same as hideUserShowLoading; both just close the loading dialog.
     */
    public static void hideUserShowLoadingOnError(SettingPrivacyActivity activity) {
        activity.closeLoadingDialog();
    }
}
