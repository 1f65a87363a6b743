/*
 * Shows the "oil_trade" banner, the one ActiveProviderImpl returns for chat. After view creation
 * BannerHelper fetches image modules for "oil_trade". A matching main-thread LabelHolder event
 * fills the banner and its layout and toggles both spacers. The frame height is set in a posted
 * task from the frame's own laid-out width. There is no ResultListener hook and no splash banner
 * call, so it fetches only once per view creation.
 */
package com.daldario.oilactive.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.component.banner.ConvenientBanner;
import com.daldario.oilactive.model.ImgModule;

import org.veltarel.resource.round.RoundFrameLayout;

import de.greenrobot.event.EventBus;
import app.label.LabelHolder;
import res.LayoutIds;
import app.resource6.ResourceIds;
import banner.BannerHelper;
import com.android.sdk.util.Logger;

public class TradeHomeBannerFragment extends Fragment {
    public LinearLayout tradeBannerLayout;
    public Space topSpace;
    public Space bottomSpace;

    public RoundFrameLayout bannerFrame;
    public ConvenientBanner<ImgModule> banner;

    /**
     * Posting defers the work until after a layout pass so getWidth returns the measured width
     * instead of 0.
     */
    public final void updateBannerHeight() {
        // 布局完成后按宽度计算高度
        bannerFrame.post(new Runnable() {
            @Override
            public void run() {
                // The task can run after the view has been detached, so the frame is resized only
                // while attached to a window.
                if (getBannerFrame(TradeHomeBannerFragment.this).isAttachedToWindow()) {
                    ViewGroup.LayoutParams layoutParams =
                            getBannerFrame(TradeHomeBannerFragment.this).getLayoutParams();
                    // Uses the frame's own width with no margin subtraction, e.g. a width of
                    // 1032px gives 1032 × 0.3 = 309.6, truncated to 309.
                    layoutParams.height = (int) (getBannerFrame(TradeHomeBannerFragment.this)
                            .getWidth() * 0.3f);
                    Logger.log("TestHomeBannerHeight", "===" + layoutParams.height);
                    getBannerFrame(TradeHomeBannerFragment.this).setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * The anonymous Runnable reads the frame through this accessor, so it reads the field when it
     * runs, not when it was posted.
     */
    public static RoundFrameLayout getBannerFrame(TradeHomeBannerFragment fragment) {
        return fragment.bannerFrame;
    }

    public static TradeHomeBannerFragment newInstance() {
        return new TradeHomeBannerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        return inflater.inflate(LayoutIds.fragment_home_trade_banner, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(LabelHolder showStatus) {
        // Other labels, including null, are ignored; banner is null until onViewCreated.
        if (!TextUtils.equals(showStatus.label, "oil_trade")) return;
        if (banner == null) return;
        BannerHelper.showBanner(requireActivity(), banner, tradeBannerLayout, "oil_trade");
        // Read after showBanner, which received this layout, so spacers and height follow its
        // decision.
        if (tradeBannerLayout.getVisibility() == View.VISIBLE) {
            updateBannerHeight();
            topSpace.setVisibility(View.VISIBLE);
            bottomSpace.setVisibility(View.VISIBLE);
        } else {
            topSpace.setVisibility(View.GONE);
            bottomSpace.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tradeBannerLayout = (LinearLayout) view.findViewById(ResourceIds.ll_trade_banner);
        bannerFrame = view.findViewById(ResourceIds.rfl_banner);
        banner = view.findViewById(ResourceIds.cb_banner);
        topSpace = view.findViewById(ResourceIds.space_top_banner);
        bottomSpace = view.findViewById(ResourceIds.space_bottom_banner);

        // Runs each time the view is created, after the fields the event handler needs are
        // assigned.
        BannerHelper.fetchImgModules(requireActivity().getApplicationContext(), "oil_trade");
    }
}
