/*
 * Shows a third-party splash ad on cold or warm start, then opens the main screen or finishes the
 * activity. createBinding calls loadAdIfNeeded, which picks a cold- or warm-boot ad id from
 * preferences, arms a 3-second timeout and asks the activity-scoped ViewModel for VIP status. VIP
 * users skip the ad, and everyone else triggers loadSplashAd. SplashAdListener callbacks move
 * adStatus through LOADING, SUCCESS, SHOW, CLOSE or FAIL. Lifecycle callbacks record whether the
 * user left the screen, so a close, a failure or a return from a clicked ad leads through goToMain
 * to finishOrGoBack.
 */
package com.alnobex.daldario.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alnobex.daldario.loadingmodule.databinding.FragmentLoadingAdsBinding;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.viewmodels.LoadingYFandsViewModel;
import com.veltarel.mvvm.BaseViewBindingFragment;
import com.pribefen.android.core.splash.YFAdSplashAds;
import com.pribefen.android.core.splash.YFSplashListener;
import com.pribefen.android.model.YFAdError;

import app.net2.AppContextHolder;

import concurrent.AppExecutors;

import loading.AdTracker;
import loading.NavigationHelper;

import holder.FragmentHolder;

import com.android.sdk.util.Logger;

public class LoadingPribeFenFragment extends BaseViewBindingFragment<FragmentLoadingAdsBinding> {
    private LoadingYFandsViewModel viewModel;
    private YFAdSplashAds splashAd;
    private Handler handler;
    private FragmentLoadingAdsBinding binding3;
    private boolean isFromInit = false;
    /**
     * onAdClicked, onPause and onStop set these three flags. onResume reads all three to tell a
     * return from an ad landing page apart from a plain pause.
     */
    private boolean isClicked = false;
    private boolean force_go_main = false;
    private boolean isLeftActivity = false;
    private AdStatus adStatus = AdStatus.DEFAULT;
    /**
     * Chooses both the ad id and the exit path. It defaults to true when the fragment has no
     * arguments.
     */
    private boolean isColdBoot = true;

    private void setAdStatus(AdStatus status) {
        adStatus = status;
    }

    /**
     * Runs 3 seconds after loadAdIfNeeded arms it. It does nothing only when the user has left and
     * the ad already reached SUCCESS. Otherwise it shows a ready ad, or else leaves without delay.
     */
    private final Runnable timeoutRunnable = () -> {
        logStatus("handle is over 10s." + adStatus);
        if (!isLeftActivity || adStatus != AdStatus.SUCCESS) {
            if (splashAd != null && splashAd.findReadyAd()) {
                showAds2();
            } else {
                goToMain("timeout", false);
            }
        }
    };

