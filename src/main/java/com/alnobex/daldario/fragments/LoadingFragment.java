/*
 * Runs the splash screen. startLoading either initializes services or starts the app config and
 * shows a boot ad, then moves to MainActivity and finishes the host activity. The ad comes from
 * one of two places: a splash SDK that uses this fragment as its listener, or a cached JSON list
 * of time-windowed image ads shown with Glide under a one-second countdown. The countdown, delayed
 * navigation and view-model messages all run on one LoadingHandler, whose queue onDestroy clears.
 * Navigation can start from the countdown, a skip tap, an ad failure, a web-view return or a
 * TickEvent, so gotoMainActivity refuses to run once the activity is finishing.
 */
package com.alnobex.daldario.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.Logger;
import com.android.sdk.util.JsonParser;
import com.android.sdk.util.ReflectUtil;
import com.android.sdk.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.alnobex.daldario.loading.BR;
import com.alnobex.daldario.loading.R2;
import com.alnobex.daldario.ui.binding.LoadingWelcomeBinding;
import com.alnobex.daldario.middleware.common.JPushTagHelper;
import com.alnobex.daldario.middleware.common.preference.CacheData;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.event.TickEvent;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.LoadingAdModule;
import com.alnobex.daldario.modules.LoadingAdModuleInfo;
import com.alnobex.daldario.viewmodel.LoadingViewModel;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class LoadingFragment extends BaseVMFragment<LoadingViewModel, LoadingWelcomeBinding> implements SplashADListener {
    /**
     * Application context, stored in initView and used for the analytics events sent from the ad
     * callbacks.
     */
    private Context context;
    LoadingHandler handler;
    private MediaPlayer mediaPlayer;
    private SplashAD splashAd;
    /**
     * Last remaining time reported by onADTick; onADDismissed reads it, and it stays 0 if no tick
     * ever arrived.
     */
    private long adTickMillis;
    /**
     * Milliseconds left on the cached-ad countdown. It is replaced by the chosen ad's resideTime
     * and lowered by 1000 on each tick.
     */
    private int remainingMillis = 3000;
    /**
     * Pairs the end of the countdown with the resume state. onResume sets it and onPause clears
     * it. onCountdownDone navigates only if it is already set; otherwise it sets it, so the next
     * onResume navigates. This keeps navigation from starting while the fragment is paused.
     */
    public boolean skipRequested = false;
    private final String logTag = "GDT_SPLASH";

    @Override
    protected int getLayoutId() {
        return R2.layout.fragment_loading;
    }

    @Override
    protected LoadingViewModel createViewModel(LoadingWelcomeBinding binding) {
        LoadingViewModel viewModel = new LoadingViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration is undone in onDestroy. The handler must exist before updateCountdown,
        // countdownTask or gotoMainDelayed post to it.
        EventBus.getDefault().register(this);
        handler = new LoadingHandler(this);
        viewModel.setActivity(getActivity());
        viewModel.initConfig();
        viewModel.initData();
        viewModel.initState();
        context = getActivity().getApplicationContext();
    }

    public void startLoading() {
        // When the settingData flag is set, only services are initialized and no ad is shown.
        // Otherwise the login and config requests run and the boot ad flow starts. The steps after
        // this branch run in both cases.
        if (viewModel.settingData.get()) {
            initServices();
        } else {
            initAppConfig();
            showLoadingAd();
        }
        viewModel.requestNewsLive();
        // Copies the TCP switch from preferences into a static field of a class looked up by name
        // through reflection.
        ReflectUtil.setStaticField("com.alnobex.tcp.TcpGloableData", "tcpCloudSwitch", Preferences.getInstance(getActivity().getApplicationContext()).isTcpOpen());
        checkOverlayPermission();
    }

    private void initServices() {
        viewModel.initServices(getActivity().getApplicationContext());
    }

    private void releaseMediaPlayer() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    /**
     * Starts the floating price-window service only when the setting asks for it. From Android M
     * on, overlay permission is checked first; if it is not granted, the setting is switched off
     * instead of starting the service.
     */
    private void checkOverlayPermission() {
        if (SettingData.getInstance(getActivity().getApplicationContext()).isShowPriceWindow()) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(getActivity().getApplicationContext())) {
                        PublicUtils.startFloatWindowService(getActivity());
                    } else {
                        SettingData.getInstance(getActivity().getApplicationContext()).setShowPriceWindow(false);
                    }
                } else {
                    PublicUtils.startFloatWindowService(getActivity());
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Handles btn_enter. It hides the included loading view, clears the settingData flag, runs the
     * same config requests as the ad path, then goes to the main screen without showing an ad.
     */
    private void enterMain() {
        this.binding.includedLoading.getRoot().setVisibility(View.GONE);
        viewModel.settingData.set(false);
        initAppConfig();
        gotoMainActivity();
    }

    private void initAppConfig() {
        viewModel.buildLoginRequest();
        viewModel.requestPullToRefreshWording();
        // Tags the push registration with the app's version name.
        JPushTagHelper.addTag(getActivity().getApplicationContext(), ToastUtil.getVersionName((Context) getActivity()));
    }

    /**
     * The start config's boot ad switch (yyBootSwitch) 1 uses the SplashAD SDK. Any other value
     * uses the cached ad JSON. The first
     * cached ad whose time window contains now is shown, and the method returns. If no ad matches,
     * the last iteration schedules delayed navigation. An empty or missing cache also leads to
     * delayed navigation.
     */
    private void showLoadingAd() {
        if (Preferences.getInstance(getContext().getApplicationContext()).getGdtAdSwitch() == 1) {
            this.fetchSplashAd();
        } else {
            ArrayList<LoadingAdModule> data = new ArrayList<>();
            String cache = CacheData.getInstance(getActivity().getApplicationContext()).getLoadingPageJson();
            // A null or empty cache leaves data as an empty list, which falls through to
            // gotoMainDelayed below.
            if (!("".equals(cache) || cache == null)) {
                data = JsonParser.getGson().fromJson(cache, LoadingAdModuleInfo.class).data;
            }
            if (data.size() > 0) {
                for (int i = 0, size = data.size(); i < size; i++) {
                    final LoadingAdModule loadingAd = data.get(i);
                    // Both bounds are exclusive epoch-millisecond comparisons, so an ad whose
                    // starttime equals the current millisecond is skipped.
                    if (System.currentTimeMillis() > loadingAd.starttime && System.currentTimeMillis() < loadingAd.endtime) {
                        remainingMillis = loadingAd.resideTime;
                        Glide.with(getActivity().getApplicationContext())
                                .load(loadingAd.img)
                                .placeholder(R2.drawable.public_bg_trans)
                                .dontAnimate()
                                .into(new DrawableImageViewTarget(LoadingFragment.this.binding.imageView) {
                                    @Override
                                    public void onLoadStarted(Drawable errorDrawable) {
                                        super.onLoadStarted(errorDrawable);
                                    }

                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> animation) {
                                        // The image load can finish after the fragment has
                                        // detached; without this check the getResources call below
                                        // would fail on a detached fragment.
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        // The countdown starts only once the image is ready, so a
                                        // slow load does not use up display time.
                                        updateCountdown();
                                        // Tapping the skip area leaves at once, without waiting
                                        // for the countdown.
                                        LoadingFragment.this.binding.linearLayout.setOnClickListener(view -> gotoMainActivity());
                                        LoadingFragment.this.binding.textView.setBackground(getResources().getDrawable(R2.drawable.ad_skip_button_bg));
                                        LoadingFragment.this.binding.imageView.setImageDrawable(resource);
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        // A failed image load skips the countdown and navigates
                                        // right away.
                                        gotoMainActivity();
                                    }
                                });
                        // The ad tap handler is attached immediately, before the image has
                        // finished loading.
                        LoadingFragment.this.binding.imageView.setOnClickListener(view -> onAdClicked(loadingAd, view));
                        return;
                    } else if (i == size - 1) {
                        // Reached only when the last ad also misses its window. With a single
                        // expired ad, this happens on the first iteration.
                        this.gotoMainDelayed();
                    }
                }
                return;
            }
            this.gotoMainDelayed();
        }
    }

    /**
     * Only ads with a non-empty action of type "HTML5" respond; any other tap is ignored. Opening
     * the page stops the countdown and disables further taps. The result returns with request code
     * 1 to onActivityResult, which navigates to the main screen.
     */
    void onAdClicked(LoadingAdModule loadingAd, View view) {
        if (TextUtils.isEmpty(loadingAd.action)) {
            return;
        }
        if (TextUtils.equals("HTML5", loadingAd.actionType)) {
            handler.removeCallbacks(countdownTask);
            LoadingFragment.this.binding.imageView.setClickable(false);
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            if (!TextUtils.isEmpty(loadingAd.title)) {
                intent.putExtra("title", loadingAd.title);
            }
            intent.putExtra("url", loadingAd.action);
            startActivityForResult(intent, 1);
        }
    }

    private void fetchSplashAd() {
        Logger.d(logTag, ":fetchSplashAD");
        // The SDK renders the ad into frameLayout and reports back through this fragment's
        // listener methods. onADTick writes the remaining seconds into the same textView that is
        // handed to the SDK here.
        splashAd = new SplashAD(getActivity(), binding.textView, "YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID", this, 3000);
        splashAd.fetchAndShowIn(binding.frameLayout);
        MobclickAgent.onEvent(context, "SPLASH_AD_LOAD_DATA");
    }

    /**
     * Each call shows the rounded remaining seconds and schedules countdownTask one second later.
     * That task subtracts 1000 and calls back here. The chain ends when remainingMillis is 0 or
     * below, or when the task is removed from the handler.
     */
    public void updateCountdown() {
        if (remainingMillis > 0) {
            // Example: resideTime 2500 shows 3, then 2 (1500), then 1 (500), then 0 and finishes,
            // because Math.round rounds 2.5 and 0.5 up.
            this.binding.textView.setText(String.format("跳过 %d", Math.round(remainingMillis / 1000.f)));
            handler.postDelayed(countdownTask, 1000);
        } else {
            this.binding.textView.setText(String.format("跳过 %d", 0));
            onCountdownDone();
        }
    }

    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            remainingMillis -= 1000;
            updateCountdown();
        }
    };


    /**
     * Shared end point for the cached-ad countdown and the SDK dismissal; it defers to onResume
     * when the fragment is paused.
     */
    private void onCountdownDone() {
        if (skipRequested) {
            gotoMainActivity();
        } else {
            // wait for onResume
            skipRequested = true;
        }
    }


    public void gotoMainActivity() {
        // Several paths can reach this method, and the finishing check stops a second call from
        // starting MainActivity again.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Intent intent = new Intent(getActivity(), MainActivity.class);
        PublicUtils.startFragmentIntent(getActivity(), "", intent);
        // Finishing the host activity takes the splash screen out of the back stack.
        getActivity().finish();
    }

    public void gotoMainDelayed() {
        // Posted on the fragment's handler, so onDestroy cancels it if the fragment goes away
        // within the second.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gotoMainActivity();
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (skipRequested) {
            // on Countdown done before
            gotoMainActivity();
        }
        skipRequested = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        skipRequested = false;
    }


    /**
     * Delivered by EventBus. LoginFragment posts a TickEvent whenever its view is destroyed, which
     * sends this screen on to the main activity.
     */
    public void onEvent(TickEvent tickEvent) {
        gotoMainActivity();
    }

    @Override
    public void onDestroy() {
        // Clears countdownTask, delayed navigation and pending messages before teardown, so none
        // of them fire on a destroyed fragment.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the web page opened from onAdClicked. Returning from it continues to
        // the main screen whatever the resultCode.
        switch (requestCode) {
            case 1:
                gotoMainActivity();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R2.id.btn_enter) {
            enterMain();
        }
    }

    @Override
    public void onADDismissed() {
        Logger.log(logTag, "onADDismissed", "SplashADDismissed");
        MobclickAgent.onEvent(context, "SPLASH_AD_SKIP_CLICKED");
        // Sends the extra event when the last tick reported less than 3000 ms remaining, which
        // includes the case where no tick arrived.
        if (adTickMillis < 3000L) {
            MobclickAgent.onEvent(context, "SPLASH_AD_SKIP_CLICKED_OUT_2S");
        }
        // Goes through onCountdownDone, so a dismissal while paused waits for onResume.
        onCountdownDone();
    }

    @Override
    public void onNoAD(AdError adError) {
        Logger.log(logTag, "onNoAD", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s",
                adError.getErrorCode(),
                adError.getErrorMsg()));
        MobclickAgent.onEvent(context, "SPLASH_AD_LOAD_ERROR");
        // When the SDK has no ad, navigation waits one second, the same as the empty-cache path.
        gotoMainDelayed();
    }

    @Override
    public void onADPresent() {
        binding.textView.setBackground(getResources().getDrawable(R2.drawable.ad_skip_button_bg));
        Logger.log(logTag, "onADPresent", "SplashADPresent");
        MobclickAgent.onEvent(context, "SPLASH_AD_LOAD_SUCCESS");
    }

    @Override
    public void onADClicked() {
        // When getExt returns null, the click URL is logged as empty.
        Logger.log(logTag, "onADClicked", "SplashADClicked clickUrl: " + (splashAd.getExt() != null ? splashAd.getExt().get("clickUrl") : ""));
        MobclickAgent.onEvent(context, "SPLASH_AD_CLICKED");
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        this.adTickMillis = millisUntilFinished;
        Logger.log(logTag, "onADTick", "SplashADTick " + millisUntilFinished + "ms");
        // Uses the same skip label format as the cached countdown; for example, 2400 ms left shows
        // 2.
        binding.textView.setText(String.format("跳过 %d", Math.round(millisUntilFinished / 1000.f)));
    }

    @Override
    public void onADExposure() {
        Logger.log(logTag, "AD_DEMO", "SplashADExposure");
        MobclickAgent.onEvent(context, "SPLASH_AD_EXPOSED");
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        Logger.log(logTag, "onADLoaded", "SplashADFetch expireTimestamp:", expireTimestamp);
    }

    /**
     * Holds the fragment weakly so queued messages do not keep it alive. Messages that arrive
     * after the fragment is collected or detached are dropped. Message codes 1 and 2 go to the
     * view model, and 3 releases the media player.
     */
    static class LoadingHandler extends Handler {
        WeakReference<LoadingFragment> fragmentRef;

        LoadingHandler(LoadingFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            LoadingFragment fragment = fragmentRef.get();
            if (fragment == null || fragment.getActivity() == null) return;
            switch (msg.what) {
                case 1:
                    fragment.viewModel.showWelcome();
                    break;
                case 2:
                    fragment.viewModel.showLogin();
                    break;
                case 3:
                    fragment.releaseMediaPlayer();
                    break;
            }
        }
    }

}
