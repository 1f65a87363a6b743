/*
 * Runs once from initView and always finishes its host activity at the end. If the launcher
 * agreement has not been accepted, it opens LauncherAgreementActivity with no transition
 * animation. Otherwise it runs startup setup in order: debug server URLs, screen size and density
 * into static fields, request signing, data migration and version check, the statistics channel,
 * and the quote and tip server addresses set by reflection. It then starts LoadingActivity.
 */
package com.alnobex.daldario.fragments;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;

import com.RequestSigner;
import com.android.sdk.util.Config;
import com.android.sdk.util.NetworkState;
import com.android.sdk.util.ReflectUtil;
import com.android.sdk.util.StaticMethodCall;
import com.android.sdk.util.ThreadPool;
import com.android.sdk.util.ToastUtil;
import com.baidu.mobstat.StatService;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.LauncherAgreementActivity;
import com.alnobex.daldario.LoadingActivity;
import com.alnobex.daldario.launch.LauncherPreference;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.viewmodels.DebugSettingsViewModel;
import com.alnobex.daldario.splash.BR;
import com.alnobex.daldario.splash.R;
import com.alnobex.daldario.ui.binding.FrameLayoutBinding;
import com.alnobex.daldario.startup.AppDataMigrator;
import com.alnobex.daldario.viewmodel.SplashViewModel;

/**
 * 启动屏页面，负责跳转到引导或主网络加载页
 **/
public class SplashFragment extends BaseVMFragment<SplashViewModel, FrameLayoutBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    protected SplashViewModel createViewModel(FrameLayoutBinding dataBinding) {
        SplashViewModel viewModel = new SplashViewModel(getActivity().getApplicationContext());
        dataBinding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        launchNext();
    }

    /**
     * 启动后续流程，包括初始化数据、网络请求等
     **/
    public void launchNext() {
        if (!LauncherPreference.getInstance(getActivity().getApplicationContext()).isAgreeStatus()) {
            LauncherAgreementActivity.start((Context) getActivity());
            // Passing 0, 0 turns off the enter and exit animations for this switch.
            getActivity().overridePendingTransition(0, 0);
        } else {
            // Debug server URLs load only when both the build debug flag and the dynamic-URL
            // preference are set.
            if (Config.debug && Preferences.getInstance(getActivity().getApplicationContext()).isDynamicUrlOpen()) {
                DebugSettingsViewModel.loadServerUrls(Preferences.getInstance(getActivity().getApplicationContext()));
            }


            Display display = getActivity().getWindowManager().getDefaultDisplay();
            // Screen size and density are stored in static fields so code without an activity can
            // read them.
            NetworkState.screenWidth = display.getWidth();
            NetworkState.screenHeight = display.getHeight();
            AppConfig.displayDensity = ToastUtil.getDensity(getActivity());
            // The request signer is initialised unless signing is disabled in Config.
            if (!Config.DISABLE_SIGN) {
                RequestSigner.init();
            }

            // Legacy data is migrated before the version-upgrade check, and both run before any
            // server address is applied below.
            AppDataMigrator.migrateLegacyData(getActivity().getApplicationContext());

            AppDataMigrator.checkVersionUpgrade(getActivity().getApplicationContext());

            Preferences
                    .getInstance(getActivity().getApplicationContext());
            // The Baidu Mobile Stats channel is set from AppConfig.appChannel, and only when the
            // fragment still has a context.
            if (getContext() != null) {
                // Configure Baidu Statistics
                StatService.setAppChannel(getContext().getApplicationContext(), AppConfig.appChannel, true);

            }

            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                }
            });

            // Configure TCP environment via reflection
            if (Preferences.getInstance(getActivity().getApplicationContext()).isTcpOpen()) {
                // With TCP enabled, the static tcpCloudSwitch flag is set true and
                // QuotesDataBuilder.changeIP(Context, String) gets the stored tip address. With
                // TCP off, only the flag is set false. Calling by class and method name keeps this
                // code free of any compile-time reference to those classes.
                ReflectUtil.setStaticField("com.alnobex.tcp.TcpGloableData", "tcpCloudSwitch", true);
                StaticMethodCall changeIP = new StaticMethodCall();
                changeIP.className = "com.alnobex.tcp.quotes.QuotesDataBuilder";
                changeIP.methodName = "changeIP";
                changeIP.parameterTypes = new Class[]{Context.class, String.class};
                changeIP.arguments = new Object[]{getActivity().getApplicationContext(), Preferences.getInstance(getActivity().getApplicationContext()).getTipAddress()};
                ReflectUtil.invokeStaticMethod(changeIP);
            } else {
                ReflectUtil.setStaticField("com.alnobex.tcp.TcpGloableData", "tcpCloudSwitch", false);
            }

            // Configure the app tips server via reflection
            StaticMethodCall changeBackupIP = new StaticMethodCall();
            // The backup tip address goes to AppTipsDataBuilder.changeIP whatever the TCP switch
            // says.
            changeBackupIP.className = "com.alnobex.tcp.appTips.AppTipsDataBuilder";
            changeBackupIP.methodName = "changeIP";
            changeBackupIP.parameterTypes = new Class[]{Context.class, String.class};
            changeBackupIP.arguments = new Object[]{getActivity().getApplicationContext(), Preferences.getInstance(getActivity().getApplicationContext()).getBackupTipAddress()};
            ReflectUtil.invokeStaticMethod(changeBackupIP);
            // LoadingActivity starts only on the agreed path; the agreement path relies on
            // LauncherAgreementActivity to continue.
            startActivity(new Intent(getActivity(), LoadingActivity.class));
        }
        // Runs on both branches, so the splash screen never stays on the back stack.
        getActivity().finish();

        TextUtils.isEmpty(AppConfig.appChannel);
    }
}
