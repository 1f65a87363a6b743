/*
 * Shows a cached splash ad, counts down on a skip button, then opens the main screen.
 * createBinding inflates the layout and builds a main-looper Handler and a SkipAdTarget. The
 * target's constructor reads the cached ad list, picks the first ad whose time window contains the
 * current time and loads its image into itself. When the image arrives the countdown starts, and
 * the countdown end, the skip button, the delayed skip and a failed load each lead to
 * NavigationHelper.openMain. Tapping an ad with an action opens login navigation and the ad's
 * target, then finishes the activity.
 */
package com.alnobex.daldario.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnobex.daldario.loadingmodule.databinding.FragmentLoadingOilAdsBinding;
import com.alnobex.daldario.middleware.common.preference.CacheData;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.LoadingAdModule;
import com.alnobex.daldario.modules.LoadingAdModuleInfo;
import com.veltarel.mvvm.BaseViewBindingFragment;

import target.ImageTarget;

import app.util.GsonHolder;

import transition.ImageTransition;

import java.util.ArrayList;

import loading.AdTracker;
import loading.NavigationHelper;

import nj.AccountOpener;

import imageloader.ImageLoaderHolder;

import com.alnobex.daldario.middleware.AppResources;

import com.android.sdk.util.Logger;

public class LoadingOilAdsFragment extends BaseViewBindingFragment<FragmentLoadingOilAdsBinding> {
    private Handler mHandler;
    private FragmentLoadingOilAdsBinding binding2;
    private SkipAdTarget skipAdTarget;
    /**
     * Remaining display time in milliseconds. The 3000 only applies until loadAds replaces it with
     * the chosen ad's resideTime, and each countdown tick subtracts 1000.
     */
    private int mCountdownMillis = 3000;

    /**
     * One countdown tick: subtracts a second, then updateCountdown either reposts this task or
     * navigates away.
     */
    private final Runnable mCountdownTask = () -> {
        mCountdownMillis -= 1000;
        updateCountdown();
    };

    public LoadingOilAdsFragment() {
    }

    /**
     * The handler must exist before SkipAdTarget is built, because its constructor may reach
     * scheduleSkip, which posts through fragment.getHandler().
     */
    private void initHandlerAndTarget() {
        mHandler = new Handler(Looper.getMainLooper());
        if (skipAdTarget == null) {
            skipAdTarget = new SkipAdTarget(this);
        }
    }