    public static LoadingPribeFenFragment newInstance(boolean isColdBoot) {
        Bundle args = new Bundle();
        args.putBoolean("isColdBoot", isColdBoot);
        LoadingPribeFenFragment fragment = new LoadingPribeFenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            isColdBoot = arguments.getBoolean("isColdBoot");
        }
        //获取ViewModel
        viewModel = new ViewModelProvider(requireActivity(), getDefaultViewModelProviderFactory()).get(LoadingYFandsViewModel.class);
    }

    private void observeFreeAds(String adId) {
        // Each VIP status emission either exits or starts a fresh splash ad load. loadVipStatus
        // below triggers the emission.
        viewModel.getVipStatus().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVip) {
                if (isVip) {//是vip用户
                    goToMain("free ads", false);
                } else {//不是vip用户
                    loadSplashAd(adId);
                }
            }
        });
        viewModel.loadVipStatus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroying the SDK ad and cancelling the timeout stops both from acting on a destroyed
        // view.
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
        cancelTimeout();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause, including the ad opening its landing page, marks the fragment as left. Close
        // and failure callbacks are then ignored until onResume.
        isLeftActivity = true;
        logStatus("onPause isClicked：" + isClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        logStatus("onResume isClicked：" + isClicked + " isLeftActivity:" + isLeftActivity + " mForceGoMain:" + force_go_main
                + " adStatus:" + adStatus);
        //跳转广告 onPause-->onStop-->onResume 一次完整生命周期
        //isClicked:是否点击广告标识符 isLeftActivity：是否跳转 mForceGoMain:是否有强制跳转首页标识符
        if ((isClicked && isLeftActivity && force_go_main) ||
                adStatus == AdStatus.CLOSE || adStatus == AdStatus.FAIL) {//广告被关闭或广告被点击跳转到其它界面重新返回时跳转首页
            logStatus("广告关闭");
            goToMain("onResume", true);
        } else {
            // Returning without a click-away clears the flags and retries showing an ad that
            // reached SUCCESS while the screen was away.
            isLeftActivity = false;
            force_go_main = false;
            showAds2();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A stop after a pause means the screen went fully into the background. onResume needs
        // this together with isClicked.
        force_go_main = true;
        logStatus("onStop isClicked：" + isClicked);
    }

    private void setClicked(boolean click) {
        this.isClicked = click;
    }

    private void goToMain(String source, boolean isDelayed) {
        logStatus("goToMainActivity isFromInit：" + isFromInit + ", source:" + source);
        // Cancelling first keeps the timeout from calling goToMain again. The delayed branch posts
        // on a separate executor handler, so cancelTimeout does not remove it.
        cancelTimeout();
        if (isDelayed) {
            AppExecutors.get().getHandler().postDelayed(() -> finishOrGoBack(), 500);
        } else {
            finishOrGoBack();
        }
    }

    public void loadAdIfNeeded() {
        isFromInit = true;
        Preferences instance = Preferences.h(AppContextHolder.getContext());
        String adId;
        if (this.isColdBoot) {
            adId = instance.z();
        } else {
            adId = instance.g();
        }
        // The handler is recreated when null because cancelTimeout discards it. The no-argument
        // Handler binds to the calling thread's looper.
        if (handler == null) {
            handler = new Handler();
        }
        if (!TextUtils.isEmpty(adId)) {
            Logger.log("TestIFAd", "==showIFAd=22=");
            handler.postDelayed(timeoutRunnable, 3000);
            if (!TextUtils.isEmpty(adId)) {
                observeFreeAds(adId);
            }
        } else {
            // With no stored ad id the fragment leaves after 500 ms without arming the timeout.
            goToMain("ads id is empty", true);
        }
    }

    // 加载广告
    private void loadSplashAd(String adId) {
        setAdStatus(AdStatus.LOADING);
        // Each load builds a new SDK object. loadOnly only fetches, so display waits for
        // onAdSuccess and showAds2.
        splashAd = new YFAdSplashAds(AppContextHolder.getContext(), new SplashAdListener(this));
        splashAd.loadOnly(adId);
        logStatus("广告请求中==adId: " + adId);
    }

    private void showAds2() {
        // Shows only while the fragment is in front and adStatus is exactly SUCCESS. A repeat call
        // after the ad is displayed therefore does nothing.
        if (isLeftActivity) return;
        if (adStatus != AdStatus.SUCCESS) {
            logStatus("showAds adStatus isn't success, adStatus: " + adStatus + ", return.");
            return;
        }

        logStatus("showAds adStatus:" + adStatus);
        if (splashAd != null) {
            binding3.adContainer.setVisibility(View.VISIBLE);
            // Showing is posted to the container so it runs after the visibility change. The
            // status becomes SHOW right after showAds.
            binding3.adContainer.post(new Runnable() {
                @Override
                public void run() {
                    splashAd.showAds(getActivity(), binding3.adContainer);
                    setAdStatus(AdStatus.SHOW);
                }
            });
        }
    }

    /**
     * Passes SDK callbacks to the fragment held by FragmentHolder. Each callback returns early
     * when get() yields null.
     */
    private static class SplashAdListener extends FragmentHolder<LoadingPribeFenFragment> implements YFSplashListener {

        public SplashAdListener(LoadingPribeFenFragment fragment) {
            super(fragment);
        }

        @Override
        public void onAdSuccess() {
            if (get() == null) {
                return;
            }
            get().logStatus("onAdSuccess. 广告回调加载成功");
            get().setAdStatus(AdStatus.SUCCESS);
            get().showAds2();
        }

        @Override
        public void onAdFailed(YFAdError error) {
            if (get() == null) {
                return;
            }
            get().setAdStatus(AdStatus.FAIL);
            get().handleAdFailed(error);
        }

        @Override
        public void onAdRenderFailed() {
            if (get() == null) {
                return;
            }
            get().setAdStatus(AdStatus.FAIL);
            get().handleRenderFailed();
        }

        @Override
        public void onAdExposure() {
            if (get() == null) {
                return;
            }
            // Exposure cancels the timeout so it cannot navigate away while the ad is on screen.
            String requestId = get().getSplashAd().getRequestId();
            get().logStatus("onAdExposure. 广告回调曝光成功-RequestId:" + requestId);
            //上报广告展示
            AdTracker.trackAdEvent("0", requestId);
            get().setAdStatus(AdStatus.SHOW);
            get().cancelTimeout();
        }

        @Override
        public void onAdClicked() {
            if (get() == null) {
                return;
            }
            //上报广告点击
            AdTracker.trackAdEvent("1", get().getSplashAd().getRequestId());
            get().logStatus("onAdClicked. 广告回调点击了");
            get().setClicked(true);
        }

        @Override
        public void onAdClosed() {
            if (get() == null) {
                return;
            }
            get().logStatus("onAdClosed. 广告回调关闭了");
            get().setAdStatus(AdStatus.CLOSE);
            get().handleAdClosed();
        }
    }

    private YFAdSplashAds getSplashAd() {
        return splashAd;
    }

    private void logStatus(String msg) {
    }

    /**
     * Removes every pending message on this handler, not only the timeout. It then nulls the
     * handler so a later loadAdIfNeeded builds a new one.
     */
    private void cancelTimeout() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private void handleAdClosed() {
        // A close while the user is away is handled later by onResume, which sees CLOSE and exits.
        if (isLeftActivity) {
            logStatus("onAdClosed. 广告被点击跳转到其它界面或按HOME键压入后台时，忽略此回调");
            return;
        }
        goToMain("adClose", false);
    }

    private void handleAdFailed(YFAdError error) {
        // onResume exits on FAIL once the user is back.
        if (isLeftActivity) {
            logStatus("onAdFailed. 广告失败了，忽略此回调");
            return;
        }
        logStatus("onAdFailed 广告加载失败 code=" + error.code + " msg=" + error.msg);
        goToMain("onAdFailed", true);
    }

    private void handleRenderFailed() {
        if (isLeftActivity) {
            logStatus("onAdFailed. 广告失败了，忽略此回调");
            return;
        }
        goToMain("onAdRenderFailed", true);
    }

    @Nullable
    @Override
    public FragmentLoadingAdsBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding3 = FragmentLoadingAdsBinding.inflate(getLayoutInflater(), container, false);
        // The ad flow starts as soon as the binding exists.
        loadAdIfNeeded();
        return binding3;
    }

    /**
     * The normal order is DEFAULT, LOADING, SUCCESS, SHOW. CLOSE and FAIL make onResume exit.
     */
    private enum AdStatus {
        DEFAULT,
        LOADING,
        SUCCESS,
        SHOW,
        CLOSE,
        FAIL
    }

    private void finishOrGoBack() {
        // A cold boot goes on to the main screen, while a warm boot only finishes the hosting
        // activity.
        if (this.isColdBoot) {
            NavigationHelper.openMain(getActivity());
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