    @Nullable
    @Override
    public FragmentLoadingOilAdsBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding2 is assigned before initHandlerAndTarget because the SkipAdTarget constructor
        // reads getBinding().adImage and attaches its click listener to it.
        binding2 = FragmentLoadingOilAdsBinding.inflate(getLayoutInflater(), container, false);
        initHandlerAndTarget();
        return binding2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both posted tasks are removed so a pending skip or countdown tick cannot navigate or
        // write to the skip view after the view is gone. release then nulls the target's fragment
        // and binding.
        if (skipAdTarget != null) {
            if (mHandler != null) {
                mHandler.removeCallbacks(skipAdTarget.skipRunnable);
            }
            skipAdTarget.release();
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(mCountdownTask);
        }
    }

    /**
     * Image target for the ad picture that also chooses the ad, handles clicks and schedules the
     * skip. It holds its fragment and binding until release clears them.
     */
    public static class SkipAdTarget extends ImageTarget<ImageView, Drawable> {
        /**
         * Reads the fragment at run time, so it does nothing once release has nulled it.
         */
        private Runnable skipRunnable = new Runnable() {
            @Override
            public void run() {
                if (getFragment(SkipAdTarget.this) != null) {
                    skipToMain(getFragment(SkipAdTarget.this));
                }
            }
        };
        private LoadingOilAdsFragment fragment;
        private FragmentLoadingOilAdsBinding binding;

        private static LoadingOilAdsFragment getFragment(SkipAdTarget skipAdTarget) {
            return skipAdTarget.fragment;
        }

        public SkipAdTarget(@NonNull LoadingOilAdsFragment imageView) {
            super(imageView.getBinding().adImage);
            binding = imageView.getBinding();
            fragment = imageView;
            //获取广告信息
            loadAds(imageView.requireActivity());
        }

        @Override
        public void onLoadCleared(@Nullable Drawable errorDrawable) {
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
            // True only for a fragment whose activity is null or destroyed. A released target
            // (fragment null) passes this check and is stopped by the null test below.
            if (isFragmentInvalid()) {
                return;
            }
            if (fragment != null) {
                // The countdown starts only once the picture is ready, so image loading time is
                // not taken out of resideTime.
                showCountdown(fragment);
                binding.llSkipView.setOnClickListener(this::onSkipClick);
                binding.skipView.setBackground(fragment.getResources().getDrawable(AppResources.ad_skip_button_bg));
                binding.adImage.setImageDrawable(resource);
            }

        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            if (isFragmentInvalid()) {
                return;
            }
            if (fragment != null) {
                skipToMain(fragment);
            }
        }

        private boolean isFragmentInvalid() {
            return fragment != null && (
                    fragment.getActivity() == null ||
                            fragment.getActivity().isDestroyed());
        }

        private void onSkipClick(View view) {
            // Removing the countdown task first stops a pending tick from opening the main screen
            // a second time.
            fragment.getHandler().removeCallbacks(fragment.getCountdownTask());
            skipToMain(fragment);
        }

        public void release() {
            fragment = null;
            binding = null;
        }

        //读取缓存的广告信息并显示
        private void loadAds(Activity activity) {
            if (activity == null) {
                return;
            }
            ArrayList<LoadingAdModule> adModuleList = new ArrayList<>();
            // The cache holds a JSON string. When it is empty the list stays empty and the skip
            // path runs.
            String adStr = CacheData.a(activity.getApplicationContext()).b();//缓存的广告信息
            if (!TextUtils.isEmpty(adStr)) {
                adModuleList = GsonHolder.getGson().fromJson(adStr, LoadingAdModuleInfo.class).data;
            }
            if (adModuleList.isEmpty()) {//没有广告信息
                scheduleSkip();
            } else {//有广告信息
                int adModuleSize = adModuleList.size();
                // Only the first ad whose window strictly contains the current time is shown.
                // Example: with three ads where two have ended and the third is active, the third
                // is shown at i = 2. If all three have ended, i = 2 hits the last-ad branch and
                // schedules the skip.
                for (int i = 0; i < adModuleSize; i++) {
                    LoadingAdModule adModule = adModuleList.get(i);
                    if (System.currentTimeMillis() > adModule.starttime
                            && System.currentTimeMillis() < adModule.endtime) {//在活动有效期内，进行广告显示
                        fragment.mCountdownMillis = adModule.resideTime;
                        Logger.log("TestAAA", "=1==" + adModule.img);
                        AdTracker.trackAdShow(adModule.adid);
                        ImageLoaderHolder.Companion.load(fragment, adModule.img, AppResources.public_bg_trans,
                                AppResources.public_bg_trans, false, this);
                        if (!TextUtils.isEmpty(adModule.advPromotionId)) {
                            AdTracker.trackPromotion(adModule.advPromotionId, "0");//促销广告曝光
                        }
                        // The listener captures the chosen ad, so a tap acts on the ad that was
                        // loaded.
                        binding.adImage.setOnClickListener(v -> onAdClick(adModule, v));
                        break;
                    } else if (i == adModuleSize - 1) {//最后一个广告不在有效期内，延时跳转首页
                        scheduleSkip();
                    }
                }
            }
        }

        //广告点击回调
        private void onAdClick(LoadingAdModule adModule, View view) {
            // Both events are tracked even when the ad has no action and handleAdAction returns
            // early.
            AdTracker.trackAdClick(adModule.adid);
            AdTracker.trackPromotion(adModule.advPromotionId, "1");//促销广告点击
            handleAdAction(adModule);
        }

        //处理广告行为
        private void handleAdAction(LoadingAdModule adModule) {
            // Without an action a tap changes nothing else, and the countdown keeps running.
            if (TextUtils.isEmpty(adModule.action)) {
                return;
            }
            if (fragment != null) {
                // The countdown and further taps are stopped first so the splash cannot also open
                // the main screen. The order is: login navigation, then the ad's web page or
                // in-app page, then finishing the hosting activity.
                fragment.getHandler().removeCallbacks(fragment.getCountdownTask());
                fragment.getBinding().adImage.setClickable(false);
                fragment.openLoginNavigation();
                if (TextUtils.equals("HTML5", adModule.actionType)) {//表示HTML5类型跳转
                    String title = "";
                    if (!TextUtils.isEmpty(adModule.title)) {
                        title = adModule.title;
                    }
                    AccountOpener.openWebPage(fragment.requireActivity(), adModule.action, title);
                } else if (TextUtils.equals("PAGE", adModule.actionType)) {//app内页跳转
                    PublicUtils.commonJump(fragment.getActivity(), adModule.action, new Intent());
                }
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
            }
        }

        //定时跳转逻辑
        private void scheduleSkip() {
            // The skip runnable opens the main screen after a one-second pause.
            fragment.getHandler().postDelayed(skipRunnable, 1000);
        }
    }

    /**
     * Shows the remaining seconds, rounded to nearest, and reposts itself each second. Example
     * with resideTime 2500: it shows 3 (2.5), then 2 (1.5), then 1 (0.5). At -500 it shows 0 and
     * opens the main screen.
     */
    private void updateCountdown() {
        if (mCountdownMillis > 0) {
            binding2.skipView.setText(String.format("跳过 %d", Math.round(mCountdownMillis / 1000f)));
            if (getHandler() != null) {
                getHandler().postDelayed(mCountdownTask, 1000);
            }
        } else {
            binding2.skipView.setText(String.format("跳过 %d", 0));
            openMainNavigation2();
        }
    }

    private void openMainNavigation() {
        NavigationHelper.openMain(getActivity());
    }

    private void openLoginNavigation() {
        NavigationHelper.openLogin(getActivity());
    }

    private static void showCountdown(LoadingOilAdsFragment fragment) {
        fragment.updateCountdown();
    }

    private static void skipToMain(LoadingOilAdsFragment fragment) {
        fragment.openMainNavigation();
    }

    public Handler getHandler() {
        return mHandler;
    }

    private FragmentLoadingOilAdsBinding getBinding() {
        return binding2;
    }

    public Runnable getCountdownTask() {
        return mCountdownTask;
    }

    private void openMainNavigation2() {
        NavigationHelper.openMain(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 sends the user to the main screen. Other codes are ignored.
        if (requestCode == 1) {
            NavigationHelper.openMain(getActivity());
        }
    }
}
